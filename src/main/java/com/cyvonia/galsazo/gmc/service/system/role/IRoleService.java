package com.cyvonia.galsazo.gmc.service.system.role;

import com.cyvonia.galsazo.gmc.bean.system.role.TSRoleOrgBean;

import java.util.List;

/**
 * findOrgTypeByRoleId takes the role ids as a single String, not a list.
 */
public interface IRoleService {
    /**
     * 新增角色部门关联关系（ts_roleOrg中）
     *
     * @param roleOrgBeans 关联关系
     * @return 结果
     */
    int batchSaveRoleOrg(List<TSRoleOrgBean> roleOrgBeans);

    /**
     * 根据角色id获取部门类型
     * @param roleIds  角色id
     * @return 部门类型
     */
    List<TSRoleOrgBean> findOrgTypeByRoleId(String roleIds);
}
