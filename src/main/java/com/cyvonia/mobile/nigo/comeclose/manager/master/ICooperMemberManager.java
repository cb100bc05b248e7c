/*
 * Member service contract over CooperMemberBean, built on ISimpleUserManger, adding one
 * portal-marked paged search; the implementation is named only as a string in both type
 * annotations.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperMemberBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleUserManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.CooperMemberImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.CooperMemberImpl")
public abstract interface ICooperMemberManager extends ISimpleUserManger<CooperMemberBean> {
	/**
	 * Returns a LoadOnGetList filtered by SelectCooperMemberKey.
	 */
	@PortalMethodAnnctation
	public abstract LoadOnGetList<CooperMemberBean> search(SelectCooperMemberKey key);
}
