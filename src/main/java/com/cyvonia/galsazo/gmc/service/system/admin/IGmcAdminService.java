/*
 * Admin account contract: finds admin records by a property value within given area codes, finds
 * an auditor by id, and lists admins for area codes.
 */
package com.cyvonia.galsazo.gmc.service.system.admin;

import com.cyvonia.galsazo.gmc.bean.oa.auditor.GmcAuditorBean;
import com.cyvonia.galsazo.gmc.bean.system.admin.GmcAdminMsgBean;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeebeandtBean;

import java.util.List;

public interface IGmcAdminService {

    /**
     * 查询用户是否在管理账户表存在
     *
     * @param propertyName
     * @param value
     * @return
     */
    List<GmcAdminMsgBean> findByProperty(String propertyName, String value, String areaCodes);

    /**
     * 根据关联人员查询管理员账户
     *
     * @param id
     * @return
     */
    GmcAuditorBean findAuditorById(String id);

    /**
     * Takes area codes as one string, the same form findByProperty uses, rather than as a
     * collection.
     */
    List<EmployeebeandtBean> findAllAdminByAreaCodesAndLevel(String areaCodes);
}
