/*
 * Declares user account operations: create, update and delete, password and image changes, and
 * lookups by guid, account, phone number, area and role code. It also covers activation and
 * closing by guid or mobile number, saving of extra profile data, and user counts. Many typed
 * create and update overloads for driver, operator and service beans are deprecated. Six methods
 * carry PortalMethodAnnctation.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DealerServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DrivingSchoolServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.GasStationServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.IntermediaryServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.PlantServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.RepairServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperativeBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.PerfectInfoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserCountBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.OperateBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.OrganizationBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * Unlike IOperateManager, this interface extends no base manager, so all of its operations are
 * declared here; both annotations name the same implementation class as a string.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.UserManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.UserManagerImpl")
public interface IUserManager {
	/**
	 * 更新基础用户资料
	 * 
	 * @param user
	 * @return
	 * @throws NiGoException
	 */
	boolean updateUser(UserBean user) throws NiGoException;
	
	
	
 
	/**
	 * 更新子表数据
	 * 
	 * @param bean
	 * @param userbean
	 * @param tname
	 * @return
	 */
	boolean updateSubsidiaryTable(PerfectInfoBean bean, UserBean userbean, String... tname);
	/**
	 * One of many create overloads; Java picks the overload from the argument's static type, so a
	 * DriverBean held in a UserBean variable reaches this method, not create(DriverBean).
	 */
	void create(UserBean bean) throws NiGoException;
	/**
	 * 更新用户小图标
	 * 
	 * @param guid
	 * @param userImage
	 * @return
	 * @throws NiGoException
	 */
	@PortalMethodAnnctation
	int updateUserImage(String guid, String userImage) throws NiGoException;

	/**
	 * 修改密码
	 * 
	 * @param user
	 * @param password
	 * @return
	 */
	@PortalMethodAnnctation
	boolean resetPassWord(UserBean user, String password);

	/**
	 * 按登陆户修改密码
	 */
	int resetPasswordNew(String userID, String password) throws NiGoException;

	/**
	 * 查询一个用户信息
	 * 
	 * @param guid
	 * @return
	 */
	@PortalMethodAnnctation
	UserBean findByGuid(String guid);

	/**
	 * 按账号查询用户
	 * @param userType
	 * @param account
	 * @return
	 */
	@Deprecated
	<T extends UserBean> T findByAccount(Class<T> userType, String account);

	/**
	 * Non-generic counterpart of the deprecated findByAccount(Class, String); it returns plain
	 * UserBean, so callers needing a subtype must cast.
	 */
	@PortalMethodAnnctation
	UserBean findByAccount(String account);

	/**
	 * Deprecated generic lookup; findByUserMobile and findSimpleUser also take a phone number and
	 * return UserBean with no class argument.
	 */
	@Deprecated
	<T extends UserBean> T findByMobileNumber(Class<T> userType, String numberNumber);

	/**
	 * 查询某个区域下的某个管理员账号
	 * 
	 * @param areaCode
	 * @param roleCode
	 * @return
	 */
	List<UserBean> findAdminByArea(long areaCode, int roleCode);

	/**
	 * 查询老板集合
	 * @return
	 */
	@PortalMethodAnnctation
	List<UserBean> findUserBeans();



	/**
	 * Takes no arguments and returns void, so the caller receives no result from this call.
	 */
	@PortalMethodAnnctation
	void findByContent();

	/**
	 * 凭账号查询异表用户集合
	 * 
	 * @param userType
	 * @param userID
	 * @return
	 */
	@Deprecated
	<T extends UserBean> T[] getUsersByOrg(Class<T> userType, String userID);

	/**
	 * 关键字搜索子表所有用户
	 * 
	 * @param key
	 * @return
	 */
	LoadOnGetList<UserBean> get(SelectUserKey key);

	/**
	 * 删除某用户
	 * 
	 * @param guid
	 * @throws NiGoException
	 */
	void delete(String guid) throws NiGoException;
	  
	/**
	 * 更新用户所属组织
	 * @param user
	 */
	boolean updateOperator(UserBean user);

	/**
	 * The DriverBean and OperateBean create and update variants here are all deprecated;
	 * create(UserBean) and updateUser remain the non-deprecated paths.
	 */
	@Deprecated
	void create(DriverBean bean) throws NiGoException;

	/**
	 * Returns an array, while IOrganizationManager.searchCooperativesByOrg with the same two
	 * parameters returns a LoadOnGetList.
	 */
	@Deprecated
	CooperativeBean[] searchCooperativesByOrg(String OrgaGuid, String keyword);

	@Deprecated
	void create(OperateBean bean) throws NiGoException;

	@Deprecated
	DriverBean[] searchDriversByOrg(String OrgaGuid, String keyword);

	@Deprecated
	void update(DriverBean bean) throws NiGoException;

	@Deprecated
	void update(OperateBean bean) throws NiGoException;
	
	/**
	 * Deprecated generic lookup by guid; findByGuid does the same without a class argument and
	 * returns UserBean.
	 */
	@Deprecated
	<T extends UserBean> T find(Class<T> userType, String guid);





	/**
	 * 凭电话号码查询系统人员详细数据
	 */
	UserBean findSimpleUser(String phoneNumber);

	// ################################################################################################################################

	/**
	 * 查询用户的完善信息
	 * 
	 * @param user
	 * @return
	 */
	PerfectInfoBean getPerfectInfoBeanByUserBean(UserBean user);

	/**
	 * 跟新用户数据
	 * 
	 * @param userInfo
	 * @throws NiGoException
	 */
	<T extends UserBean> boolean improveUserInfo(T userInfo) throws NiGoException;

	/**
	 * Takes the same arguments as updateSubsidiaryTable; the table names are varargs, so a call
	 * may pass none and the method then receives an empty array.
	 */
	boolean savaPerfectInfo(PerfectInfoBean bean, UserBean user, String... tableName);

	/**
	 * Overload taking an organization together with its cooperative data; the generic
	 * improveUserInfo takes a single UserBean subtype, and the differing parameter counts keep the
	 * two apart.
	 */
	boolean improveUserInfo(OrganizationBean organizationBean, CooperativeBean coopInfo) throws NiGoException;

	// ################################################################################################################################
	@Deprecated
	void create(RepairServiceBean repair) throws NiGoException;

	/**
	 * Each of the six service bean types, repair, plant, dealer, driving school, intermediary and
	 * gas station, has one deprecated create overload here.
	 */
	@Deprecated
	void create(PlantServiceBean plant) throws NiGoException;

	@Deprecated
	void create(DealerServiceBean dealer) throws NiGoException;

	@Deprecated
	void create(DrivingSchoolServiceBean drivingSchoolInfo) throws NiGoException;

	@Deprecated
	void create(IntermediaryServiceBean intermediary) throws NiGoException;

	@Deprecated
	void create(GasStationServiceBean gasStation) throws NiGoException;

	/**
	 * Update counterparts of the six create overloads above, also all deprecated.
	 */
	@Deprecated
	void update(RepairServiceBean repair) throws NiGoException;

	@Deprecated
	void update(PlantServiceBean plant) throws NiGoException;

	@Deprecated
	void update(DealerServiceBean dealer) throws NiGoException;

	@Deprecated
	void update(DrivingSchoolServiceBean drivingSchoolInfo) throws NiGoException;

	@Deprecated
	void update(IntermediaryServiceBean intermediary) throws NiGoException;

	@Deprecated
	void update(GasStationServiceBean gasStation) throws NiGoException;

	/**
	 * activate and close act by guid, and activateByMobileNumber and closeByMobileNumber do the
	 * same by mobile number; all four report failure through NiGoException.
	 */
	void activate(String guid) throws NiGoException;

	void close(String guid) throws NiGoException;

	UserBean findByUserMobile(String phoneNumber);

	void activateByMobileNumber(String mobileNumber) throws NiGoException;

	void closeByMobileNumber(String mobileNumber) throws NiGoException;

	/**
	 * Takes only an area code; the boxed Long accepts null, unlike the primitive long in
	 * findAdminByArea and findUserByRoleAndArea.
	 */
	List<UserBean> findByAreaCodeAndRoleCode(Long areaCode);

	/**
	 * This method, findSimpleUserByAccountAndRoleCode and findByTelephoneAndRoleCode each pair one
	 * identifier with an int role code.
	 */
	UserBean findByAccountAndRoleCode(String account, int roleCode);

	/**
	 * 凭账号和角色查询简要用户信息
	 */
	UserBean findSimpleUserByAccountAndRoleCode(String account, int roleCode);

	/**
	 * 凭电话和角色查询用户
	 */
	UserBean findByTelephoneAndRoleCode(String telephone, int roleCode);

	/**
	 * Uses the same key type and result type as ISmsManager.getWeatherSmsCount.
	 */
	List<UserCountBean> getUserCount(SelectUserCountKey key);

	/**
	 * Returns nested lists of strings rather than UserBean objects, so callers read each value by
	 * its position in the inner list.
	 */
	List<List<String>> findByAccountFast(String userID);


	/**
	 * 查询某个区域下的某个角色集合
	 * 
	 * @param areaCode
	 * @param roleCode
	 * @return
	 */
	List<UserBean> findUserByRoleAndArea(long areaCode, int roleCode, int userType);

	UserBean findEmployeeByAccount(String userID);
}
