package com.cyvonia.galsazo.emc.service.emcuser;

import com.cyvonia.galsazo.emc.bean.EmcDictionaryBean;
import com.cyvonia.galsazo.gmc.bean.system.unit.EmcClicentLogBean;
import com.cyvonia.galsazo.gmc.bean.system.unit.EmcFeedBackSysBean;

import java.util.List;

/**
 * User centre service: client crash logs, feedback, and dictionary entries by mark.
 */
public interface EmcUserCenterServiceI {

	/**
	 * 添加日志信息
	 */
	boolean addClicentLog(EmcClicentLogBean clicentLogBean);

	/**
	 * 添加反馈信息
	 */
	boolean addFeedBackSys(EmcFeedBackSysBean feedBackSysBean);

	/**
	 * 按标识查询字典项（如1001作业类型，1002作物类型）
	 */
	List<EmcDictionaryBean> findByMarkEmc(int mark);
}
