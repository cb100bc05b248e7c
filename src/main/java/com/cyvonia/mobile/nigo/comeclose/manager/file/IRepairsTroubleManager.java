/*
 * Declares the manager for RepairsTroubleImageBean records. On top of the generic ISimpleManger
 * operations, its only addition is a create method exposed as a portal method.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.app.file.RepairsTroubleImageBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

/**
 * The manager and portal annotations name the same implementation class; both strings must change
 * if it moves.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.RepairsTroubleManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.RepairsTroubleManagerImpl")
public interface IRepairsTroubleManager extends ISimpleManger<RepairsTroubleImageBean> {

	/**
	 * Failures surface as NiGoException.
	 */
	@PortalMethodAnnctation
	void create(RepairsTroubleImageBean rtib) throws NiGoException;

}
