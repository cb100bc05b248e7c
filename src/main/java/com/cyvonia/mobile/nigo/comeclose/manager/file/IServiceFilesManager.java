/*
 * Declares the manager for ServiceFileBean records. It searches with service-file and repairs-file
 * keys, lists SentEmployeeBean entries page by page, and updates a service file. It creates a file
 * together with a sent-employee update, and looks a file up by sent-employee GUID or by a string
 * map.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.SentEmployeeBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.ServiceFileBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectRepairsFileKey;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectServiceFilesKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;

import java.util.List;
import java.util.Map;

/**
 * Carries the portal annotation, but none of its methods here bear the portal method marker.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.ServiceFilesManagerImpl")
@PortalAnnotation(implClass="com.cyvonia.mobile.nigo.biz.app.file.manager.ServiceFilesManagerImpl")
public interface IServiceFilesManager extends ISimpleManger<ServiceFileBean>{

	/**
	 * Returns a plain List rather than LoadOnGetList and needs both a service-file key and a
	 * repairs-file key.
	 */
	List<ServiceFileBean> search(SelectServiceFilesKey key, SelectRepairsFileKey selectRepairsFileKey);

	/**
	 * search1 yields SentEmployeeBean rows, not the managed ServiceFileBean type.
	 */
	LoadOnGetList<SentEmployeeBean> search1(SelectServiceFilesKey key);

	void updateServiceFile(ServiceFileBean newSbs);

	boolean createServiceFileAndUpdateSentEmpl(ServiceFileBean sb, String guid);

	ServiceFileBean findServiceFileBySentEmployeeGuid(String sentGuid);

	/**
	 * Takes loose String pairs instead of a typed key, so the keys read are set by the
	 * implementation.
	 */
	ServiceFileBean getDetail(Map<String, String> map);

}
