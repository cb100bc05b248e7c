package com.cyvonia.galsazo.gmc.service.system.employee;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeeBean;
import com.cyvonia.galsazo.gmc.bean.system.user.CommonUserBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcTSUserBean;

import java.io.Serializable;
import java.util.List;

/**
 * Employee lookups by mobile and ownership, by user id or by the current user, plus avatar upload.
 * Of the three uploadHeader overloads, only the byte array with content type form declares throws
 * Exception. Only its callers must catch or declare it.
 */
public interface GmcEmployeeServiceI {

	public <T> void deleteEntity (EmployeeBean entity);
	/**
	 * The generated id is returned as Serializable and needs a cast at the call site.
	 */
	public <T> Serializable saveEntity (EmployeeBean entity);
	public <T> void saveOrUpdateEntity (EmployeeBean entity);
	
	/**
	 * 默认按钮-----------sql操作
	 */
	public <T> void updateEntitie (EmployeeBean pojo);
	public List<EmployeeBean> findByProperty(String propertyName, Object value);
	public List<EmployeeBean> findByPropertyisOrder(String propertyName, Object value,boolean isOrder);
	/**
	 * Returns a single bean. For a property that can match several employees, use findByProperty
	 * instead.
	 */
	public EmployeeBean findUniqueByProperty(String propertyName, Object value);
	public EmployeeBean get(Serializable id);
	public List<EmployeeBean> loadAll();

	/**
	 * 通过手机号和所有权查询人员
	 * @return
	 */
	public EmployeeBean findByMobileAndOwnnerGuid(String mobile, String ownnerGuid);

	/**
	 * 通过手机号和所有权查询人员 除去已经封存的
	 * @return
	 */
	public EmployeeBean findByExistMobileAndOwnnerGuid(String mobile, String ownnerGuid);

	/**
	 * 获取封存状态的人员根据机构id
	 * @param departId
	 * @return
	 */
	public List<EmployeeBean> findByAbandonStatusAndDepartId(String departId);

	/**
	 * 通过当前用户获取机构所有权
	 *
	 * @return
	 */
	public String getOwnerGuidByCurrentUser();

	/**
	 * 依据用户id查询相应人员
	 *
	 * @param userid
	 * @return
	 */
	public EmployeeBean findEmployByUserId(String userid);
	/**
	 * Takes no user id, unlike findEmployByUserId, so the result depends on who is calling.
	 */
	public EmployeeBean findEmployByCurrentUser();

	//通过创建userid查询人员
	public List<EmployeeBean> findByCreateUserId(String userid);
	/**
	 * 根据用户id查询该用户对应的人员（仅适用于该用户只从属于一个人员的情况）
	 *
	 * @param userId 用户id
	 * @return 人员
	 */
	public EmployeeBean findEmployeeBeanByUserId(String userId);

	/**
	 * 通过用户id查询tsuser用户
	 * @param userid
	 * @return
	 */
	public CommonUserBean findByUserId(String userid);

	/**
	 * 统计部门下人数
	 * @param departid
	 * @return
	 */
	public Integer countUnderDeparatPeople(String departid);

	/**
	 * 统计对应机构下人数
	 * @param departid
	 * @return
	 */
	public List<EmployeeBean> findByDepartIdAndOrgId(String departid);

	/**
	 * 更新人员头像
	 *
	 * @param employeeId  人员id
	 * @param name        文件名称
	 * @param content     文件内容
	 * @param contentType 文件类型
	 * @return 是否成功
	 */
	GmcResult uploadHeader(String employeeId, String name, byte[] content, String contentType) throws Exception;

	/**
	 * 更新人员头像
	 *
	 * @param employeeId 人员id
	 * @param name       文件名称
	 * @param filePath   文件路径
	 * @return 是否成功
	 */
	GmcResult uploadHeader(String employeeId, String name, String filePath);

	/**
	 * 更新人员头像
	 *
	 * @param employeeId 人员id
	 * @param name       文件名称
	 * @param content    文件内容
	 * @return 是否成功
	 */
	GmcResult uploadHeader(String employeeId, String name, byte[] content);

	/**
	 * 通过手机号校验已经封存状态
	 * @param mobile
	 * @return
	 */
    EmployeeBean findByAbandonStatusAndMobile(String mobile);

	/**
	 * 通过手机号和所有权查询人员
	 * @return
	 */
	public EmployeeBean findByMobileAndAdminStatusAndOwnerGuid(String mobile, String ownnerGuid);

	/**
	 * 通过所有权获取可用人员
	 *
	 * @param ownerGuid 所有权
	 * @return
	 */
	List<EmployeeBean> findByOwnnerGuid(String ownerGuid);

	/**
	 * 通过当前用户查询可用单位用户
	 *
	 * @return
	 */
	GmcTSUserBean getUnitUserByCurrentUser();
}
