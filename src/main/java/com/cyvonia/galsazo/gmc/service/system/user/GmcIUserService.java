/*
 * Declares the user operations the rest of the program calls. These cover login checks by user
 * number, password and user type, password changes and personal settings. They also cover saving
 * and loading personal module layouts, counting users in a role, and looking users up by id, guid,
 * name or an arbitrary property. The signatures impose no call order, and each method stands
 * alone.
 */
package com.cyvonia.galsazo.gmc.service.system.user;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.PersonalModule.GmcPersonalModuleBean;
import com.cyvonia.galsazo.gmc.bean.system.user.CommonUserBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcJUserBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcTSUserBean;

import java.util.List;

public interface GmcIUserService {
	/**
     * 功能说明:用户登录验证 
     * 参数及返回值说明:
     *           userno:用户名
     *           password:密码
     *		                      type：用户类型: 0,用户；1,服务组织；2,收运单位；3,处置单位；
     */
    GmcJUserBean checkUserExits(String userno, String password, String type); 
    
    /**
     * 修改密码
     */
    void pwdInit(GmcTSUserBean user, String pwd);
    /**
     * 个人设置
     */
    String personSetting(GmcTSUserBean user);
    /**
     * 根据用户id查询对应的个人模块数据
     */
    List<GmcPersonalModuleBean> findPersonalMoudelByUserID(String userId);
    /**
     * 保存个人模块设置
     */
    void savePersonalMoudel(List<GmcPersonalModuleBean> modules);
    /**
     * 更新个人模块设置
     */
    void updatePersonalMoudel(List modules);
    /**
     * 密码修改
     */
    String pwd(String oldPwd, String newPwd1, String newPwd2);
    /**
     * 保存新密码
     */
    String savenewpwd(GmcTSUserBean userinfo, String newpassword);
    /**
     * 登录
     */
    GmcJUserBean login(String type, String orgCode, String userno, int userid);
    /**
     * The first argument names the property to match and the second is the value compared against
     * it.
     */
    GmcTSUserBean findUniqueUserByProperty(String string, Object userno);
    Integer findMaxId();
    String getUserRole(GmcTSUserBean user);
    
    /**
     * 获取某个角色下面具有多少个用户
     * 参数及返回值说明:
     *            roleCode: 角色代码
     */
    public int getUsersOfThisRole(String roleCode);
    /**
     * 根据userGuid查询用户信息
     *
     * @param userGuid
     * @return
     */
    CommonUserBean findByUserGuid(String userGuid);

    /**
     * Takes a string id and returns a GmcTSUserBean, whereas findByUserGuid returns a
     * CommonUserBean.
     */
    GmcTSUserBean findUserByid(String id);

    /**
     * 根据guid更新 用户信息表,把areacode改一遍
     */
    GmcResult changeUserAreaCode(String userGuid, String newAreaCode);
    /**
     *
     * 根据用户名查询用户
     * @param userName
     * @return .
     */
	GmcTSUserBean findByUserNameAndStatus(String userName);
}
