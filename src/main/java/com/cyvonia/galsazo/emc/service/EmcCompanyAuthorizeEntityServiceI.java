/*
 * Declares paged selection, insertion, update, state change, deletion and lookup of
 * EmcCompanyAuthorizeEntityBean records, all driven by EmcCompanyAuthorizeEntitySelectKey or an
 * identifier.
 */
package com.cyvonia.galsazo.emc.service;

import com.cyvonia.galsazo.emc.bean.EmcCompanyAuthorizeEntityBean;
import com.cyvonia.galsazo.emc.key.EmcCompanyAuthorizeEntitySelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

import java.util.List;

public interface EmcCompanyAuthorizeEntityServiceI {

    Pagination<EmcCompanyAuthorizeEntityBean> selectCompanyAuthorizeEntityBeans(EmcCompanyAuthorizeEntitySelectKey key);

    /**
     * Overloaded with the next method; this one also takes an extra identifier string, so callers
     * pick the variant by argument count.
     */
    boolean addCompanyAuthorizeEntity(EmcCompanyAuthorizeEntityBean bean, String guid);

    boolean addCompanyAuthorizeEntity(EmcCompanyAuthorizeEntityBean bean);


    boolean deleteCompanyAuthorizeEntityByGuid(String guid);


    boolean updateCompanyAuthorizeEntity(EmcCompanyAuthorizeEntityBean bean);

    boolean updateState(String authorizeGuid, int state);

    EmcCompanyAuthorizeEntityBean findByGuid(String guid);

    List<String> selectChannleSimWithCompanyGuid(EmcCompanyAuthorizeEntitySelectKey key);


    /**
     * Has the same parameter and return types as selectCompanyAuthorizeEntityBeans, so only the
     * name tells callers which query they get.
     */
    Pagination<EmcCompanyAuthorizeEntityBean> selectCompanyAuthorizeEntityBeans1(EmcCompanyAuthorizeEntitySelectKey key);
}
