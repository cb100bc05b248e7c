package com.cyvonia.mobile.nigo.comeclose.manager;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

/**
 * T is bounded by UserBean, so every manager of this kind, such as IFactoryManager, handles
 * user-like beans and gets the password-aware create and update.
 */
public interface ISimpleUserManger<T extends UserBean> extends ISimpleManger<T> {

	/**
	 * 根据Guid获取对象
	 * 
	 * @param userGuid
	 * @return
	 */
	T findByUserGuid(String userGuid);

	/**
	 * 创建对象，相对于父类只是方法的权限修改
	 * 
	 * @param data
	 * @throws NiGoException
	 */
	void createWithPassword(T data, String password) throws NiGoException;

	/**
	 * 修改完善信息
	 * 
	 * @param data
	 * @return
	 */
	int updatePerfect(T data, String password) throws NiGoException;

	/**
	 * 同{@link ISimpleManger#delete(String)}
	 * 
	 * @param guid
	 *            注册对象Guid
	 * @param type
	 *            0:正式用户;1:查询用户
	 * @return
	 * @throws NiGoException
	 */
	boolean delete(String guid, int type) throws NiGoException;

	/**
	 * Deprecated. The createTemp* methods below carry PortalMethodAnnctation and take over
	 * creating temporary users.
	 */
	@Deprecated
	public void createTemp(T data) throws NiGoException;

	/**
	 * Deprecated alongside createTemp and kept only for existing callers.
	 */
	@Deprecated
	public void createDriver(T data) throws NiGoException;

	/**
	 * 创建临时成员用户
	 * 
	 * @param operator
	 */
	@PortalMethodAnnctation
	public void createTempOperator(T operator) throws NiGoException;

	/**
	 * 创建临时监管机构
	 * 
	 * @param org
	 * @param tempUserOrgType
	 */
	@PortalMethodAnnctation
	public void createTempOrg(T org, int tempUserOrgType);

	/**
	 * 创建临时用户使用userID
	 * 
	 * @param user
	 */
	@PortalMethodAnnctation
	public void createTempUserUseUserID(T user) throws NiGoException;

}
