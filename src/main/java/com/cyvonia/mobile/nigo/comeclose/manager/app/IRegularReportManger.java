package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.app.file.CooperFileBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.gps.RegularReportBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.IManager;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.List;

/**
 * 定时报称Manger （按机构查询上报人员以及该人员的定时上报状态）
 * 
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.RegularReportMangerImpl")
public interface IRegularReportManger extends IManager {
	/**
	 * 新增一条定时上报记录
	 * 
	 * @param bean
	 * @throws NiGoException
	 */
	void add(RegularReportBean bean) throws NiGoException;

	/**
	 * 更新定时上报内容
	 * 
	 * @param bean
	 * @throws NiGoException
	 */
	void update(RegularReportBean bean) throws NiGoException;

	/**
	 * 根据用户账户删除
	 * 
	 * @param userAccount
	 */
	void delByAccount(String userAccount) throws NiGoException;

	/**
	 * 根据机构ID和人员姓名查询用户信息
	 * 
	 * @param type
	 * @param orgId
	 * @param name
	 * @return
	 */
	List<UserBean> getUsers(int type, String orgId, String name)
			throws NiGoException;

	/**
	 * 根据用户ID删除
	 * 
	 * @param userAccount
	 * @throws NiGoException
	 */
	void delByUserGuid(String userAccount) throws NiGoException;

	/**
	 * 根据机构ID和人员姓名查询普通用户
	 * 
	 * @return
	 */
	@Deprecated
	List<CooperFileBean> getCooperFiles(int type, String coGuid, String name)
			throws NiGoException;

	/***
	 * 根据用户账号查询定时上报配置实体
	 * 
	 * @param account
	 * @return
	 */
	RegularReportBean getByAccount(String account);

	/***
	 * 根据用户ID查询定时上报配置实体
	 * 
	 * @param userGuid
	 * @return
	 */
	RegularReportBean getUserByGuid(String userGuid);

	/**
	 * 根据用户ID删除
	 * 
	 * @param userGuid
	 * @throws NiGoException
	 */
	void del(String userGuid) throws NiGoException;

	/**
	 * 根据机构ID查询所有人员配置的定时上报时间
	 * 
	 * @return
	 */
	public RegularReportBean[] getListByCoGuid(String coGuid);

	/**
	 * Same parameter shape as getUsers: type, a guid and a name filter. Here the guid is
	 * cooperGuid rather than orgId, and like the other queries it reports failure through
	 * NiGoException.
	 */
	List<UserBean> getEmployeeUsers(int type, String cooperGuid,
			String employName) throws NiGoException;
}
