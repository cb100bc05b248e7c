/*
 * Holds an area code and a search text on top of SelectKey, the same first two filters as
 * SelectDriverKey but without the owner flag or date range.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

/**
 * 车主本人信息关键字
 */
public class SelectDriverOwnerKey extends SelectKey {

    /**
     * 区域码
     */
    private long areaCode;
    /**
     * 搜索联系人,预留字段
     */
    private String search;

    /**
     * areaCode is a primitive long, so it reads 0 until set and never null.
     */
    public long getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(long areaCode) {
        this.areaCode = areaCode;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
