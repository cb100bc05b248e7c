/*
 * Holds filters for a machinery query on top of SelectKey: a model name, a factory guid and a role
 * code. Each is read and written through a plain getter and setter.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

/**
 * 农机关键字
 */
public class SelectAgriculturalMachineryKey extends SelectKey {

    /*
     * 型号
     *
     */
    private String name;
    /**
     * 厂商主键
     */
    private String factoryGuid;

    /**
     * 用户角色
     */
    private int roleCode;

    /**
     * 型号
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 型号
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 厂商Guid
     * @return
     */
    public String getFactoryGuid() {
        return factoryGuid;
    }

    /**
     * 厂商Guid
     * @param factoryGuid
     */
    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }


    /**
     * roleCode is a primitive int, so a key whose setter was never called reports 0 rather than
     * null, while the two String filters report null when unset.
     */
    public int getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(int roleCode) {
        this.roleCode = roleCode;
    }
}
