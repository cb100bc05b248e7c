/*
 * Declares the manager for UserClientModuleBean settings, with lookup, bulk delete and
 * save-or-update each keyed by a user GUID string.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserClientModuleBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.List;

/**
 * @desc 移动客户端用户设置模块表的连接
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.UserClientModuleManagerImpl")
public interface IUserClientModuleManager extends ISimpleManger<UserClientModuleBean> {

    @Deprecated
    String initUserModule(String userGuid, int def_rmfj);

    List<UserClientModuleBean> getByUserGuid(String userGuid);

    boolean deleteUserClientModuleByUserGuid(String userGuid);

    /**
     * rmtj is varargs, so callers may pass zero or more ints after the two strings, and guid and
     * userguid are given separately.
     */
    boolean saveOrUpdateUserModules(String guid, String userguid, int... rmtj);
}
