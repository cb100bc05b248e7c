/*
 * Holds an organization's descriptive, contact and location data, along with the string codes that
 * its orgType and orgLevel fields take. Lombok generates the accessors, and equality ignores any
 * state inherited from IdBean.
 */
package com.cyvonia.galsazo.gmc.bean.system.organiztion;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Because callSuper is false, equals and hashCode compare only the fields declared here, so two
 * beans that differ only in the inherited id count as equal.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class OrganizationBean extends IdBean
{
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Type codes are the strings "1" to "6", each used once and stored in orgType, though they are
     * declared out of numeric order.
     */
    public static final String ORG_TYPE_NONG = "1";

    /**
     * 监理
     */
    public static final String ORG_TYPE_JIANLI = "4";

    /**
     * Like ORG_TYPE_NONG, this orgType value has no description of its own; its code is "5".
     */
    public static final String ORG_TYPE_ZONG = "5";


    /**
     * 鉴定
     */
    public static final String ORG_TYPE_JIANDING = "2";

    /**
     * Code "3" is another orgType value. The level codes below reuse "1" to "5" for orgLevel, so
     * the same string means different things in the two fields, and past city they do not follow
     * size: village is "4" and town is "5".
     */
    public static final String ORG_TYPE_TUI = "3";

    /**
     * 质量认证
     */
    public static final String ORG_TYPE_ZLRZ = "6";

    /**
     * 组织等级：国家级组织
     */
    public static final String ORG_LEVEL_COUNTRY = "1";

    /**
     * 组织等级：省级组织
     */
    public static final String ORG_LEVEL_PRIVINCE = "2";

    /**
     * 组织等级：市级组织
     */
    public static final String ORG_LEVEL_CITY = "3";

    /**
     * 组织等级：村级组织
     */
    public static final String ORG_LEVEL_VILLAGE = "4";

    /**
     * 组织等级：乡（镇）级组织
     */
    public static final String ORG_LEVEL_TOWN = "5";




    /**
     * 组织机构名称
     */
    private String orgName;

    /**
     * 组织机构描述
     */
    private String orgDescription;

    /**
     * 组织机构代码
     */
    private String orgCode;

    /**
     * 组织机构创建日期
     */
    private Date createDate;

    /**
     * 组织机构简称
     */
    private String orgShortName;

    /**
     * 组织机构联系人
     */
    private String orgContacts;

    /**
     * 组织机构联系人电话
     */
    private String orgPhone;

    /**
     * 组织机构联系人手机
     */
    private String orgMobile;

    /**
     * 组织机构地址
     */
    private String orgAddress;

    /**
     * 组织机构所在地区代码
     */
    private String orgAreacode;

    /**
     * 组织机构等级，取值见 ORG_LEVEL_* 常量
     */
    private String orgLevel;

    /**
     * 组织经度
     */
    private Double orglongitude;

    /**
     * 组织纬度
     */
    private Double orglatitude;

    /**
     * 组织类型，取值见 ORG_TYPE_* 常量
     */
    private String orgType;

    /**
     * 详细地址
     */
    private String fullAdress;

    /**
     * 所属组织机构编号
     */
    private String ownerGuid;

    /**
     * 是否单独
     */
    private String orgIsSingle;

    /**
     * 地区名称
     */
    private String areaName;

    /**
     * 组织机构系统名称
     */
    private String orgSystemName;
}
