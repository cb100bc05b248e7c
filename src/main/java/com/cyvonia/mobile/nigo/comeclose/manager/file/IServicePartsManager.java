/*
 * Declares the manager for ServicePartBean records, adding deletion of a part by GUID to the
 * generic ISimpleManger operations.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.app.file.ServicePartBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.ServicePartsManagerImpl")
public interface IServicePartsManager extends ISimpleManger<ServicePartBean> {

	/**
	 * Returns nothing and declares no checked exception, so callers get no success flag.
	 */
	void deleteServicePart(String guid);

}
