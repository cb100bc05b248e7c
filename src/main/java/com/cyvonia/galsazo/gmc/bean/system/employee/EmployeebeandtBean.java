package com.cyvonia.galsazo.gmc.bean.system.employee;

import java.io.Serializable;

import lombok.Data;

/**
 * 员工接口中用于传输参数的实体Bean
 *
 */
@Data
public class EmployeebeandtBean implements Serializable {
    /**
     * serialVersionUID .
     */
    private static final long serialVersionUID = 1L;
    /**
     * 员工ID.
     */
    private String id;
    /**
     * 员工名称.
     */
    private String empEname;
    /**
     * 员工工号.
     */
    private String empTechperson;
    /**
     * 员工联系方式.
     */
    private String empMobile;
    /**
     * 员工省份.
     */
    private String empProvince;
    /**
     * 员工城市.
     */
    private String empCity;
    /**
     * 员工区县.
     */
    private String empCounty;
    /**
     * 员工区域编码.
     */
    private String empAreacode;
    /**
     * 员工区域编码名称.
     */
    private String empAreacodeName;
    /**
     * 员工部门名称.
     */
    private String departName;
    /**
     * 员工岗位名称.
     */
    private String jobName;
    /**
     * 员工职务名称.
     */
    private String dutyName;
    /**
     * 员工在职状态.
     */
    private String empStatus;
    /**
     * 员工学历.
     */
    private String empDegree;
    /**
     * 员工地址.
     */
    private String empDetailadress;
    /**
     * 员工组织名称.
     */
    private String orgName;
    /**
     * 员工部门ID.
     */
    private String departid;
    /**
     * 组织机构ID.
     */
    private String orgid;
    /**
     * 员工职务ID.
     */
    private String dutyid;
    /**
     * 员工岗位ID.
     */
    private String jobId;
    /**
     * 员工角色名称.
     */
    private String roleName;
    /**
     * 员工角色ID.
     */
    private String roleId;
    /**
     * 员工归属.
     */
    private String empOwnner;
    /**
     * 员工编码.
     */
    private Long empCode;
    /**
     * 员工图像路径.
     */
    private String empImagePath;
    /**
     * 员工状态.
     */
    private Short status;
    /**
     * 员工快速搜索.
     */
    private String quickSearch;


}
