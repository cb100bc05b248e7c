package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

/**
 * Only a manager binding is declared; this interface carries no PortalAnnotation.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.SsoMangerImpl")
public interface ISsoManger {

	/**
	 * 通过用户获取票据字符串
	 * 
	 * @param user
	 * @return
	 */
	String getCredential(UserBean user);

	/**
	 * 移除票据
	 * 
	 * @param account
	 * @param credential
	 * @return
	 */
	boolean remove(String account, String credential);

}
