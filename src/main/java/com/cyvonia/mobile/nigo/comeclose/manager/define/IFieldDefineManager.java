/*
 * Declares the manager for FieldDefineBean records. It keeps the generic ISimpleManger operations
 * and adds a lookup of field definitions by form GUID and title.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.define;

import com.cyvonia.mobile.nigo.comeclose.bean.define.FieldDefineBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.define.managerImpl.FieldDefineManagerImpl")
public interface IFieldDefineManager extends ISimpleManger<FieldDefineBean> {

	/**
	 * The result is an array rather than a single bean, so callers must handle zero or several
	 * matches for one form GUID and title pair.
	 */
	FieldDefineBean[] findByFormGuidAndTitle(String formGuid, String title) throws NiGoException;

}
