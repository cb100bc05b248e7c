/*
 * Declares the manager for CrossDistrictImageBean records. It adds image creation and deletion of
 * all images by their cross-district file GUID, and both methods are exposed as portal methods.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.app.file.CrossDistrictImageBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

/**
 * The manager and portal annotations must both be edited if the named implementation class moves.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.CrossDistrictImageManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.CrossDistrictImageManagerImpl")
public interface ICrossDistrictImageManager extends ISimpleManger<CrossDistrictImageBean> {

	@PortalMethodAnnctation
	void create(CrossDistrictImageBean cdib) throws NiGoException;

	/**
	 * Deletes by the owning file GUID rather than the image's own GUID. It returns an int instead
	 * of the boolean style used elsewhere.
	 */
	@PortalMethodAnnctation
	int deleteByCrossDistrictFileGuid(String crossDistrictFileGuid) throws NiGoException;

}
