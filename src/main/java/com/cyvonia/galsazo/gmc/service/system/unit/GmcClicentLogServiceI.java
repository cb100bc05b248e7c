package com.cyvonia.galsazo.gmc.service.system.unit;

import com.cyvonia.galsazo.gmc.bean.system.unit.EmcClicentLogBean;
import com.cyvonia.galsazo.gmc.util.Pagination;

/**
 * Client log service. Update, delete and lookup are keyed by guid, and paged queries take an
 * EmcClicentLogSelectKey.
 */
public interface GmcClicentLogServiceI {

	/**
	 * 添加日志信息
	 * @param clicentLogBean
	 * @return
	 */
	boolean addClicentLog(EmcClicentLogBean clicentLogBean);

	/**
	 * 根据guid更新日志信息
	 * @param clicentLogBean
	 * @return
	 */
	boolean updateClicentLog(EmcClicentLogBean clicentLogBean);
	
	/**
	 * 根据guid删除日志
	 * @param guid
	 * @return
	 */
	boolean deleteClicentLogByGuid(String guid);
	
	/**
	 * 根据guid查询日志
	 * @param guid
	 * @return
	 */
	EmcClicentLogBean findByGuid(String guid);
	/**
	 * 分页查询
	 */
	Pagination<EmcClicentLogBean> selectClicentLogBeans(EmcClicentLogSelectKey selectKey);

}
