/*
 * Declares the manager for FormBean records, adding a method that lists every form to the generic
 * ISimpleManger operations.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.define;

import com.cyvonia.mobile.nigo.comeclose.bean.define.FormBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.define.managerImpl.FormManagerImpl")
public interface IFormManager extends ISimpleManger<FormBean> {

	/**
	 * Failures surface as the checked NiGoException, so every caller must catch or declare it.
	 */
	FormBean[] findAll() throws NiGoException;

}
