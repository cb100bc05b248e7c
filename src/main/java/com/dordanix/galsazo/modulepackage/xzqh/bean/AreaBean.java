package com.dordanix.galsazo.modulepackage.xzqh.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import lombok.Data;

/**
 * 行政区划 (local cache table of the area picker). Level: 1 province, 2 city, 3 county.
 */
@Data
@DatabaseTable(tableName = "xzqh_area")
public class AreaBean implements Serializable {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private Long areaCode;
    @DatabaseField
    private Long areaPCode;
    @DatabaseField
    private String areaName;
    @DatabaseField
    private String areaProvinceName;
    @DatabaseField
    private String areaCityName;
    @DatabaseField
    private int areaLevel;
    @DatabaseField
    private String areaType;
    @DatabaseField
    private String shortTitle;
    @DatabaseField
    private String fullName;

    /** The area's level (same as areaLevel). */
    public int getLevel() {
        return areaLevel;
    }
}
