/*
 * Declares the user account operations: paged listing, lookups by account, mobile, guid, WeChat id
 * or registration number, creation and editing, password change, login with login logs, identity
 * and role updates, Excel import and resource-tree retrieval. Operations that create, log in or
 * complete a user mostly return a JsonUser, while plain lookups return a Tuser. Several methods
 * are marked deprecated alongside overloads that take an extra type argument, such as login and
 * loginByMobile.
 */
package com.cyvonia.service;

import com.cyvonia.bean.DataGrid;
import com.cyvonia.bean.JsonUser;
import com.cyvonia.bean.PageHelper;
import com.cyvonia.bean.TRole;
import com.cyvonia.bean.Tree;
import com.cyvonia.bean.Tuser;

import java.util.List;
import java.util.Map;

public interface IUserService {
    public DataGrid dataGrid(Tuser user, PageHelper ph);

    public Tuser getUserByAccount(String account);

    public Long getIsExistByMobile(String mobile, String guid);

    public Long getIsExistByAccount(String account, String guid);

    public Tuser getUserByGuid(String guid);

    public void updateUserTag(String guid, Integer tag);

    public List<TRole> findAll();

    public void deleteUserRoleId(String userId);

    public String editPwd(Tuser user, String... pwds);

    public void edit(Tuser user) throws Exception;

    public void delete(String guid);

    public JsonUser addUser(Tuser user);

    public JsonUser add_user_updateMethod(Tuser user);

    /**
     * Deprecated; the four-argument overload below adds a loginType, the same kind of value
     * addUserLoginLogs takes.
     */
    @Deprecated
    public JsonUser login(String account, String password, String ipAddr);

    public JsonUser login(String account, String password, String ipAddr, int loginType);

    /**
     * Deprecated; the three-argument overload below adds an int type.
     */
    @Deprecated
    public JsonUser loginByMobile(String mobile, String randomCode);

    public JsonUser loginByMobile(String mobile, String randomCode, int type);

    public void addUserLoginLogs(Tuser user, String ip, int loginType);

    /**
     * @param guid
     *            系统登录ID
     * @param i
     *            0，散户，1，从业人员，3农业机械人员，4农业新型经营主体
     **/
    public void updateIdentity(String guid, int i);

    /**
     * Deprecated, with no replacement declared in this interface.
     */
    @Deprecated
    public void resetIdentity(String guid);

    /**
     * 创建员工
     **/
    @Deprecated
    public JsonUser addEmployee(Tuser tuser);

    /**
     * importExcel and updateUser take final parameters and return a String result rather than a
     * JsonUser.
     */
    public String importExcel(final String fileName);

    public String updateUser(final Tuser user);

    public List<Map<String, String>> findCompany(String sql);

    /**
     * 创建用户
     **/
    public JsonUser createUser(Tuser tuser);

    /**
     * 根据用户ID获取用户
     **/
    public JsonUser getUserByUserId(String tuser);

    /**
     * 完善信息
     **/
    public JsonUser perfectRole(Tuser tuser, String... unitValues);

    /**
     * perfect and perfect1 take the same arguments except the trailing Integer code, which only
     * perfect has.
     */
    public JsonUser perfect(Tuser tuser, String mobile, String randomCode, Integer registerType, String registerById,
                            Integer code);

    public JsonUser perfect1(Tuser tuser, String mobile, String randomCode, Integer registerType, String registerById);
    public JsonUser getUserModules(Tuser tuser);

    public JsonUser boundMobile(Tuser tuser, String weixinNickname, String mobile, Integer registerType, String phone,
                                boolean isMobile);

    public Tuser getUserByWeixinId(String guid);

    public Tuser getUserByMobileNum(String mobile);

    public Tuser findByRegisteredNo(String registeredNo);
    
    public boolean checkWeiXinId(String mobile, String wxid);
    
    public List<Tree> getUserResourceTree(Tuser tbLoginuser);
    
    public String batchCreateUser(List<Tuser> list);

    public List<Tuser> getUserByNameAndMobile(String name);

    public Tuser backUserByWxAndMobile(String name, String mobile);

    /**
     * Overloaded with the single-argument regist below, which takes only the Tuser.
     */
    public JsonUser regist(Tuser tuser, String mobile, String randomCode, Integer registerType, String registerById) ;

    /**
     * 注册
     * @param tuser
     */
    public JsonUser regist(Tuser tuser);

	/**
	 * 传参入口
	 */
	public List<Map<String, Object>> updateImportXls(String url, String uuid, String type, String name, int code);

	public boolean isSuperManger(String guid);


}
