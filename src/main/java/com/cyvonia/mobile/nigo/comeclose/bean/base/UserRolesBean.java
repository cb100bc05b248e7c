/*
 * Records one user-role assignment: a user guid, a role guid and an area code, plus a RoleBean
 * that may be attached and an oldRoleVersion int. The fields are stored exactly as their setters
 * receive them.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 用户多角色关系表
 *
 */
public class UserRolesBean extends NiGoBean {

    /** 序列化版本号 */
    private static final long serialVersionUID = 1L;

    /** 用户编码  */
    private String userGuid;

    /** 角色编码 */
    private String roleGuid;

    /** 地区码 */
    private long areaCode;
    private int oldRoleVersion;//用户当前所占用旧版本锁的版本

    public String getUserGuid() {
        return userGuid;
    }

    public String getRoleGuid() {
        return roleGuid;
    }

    public long getAreaCode() {
        return areaCode;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public void setRoleGuid(String roleGuid) {
        this.roleGuid = roleGuid;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }


    /**
     * roleBean is set separately from roleGuid, and nothing here keeps the two consistent. A
     * caller that changes one must update the other itself.
     */
    private RoleBean roleBean;

    public RoleBean getRoleBean() {
        return roleBean;
    }

    public void setRoleBean(RoleBean roleBean) {
        this.roleBean = roleBean;
    }

    public int getOldRoleVersion() {
        return oldRoleVersion;
    }

    public void setOldRoleVersion(int oldRoleVersion) {
        this.oldRoleVersion = oldRoleVersion;
    }
}
