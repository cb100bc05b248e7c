package com.cyvonia.galsazo.gmc.key.system.employee;

import lombok.Data;

/**
 * 员工DT类key
 */
@Data
public class EmployeeBeanDtKey {
    /**主键*/
    private String id;
    /**快速搜索*/
    private String quickSearch;
    /**账号*/
    private String empEname;
    /**电话*/
    private String empMobile;
    /**状态*/
    private String empStatus;
    /**部门*/
    private String departid;
    /**支持部门多选*/
    private String[] orgids;
    /**单位id*/
    private String orgid;
    /**负责人主键*/
    private String empOwnner;
}
