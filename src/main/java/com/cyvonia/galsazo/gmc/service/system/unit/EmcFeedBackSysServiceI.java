package com.cyvonia.galsazo.gmc.service.system.unit;

import com.cyvonia.galsazo.gmc.bean.system.unit.EmcFeedBackSysBean;
import com.cyvonia.galsazo.gmc.util.Pagination;

/**
 * Feedback record service. Update, delete and lookup are keyed by guid, and paged queries take an
 * EmcFeedBackSysSelectKey.
 */
public interface EmcFeedBackSysServiceI {

	/**
	 * 添加反馈信息
	 * @param feedBackSysBean
	 * @return
	 */
	boolean addFeedBackSys(EmcFeedBackSysBean feedBackSysBean);


	/**
	 * 根据guid更新反馈信息表
	 * @param feedBackSysBean
	 * @return
	 */
	boolean updateFeedBackSys(EmcFeedBackSysBean feedBackSysBean);
	
	/**
	 * 根据guid删除反馈信息表
	 * @param guid
	 * @return
	 */
	boolean deleteFeedBackSysByGuid(String guid);
	
	/**
	 * 根据guid查询反馈信息表
	 * @param guid
	 * @return
	 */
	EmcFeedBackSysBean findByGuid(String guid);
	/**
	   * 分页查询
	   */
	Pagination<EmcFeedBackSysBean> selectFeedBackSysBeans(EmcFeedBackSysSelectKey selectKey);

}
