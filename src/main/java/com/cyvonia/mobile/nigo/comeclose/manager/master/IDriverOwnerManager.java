/*
 * Driver-owner service contract over DriverOwnerBean, built on ISimpleUserManger, adding a
 * portal-marked lookup by mobile number and a portal-marked create, both declaring NiGoException.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverOwnerBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleUserManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.DriverOwnerManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.DriverOwnerManagerImpl")
public abstract interface IDriverOwnerManager extends ISimpleUserManger<DriverOwnerBean> {
	/**
	 * Declares NiGoException, unlike the mobile-number lookups in IDriverManager, so callers must
	 * handle it.
	 */
	@PortalMethodAnnctation
	public abstract DriverOwnerBean findByMobileNumber(String mobileNumber) throws NiGoException;

	@PortalMethodAnnctation
	public abstract void create(DriverOwnerBean owner) throws NiGoException;
}
