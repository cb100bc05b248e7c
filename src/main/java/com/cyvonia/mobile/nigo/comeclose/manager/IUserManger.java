package com.cyvonia.mobile.nigo.comeclose.manager;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;

/**
 * 注册用户Manager,获取删除的对象没有业务含义,应传递对象内容
 */
@ManagerAnnotation(implClass = "")
@Deprecated
public interface IUserManger extends ISimpleManger<UserBean> {
	/**
	 * 根据用户账户获取其登录后保存令牌
	 * 
	 * @param account
	 * @return
	 */
	String login(String account, String password) throws LoginException;

	/**
	 * 注销用户更改其令牌
	 * 
	 * @param userGuid
	 */
	void unLogin(String userGuid);

	/**
	 * 更新用户姓名
	 * 
	 * @param account
	 * @param name
	 */
	void updateName(String account, String name);

	/**
	 * 更新用户登录密码
	 * 
	 * @param userGuid
	 * @param password
	 * @throws LoginException
	 */
	void updatePassword(String userGuid, String password) throws LoginException;

	/**
	 * Paged lookup driven by SelectKey. Results come back as a LoadOnGetList, not as a full array
	 * like the other finders.
	 */
	LoadOnGetList<UserBean> get(SelectKey key);
}
