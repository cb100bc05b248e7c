/*
 * Maps one row of the xxtz_area table through ORMLite: an area's code, its parent's code and its
 * name. Linking a row's areaPCode to another row's areaCode lets areas form a hierarchy. The class
 * holds only state, accessors and toString.
 */
package com.dordanix.galsazo.government.db.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "xxtz_area")
public class AreaStoreBean implements Serializable {
    /**
     * ORMLite generates this key and fills it in on insert. No accessor exposes it, and toString
     * leaves it out.
     */
    @DatabaseField(generatedId = true)
    private int kId;

    public String getAreaPCode() {
        return areaPCode;
    }

    public void setAreaPCode(String areaPCode) {
        this.areaPCode = areaPCode;
    }
    /**
     * 名称编号
     */
    @DatabaseField(columnName = "areaCode")
    private String areaCode;
    /**
     * 上级编号
     */
    @DatabaseField(columnName = "areaPCode")
    private String areaPCode;
    /**
     * 地区名称
     */
    @DatabaseField(columnName = "areaName")
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return "AreaStoreBean{" +
                "areaName='" + areaName + '\'' +
                ", areaCode=" + areaCode +
                ", areaPCode=" + areaPCode +
                '}';
    }
}
