/*
 * Declares the manager for MenuBean records, adding a method that lists every menu to the generic
 * ISimpleManger operations.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.define;

import com.cyvonia.mobile.nigo.comeclose.bean.define.MenuBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.define.managerImpl.MenuManagerImpl")
public interface IMenuManager extends ISimpleManger<MenuBean> {
	
	/**
	 * Returns an array, so callers iterate the result directly; failures come as NiGoException.
	 */
	MenuBean[] findAll() throws NiGoException;
}
