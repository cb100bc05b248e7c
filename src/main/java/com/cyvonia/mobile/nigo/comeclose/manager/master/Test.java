/*
 * Requests an ICarManager from ManagerFactory with a null argument and discards the result.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.manager.ManagerFactory;

public class Test {

	void foo(){
		ManagerFactory.instanceManager(ICarManager.class, null);
	}
}
