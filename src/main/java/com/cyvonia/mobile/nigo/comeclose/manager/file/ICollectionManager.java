/*
 * Declares the manager for CollectionBean records. It adds a paged search by SelectCollectionKey,
 * creation that returns a String, and a lookup by collection GUID together with owner GUID.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.CollectionBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectCollectionKey;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.CollectionManagerImpl")
public interface ICollectionManager extends ISimpleManger<CollectionBean>{

	LoadOnGetList<CollectionBean> search(SelectCollectionKey key);

	/**
	 * Declared to throw plain Exception, so callers must handle any checked exception, not just
	 * NiGoException.
	 */
	String createCollection(CollectionBean cb) throws Exception;

	/**
	 * Requires an owner GUID alongside the collection GUID.
	 */
	CollectionBean findByCollectionGuid(String collectionGuid, String ownerGuid);

}
