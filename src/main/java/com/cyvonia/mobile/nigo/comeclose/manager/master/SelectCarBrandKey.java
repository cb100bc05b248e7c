/*
 * Holds a brand name, factory guid and role code as filters on top of SelectKey, the same shape as
 * the machinery key except for the brand name.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

/**
 * 车辆品牌关键字
 */
public class SelectCarBrandKey extends SelectKey {

    /*
     * 品牌
     */
    private String brandName;

    /**
     * 厂商主键
     */
    private String factoryGuid;

    /**
     * An unset roleCode reads as 0, while brandName and factoryGuid read as null.
     */
    private int roleCode;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getFactoryGuid() {
        return factoryGuid;
    }

    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }

    public int getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(int roleCode) {
        this.roleCode = roleCode;
    }
}
