/*
 * Single-method contract that maps a sim String to a long area code; it extends no base manager
 * and is marked for both manager and portal use.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.HdCerificManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.HdCerificManagerImpl")
public abstract interface IHdCerificManager {
	/**
	 * Returns a primitive long, so no lookup can yield null and the implementation must return
	 * some long value.
	 */
	@PortalMethodAnnctation
	public abstract long getAreaCodeBySim(String sim);
}
