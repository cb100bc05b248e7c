/*
 * Declares the manager for FunctionPageBean records. Beyond the generic ISimpleManger operations,
 * it lists all function pages and returns the PageBean entries tied to one function page GUID.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.define;

import com.cyvonia.mobile.nigo.comeclose.bean.define.FunctionPageBean;
import com.cyvonia.mobile.nigo.comeclose.bean.define.PageBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.define.managerImpl.FunctionPageManagerImpl")
public interface IFunctionPageManager extends ISimpleManger<FunctionPageBean> {

	FunctionPageBean[] findAll() throws NiGoException;

	/**
	 * The result type is PageBean, not the managed FunctionPageBean, so the elements are pages
	 * rather than function page records.
	 */
	PageBean[] findByFunctionPageGuid(String functionPageGuid) throws NiGoException;

}
