package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AreaRoleModuleBean;
import com.cyvonia.mobile.nigo.comeclose.json.JSONArray;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

/**
 * There is only ManagerAnnotation here, no PortalAnnotation. updateRoleModules declares the broad
 * checked Exception, so its callers must catch or rethrow Exception itself, not just
 * NiGoException.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.AreaRoleModuleManagerImpl")
public interface IAreaRoleModuleManager extends ISimpleManger<AreaRoleModuleBean> {

    /**
     * 根据角色guid和指定行政区划code，获取模块权限
     *
     * @param roleGuid 角色guid
     * @param areaCode 行政区划code
     * @return 模块权限数组
     */
    AreaRoleModuleBean[] getByRoleGuidAndAreaCode(String roleGuid, int areaCode);

    /**
     * 根据角色guid和指定行政区划code创建角色模块关系
     *
     * @param roleGuid 角色guid
     * @param areaCode 行政区划code
     */
    void initRoleModule(String roleGuid, int areaCode);

    /**
     * 更新角色模块关系
     *
     * @param array 角色模块关系数组
     * @param roleGuid 更新的角色guid
     * @param updateUserGuid 更新角色模块关系所在区域的对应用户guid
     */
    void updateRoleModules(JSONArray array, String roleGuid, String updateUserGuid) throws Exception;
}
