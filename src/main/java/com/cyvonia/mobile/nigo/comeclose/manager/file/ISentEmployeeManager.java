/*
 * Declares the manager for SentEmployeeBean records. It looks a record up by repairs file GUID,
 * creates records on their own or alongside a ServiceFileBean, and updates a record's deal state
 * by GUID.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.app.file.SentEmployeeBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.ServiceFileBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.SentEmployeeManagerImpl")
public interface ISentEmployeeManager extends ISimpleManger<SentEmployeeBean> {

	SentEmployeeBean findSentEmployeeByRepairsFileGuid(String repairsFileGuid);

	/**
	 * Creation and the repairs-file deal-state update share one call, with success reported as a
	 * boolean.
	 */
	boolean createSentEmployeeAndUpdateRepairsFileDealState(SentEmployeeBean se);

	/**
	 * Takes the service file bean together with the sent-employee bean.
	 */
	boolean createSentEmployee(SentEmployeeBean se,ServiceFileBean sb);

	void updateSentEmployeedealState(String guid);

}
