/*
 * Declares client-module operations over ClientModuleBean: fetching all modules, lookups by int
 * code or guid, deletion by code, and reading the highest code. delete is the only method here
 * that declares NiGoException.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.ClientModuleBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.List;

/**
 * Only a manager implementation is named; this interface has no PortalAnnotation.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.ClientModuleManagerImpl")
public interface IClientModuleManager extends ISimpleManger<ClientModuleBean> {

    /**
     * <pre>
     *     获取所有的数据
     * </pre>
     */
    List<ClientModuleBean> getAll();

    /**
     * <pre>
     *     根据code获取
     * </pre>
     */
    ClientModuleBean getByCode(int code);

    /**
     * <pre>
     *     根据guid获取
     * </pre>
     */
    ClientModuleBean getByGuid(String guid);

    /**
     * <pre>
     *     删除模块
     * </pre>
     */
    void delete(int code) throws NiGoException;

    /**
     * <pre>
     *     获取最大的code值
     * </pre>
     */
    int getMaxCode();
}
