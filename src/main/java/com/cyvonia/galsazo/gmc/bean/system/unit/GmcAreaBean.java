/*
 * Carries one area's codes, names, coordinates and classification as a serializable value object.
 */
package com.cyvonia.galsazo.gmc.bean.system.unit;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over all fields, so new fields join
 * equality.
 */
@Data
public class GmcAreaBean implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Wrapper codes stay null when unset; the int codes below default to zero.
     */
    private Long areaCode;
    private Long areaPCode;
    private String areaName;
    private int areaProvinceCode;
    private String areaProvinceName;
    private int areaCityCode;
    private String areaCityName;
    private int areaCountryCode;
    private String areaCountryName;
    private int areaTownCode;
    private String areaTownName;
    private int areaVillageCode;
    private String areaVillageName;
    private double areaLongitude;
    private double areaLatitude;
    private String areaShortName;
    private int areaLevel;
    private String areaType;
    private String isStandard;
    private String shortTitle;
    private String fullName;
    private String areaGroup;

}
