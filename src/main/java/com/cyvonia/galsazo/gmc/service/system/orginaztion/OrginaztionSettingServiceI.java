/*
 * Declares organization management: saving organization beans and organization-user beans, and
 * lookups by area code, parent code, type, level, owner guid or id. The parent-code finders narrow
 * the same filter step by step, from parent code alone to parent code with type and then level.
 * The DataGridBean overload of findOrgByAreaCode carries paging in and results out through the
 * same object.
 */
package com.cyvonia.galsazo.gmc.service.system.orginaztion;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.base.DataGridBean;
import com.cyvonia.galsazo.gmc.bean.system.organiztion.GmcTSUserOrgBean;
import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;
import com.cyvonia.galsazo.gmc.key.system.orginaztion.GmcOrgMapKey;

import java.util.List;

public interface OrginaztionSettingServiceI {


	/**
	 * 保存或修改
	 *
	 * @param organizationBean
	 */
	public OrganizationBean saveOrgBean(OrganizationBean organizationBean);

	/**
	 * 通过当前用户的区域代码，查询用户所在区域代码及其包含父区域和所有权
	 *
	 * @param areaCode 区域代码
	 * @return 结果列表
	 */
	public List<OrganizationBean> findOrgByAreaCode(String areaCode);

	/**
	 * 通过区域代码后六位与orgType查询 ownerguid=区域代码
	 */
	public OrganizationBean findOrgByTypeALevelAAreaCode(String orgType, String level, String areaCode);

	/**
	 * Type and level are passed as strings; countOrgByOwnerIdTypeAndLevel applies the same pair
	 * under a given owner and returns only a count.
	 */
	public List<OrganizationBean> findOrgByTypeAndLevel(String orgType, String level);

	public List<OrganizationBean> findOrgByPCode(String pCode);

	public List<OrganizationBean> findOrgByPcodeAndType(String pCode, String orgType);

	/**
	 * Narrowest of the three parent-code finders; findOrgByPCode and findOrgByPcodeAndType drop
	 * level and then type.
	 */
	public List<OrganizationBean> findOrgByPcodeAndTypeAndLevel(String pCode, String orgType, String level);

	/**
	 * 通过机构查询对应机构下所有单位
	 *
	 * @param organization
	 * @return
	 */
	public List<OrganizationBean> fingOrgByOwnerguid(String organization);

	public int countOrgByOwnerIdTypeAndLevel(String ownerId, String orgType, String level);

	/**
	 * 通过id查询单位
	 *
	 * @param id
	 * @return
	 */
	public OrganizationBean findOrgById(String id);

	public OrganizationBean findOrgByOwnerguidAndType(String ownerguid, String type);

	public List<OrganizationBean> findOrgByIds(List<String> ids);

	/**
	 * Returns full OrganizationBean objects, whereas findSonOrgIdsByid returns plain id strings
	 * for an id argument.
	 */
	public List<OrganizationBean> findSonOrgByid(String orgId);

	public List<String> findSonOrgIdsByid(String id);

	public List<OrganizationBean> findOrgByOwnerGuidAndOrderTypeAsc(String ownerGuid);

	public OrganizationBean querySysNameByOrgId(String orgId);

	/**
	 * 查询机构列表
	 *
	 * @param dgbean 分页信息，同时用于返回数据
	 * @param areaCode 区域编码
	 * @param orgType 机构类型
	 * @return 机构列表
	 */
	public DataGridBean findOrgByAreaCode(DataGridBean dgbean, String areaCode, String orgType);

	/**
	 * 通过当前用户的区域代码，查询用户所在区域代码的所有所属管理单位
	 *
	 * @param conditionBean 筛选条件
	 * @return 结果列表
	 */
	public List<OrganizationBean> findOrgByConTition(GmcOrgMapKey conditionBean);

	/**
	 * 通过机构id获取部门数量
	 * @param id
	 * @return
	 */
	public Integer countDepartByOrgId(String id);

	public GmcTSUserOrgBean saveOrgUserBean(GmcTSUserOrgBean tSUserOrgBean);

	/**
	 * 修改机构系统名称
	 */
	public GmcResult updateSysNameByOrgId(String orgId, String sysName);

	/**
	 * Unlike saveOrgBean, returns nothing, so a caller that needs the stored bean back uses
	 * saveOrgBean.
	 */
	void saveOrUpdateOrgBean(OrganizationBean org);
}
