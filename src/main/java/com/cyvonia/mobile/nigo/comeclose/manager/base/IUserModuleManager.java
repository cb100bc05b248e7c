/*
 * Declares the manager for UserModuleBean records of a user, read back as an array by user GUID
 * and updated through one string value.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserModuleBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.UserModuleManagerImpl")
public interface IUserModuleManager extends ISimpleManger<UserModuleBean> {

    UserModuleBean[] getByUserGuid(String userGuid);

    /**
     * Declared to throw plain Exception, so every caller must catch or rethrow it.
     */
    void updateUserModules(String userGuid, String newvalue) throws Exception;

    /**
     * 初始化一个用户时，给这个用户配置好默认的快捷方式
     */
    @Deprecated
    void initUserModule(String userGuid, int RMFJ,int RMTJ);
}
