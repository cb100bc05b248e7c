/*
 * Plain data holder that pairs a GmcTSUserBean and an EmployeeBean with a role code string.
 */
package com.cyvonia.galsazo.gmc.bean.system.user;

import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeeBean;
import lombok.Data;

@Data
public class CommonUserBean {
    private GmcTSUserBean userBean;
    private EmployeeBean employeeBean;
    private String roleCode;
}
