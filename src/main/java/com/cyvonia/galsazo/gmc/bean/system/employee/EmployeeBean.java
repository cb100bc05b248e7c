package com.cyvonia.galsazo.gmc.bean.system.employee;

import com.cyvonia.galsazo.gmc.bean.base.IdBean;

import lombok.Data;
import lombok.EqualsAndHashCode;

/** An employee of an organisation: where they sit (org, department, duty, area) and their range. */
@EqualsAndHashCode(callSuper = true)
@Data
public class EmployeeBean extends IdBean {

    private String empEname;

    private String empImagePath;

    private String empDutyid;

    private String empOrgid;

    private String empAreacode;

    private String empDepartid;

    private String empManarange;

    private String company;

    private String empOwnner;

    private String adminStatus;
}
