/*
 * Declares one operation that takes no arguments and returns nothing, documented as moving SMS
 * records into history. Both annotations name the same implementation class.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;

@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.msg.SmsSendManagerImpl")
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.msg.SmsSendManagerImpl")
public interface ISmsSendManager {

	/** 短信迁移入历史记录
	 * 
	 */
	public void moveToSmsSendHistoryHis();

}
