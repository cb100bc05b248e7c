/*
 * Holds filter values for car queries as a SelectKey subclass: a name, an area code, a car kind
 * code, a fuzzy-match string and a multi-code string. Each value has a plain getter and setter
 * with no checks.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

/**
 * @desc 车辆查询过滤器
 */
public class SelectAllCarKey extends SelectKey {

    /**
     * 车辆名称
     */
    private String name;

    /**
     * 片区编号/地域编号
     */
    private long areaCode;

    /**
     * 车种编号
     */
    private long carCode;

    /**
     * 模糊查询条件
     */
    private String fuzzyQuery;

    /**
     * 多个车辆编号
     */
    private String carCodes;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * areaCode is a primitive long, so an unset value reads as 0 rather than null, and a caller
     * cannot tell unset from 0.
     */
    public long getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }

    public long getCarCode() {
        return carCode;
    }

    public void setCarCode(long carCode) {
        this.carCode = carCode;
    }

    public String getFuzzyQuery() {
        return fuzzyQuery;
    }

    public void setFuzzyQuery(String fuzzyQuery) {
        this.fuzzyQuery = fuzzyQuery;
    }

    /**
     * carCodes keeps several codes in one String, whereas carCode holds a single long. The setter
     * stores the string as given, without parsing it.
     */
    public String getCarCodes() {
        return carCodes;
    }

    public void setCarCodes(String carCodes) {
        this.carCodes = carCodes;
    }
}
