/*
 * Auditor service contract over UserBean, with search, pre-update, upgrade and create operations.
 * Only the two search methods carry PortalMethodAnnctation, and PortalAnnotation on the type names
 * the same implementation string as ManagerAnnotation.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.AuditorManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.AuditorManagerImpl")
public abstract interface IAuditorManager extends ISimpleManger<UserBean> {
	/**
	 * Declares the checked NiGoException, unlike search below, so callers must handle or rethrow
	 * it.
	 */
	@PortalMethodAnnctation
	public abstract LoadOnGetList<UserBean> searchNew(SelectAuditorKey key) throws NiGoException;

	@Deprecated
	@PortalMethodAnnctation
	public abstract LoadOnGetList<UserBean> search(SelectAuditorKey key);

	/**
	 * Takes a UserBean plus a String value and returns a String; the meaning of both Strings is
	 * set by the implementation.
	 */
	public abstract String updatePre(UserBean user, String value) throws NiGoException;

	public abstract void upgrade(String guid) throws NiGoException;

	public abstract void create(UserBean user, String value) throws NiGoException;
}
