/*
 * Declares the manager for RepairsFileBean records. It adds a paged search by SelectRepairsFileKey
 * and a portal-exposed create, and it redeclares the inherited delete by GUID.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.RepairsFileBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectRepairsFileKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.RepairsFileManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.RepairsFileManagerImpl")
public interface IRepairsFileManager extends ISimpleManger<RepairsFileBean> {

	/**
	 * Not marked as a portal method, unlike create below.
	 */
	LoadOnGetList<RepairsFileBean> search(SelectRepairsFileKey key);
	
	@PortalMethodAnnctation
	void create(RepairsFileBean rfb) throws NiGoException;

	@Override
	boolean delete(String guid) throws NiGoException;
	
}
