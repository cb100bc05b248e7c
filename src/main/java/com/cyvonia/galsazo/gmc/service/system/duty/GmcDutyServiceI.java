package com.cyvonia.galsazo.gmc.service.system.duty;

import com.cyvonia.galsazo.gmc.bean.system.duty.DutyBean;
import com.cyvonia.galsazo.gmc.bean.system.duty.MenuBean;

import java.util.List;

/**
 * Role and menu permission lookups. countEmpoyByDutyId returns a boxed Integer, so a null result
 * cannot be unboxed directly.
 */
public interface GmcDutyServiceI {
	/**
	 * 默认按钮-----------sql操作
	 */
	public List<DutyBean> findDutyByProperty(String propertyName, Object value);

	/**
	 * 验证删除角色时，是否有权限在使用
	 * @param dutyId
	 * @return
	 */
	public Integer countEmpoyByDutyId(String dutyId);

	//获取管理员菜单权限
	public List<MenuBean> findMenuByAdmin(String ownerguid);

	/**
	 * Takes no app code. findMenuByDutyIdForApp is the variant that narrows by appCode.
	 */
	public List<MenuBean> findMenuByDutyId(String dutyId);

	/**
	 * 通过角色查询使用指定产品的菜单权限
	 *
	 * @param dutyId  角色id
	 * @param isAdmin 是否为管理员
	 * @param appCode appCode
	 * @return
	 */
	List<MenuBean> findMenuByDutyIdForApp(String dutyId, Boolean isAdmin, String appCode);
	
}
