/*
 * Describes a user role by code, name, mark, user type, allowed modules and two version counters.
 * equals widens the inherited equality so a role can also match a UserType, pairing the driver
 * codes 6 and 61.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * <p>
 * Title:
 * </p>
 * <p>
 * Description: 用户角色
 * </p>
 *
 */
public class RoleBean extends NiGoBean {

    private static final long serialVersionUID = 1L;

    private int code;
    private String name;
    private String mark;
    private UserType userType;
    /**
     * The array is stored and returned as the same reference, so changes made through either side
     * show in the bean.
     */
    private ModuleBean[] modules;
    private int versionNo;
    private int versionNoModule;

    public int getVersionNoModule() {
        return versionNoModule;
    }

    public void setVersionNoModule(int versionNoModule) {
        this.versionNoModule = versionNoModule;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ModuleBean[] getModules() {
        return modules;
    }

    public void setModules(ModuleBean[] modules) {
        this.modules = modules;
    }

    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }

    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * When super.equals is false and obj is a UserType, the two codes decide: the result is true
     * only if one side is 61 and one side is 6. So role 61 against UserType 6, or 6 against 61,
     * matches, while 61 against 61 or 6 against 6 stays false. Any other type of obj keeps the
     * super result.
     */
    @Override
    public boolean equals(Object obj) {
        boolean flag = super.equals(obj);
        if (!flag) {
            if (obj instanceof UserType) {
                int DRIVER_OWNER = 61;
                int role1 = ((UserType) obj).getCode();
                int role2 = getCode();
                if (DRIVER_OWNER == role1 || DRIVER_OWNER == role2) {
                    int DRIVER = 6;
                    if (role1 == DRIVER || role2 == DRIVER) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                }
            }
        }

        return flag;
    }

}
