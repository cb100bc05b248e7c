package com.dordanix.galsazo.modulepackage.xzqh.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One weather place of the bundled list (raw/mydatastring): id, country, province, city, county.
 */
@Data
@NoArgsConstructor
@DatabaseTable(tableName = "xzqh_city")
public class CityBean implements Serializable {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String cityId;
    @DatabaseField
    private String countryName;
    @DatabaseField
    private String provinceName;
    @DatabaseField
    private String cityName;
    @DatabaseField
    private String countyName;
    @DatabaseField
    private String countryNameInEnglish;
    /** place of a fixed top-level entry in the picker's lists */
    private int sort;

    public CityBean(String provinceName, int sort) {
        this.provinceName = provinceName;
        this.sort = sort;
    }
}
