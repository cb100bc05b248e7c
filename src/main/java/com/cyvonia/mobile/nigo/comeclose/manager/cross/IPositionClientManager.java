/*
 * Declares the manager for PositionClientBean records. It offers a lookup by a string id together
 * with a long tick, a message push that takes a String-keyed filter map and returns an int, and a
 * record update that can raise NiGoException.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.cross;

import com.cyvonia.mobile.nigo.comeclose.bean.cross.PositionClientBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.Map;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.cross.PositionClientManagerImpl")
public interface IPositionClientManager extends ISimpleManger<PositionClientBean> {

	PositionClientBean getByRandom(String rid, long tick);

	/**
	 * The filter map has String keys with Object values, and the message is typed as a plain
	 * Object.
	 */
	int pushMessage(Map<String, Object> filter, Object message);

	void updateRecord(PositionClientBean record) throws NiGoException;

}
