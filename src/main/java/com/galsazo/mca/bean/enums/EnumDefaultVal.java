/*
 * Pairs each placeholder token of the form "@{...}" with a display label. getName(code) and
 * getCode(label) scan values() in declaration order, return the first match, and return null when
 * nothing matches.
 */
package com.galsazo.mca.bean.enums;

import java.util.Objects;

/**
 * 默认赋值枚举类
 */
public enum EnumDefaultVal {

    Galsazo_Def_AreaCode("当前用户的行政区划号", "@{areacode}"),
    Galsazo_Def_createDateToSecond("当前时间到秒", "@{createDateToSecond}"),
    Galsazo_Def_CreateDateToDay("当前时间到天", "@{createDateToDay}"),
    Galsazo_Def_OwnerGuid("ownerguid", "@{ownerGuid}"),
    Galsazo_Def_CurrentPersonId("当前用户user.Id", "@{currentPerson}"),
    Galsazo_Def_CurrentOwnerOrgId("当前用户归属农机局id", "@{currentOwnerOrgId}"),
    Galsazo_Def_CurrentPersonPhone("当前用户的手机号", "@{currentPersonPhone}"),
    Galsazo_Def_DataPeriod("数据时期", "@{dataPeriod}"),
    /**
     * Has the same code as Galsazo_Def_CurrentOwnerOrgId, so getName for "@{currentOwnerOrgId}"
     * returns that earlier constant's label.
     */
    Galsazo_Def_CurrentOrgId("当前用户归属机构id", "@{currentOwnerOrgId}"),
    Galsazo_Def_CurrentOrgName("当前用户归属机构Name", "@{currentOwnerOrgName}"),
    Galsazo_Def_Persion("当前用户姓名", "@{currentPersionName}"),
    /**
     * Has the same label as Galsazo_Def_AreaCode, so getCode for that label returns "@{areacode}",
     * because the scan stops at the first hit.
     */
    Galsazo_Def_CurrentOrgAreaCode("当前用户的行政区划号", "@{currentOrgAreacode}"),


    Galsazo_Def_LastPeriod("最后一次时期", "@{lastPeriod}"),
    Galsazo_Def_AreaType("行政区划类型", "@{areaType}"),
    Galsazo_Def_AreaLevel("行政区划级别", "@{areaLevel}"),
    Galsazo_Def_DataFrom("数据来源", "@{dataFrom}"),
    ;
    private String name;
    private String code;



    EnumDefaultVal(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public static String getName(String index) {
        for (EnumDefaultVal r : EnumDefaultVal.values()) {
            // A null index never matches, since equals(null) is false, so the method returns null
            // instead of throwing.
            if (r.getCode().equals(index)) {
                return r.name;
            }
        }
        return null;
    }

    public static String getCode(String name) {
        for (EnumDefaultVal r : EnumDefaultVal.values()) {
            if (Objects.equals(r.getName(), name)) {
                return r.code;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    /**
     * Setters change the single shared constant, so every later lookup sees the new value.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
