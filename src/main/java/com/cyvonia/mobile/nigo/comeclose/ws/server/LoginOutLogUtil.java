/*
 * Records a logout by loading a fixed implementation class by name and passing the user's fields;
 * any exception, such as a missing class, is printed and swallowed.
 */
package com.cyvonia.mobile.nigo.comeclose.ws.server;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

public class LoginOutLogUtil {
	public static void remove(String sessionId, UserBean u, String ip) {
		try {
			Class<?> c = Class.forName("com.cyvonia.mobile.nigo.AddLoginOutLog");
			IAddLoginOutLog util = (IAddLoginOutLog) c.newInstance();
			util.remove(sessionId, u.getGuid(), u.getAccount(), ip, u.getUserName(), u.getMobileNumber(), u
					.getRole().getCode(), u.getAdminArea().getCode());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
