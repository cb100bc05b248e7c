/*
 * Organization contract that mixes generic persistence calls, namely delete, save and
 * save-or-update for any bean type, with delete, update and add operations on an OrganizationBean
 * that each report success as a boolean.
 */
package com.cyvonia.galsazo.gmc.service.system.basicinfo;

import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;

import java.io.Serializable;

public interface GmcOrganizationServiceI {
    <T> void delete(T gmcOrganizationApprovalUnitBean);

    <T> Serializable save(T gmcOrganizationApprovalUnitBean);


    /**
     * 删除代办事项
     * @param organizationBean
     * @return
     */
    boolean doDelSql(OrganizationBean organizationBean);

    /**
     * 更新代办事项
     * @param organizationBean
     * @return
     */
    boolean doUpdateSql(OrganizationBean organizationBean);

    /**
     * 添加代办事项
     * @param organizationBean
     * @return
     */
    boolean doAddSql(OrganizationBean organizationBean);

    <T> void saveOrUpdate(T employeebean);
}
