/*
 * Declares the manager for PageBean records. It looks a page up by zjm, moves a page to another
 * form or menu by GUID, and lists all pages.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.define;

import com.cyvonia.mobile.nigo.comeclose.bean.define.PageBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.define.managerImpl.PageManagerImpl")
public interface IPageManager extends ISimpleManger<PageBean> {

	/**
	 * Returns one PageBean rather than an array, so a zjm value is expected to match at most one
	 * page.
	 */
	PageBean findByZjm(String zjm) throws NiGoException;

	/**
	 * Both arguments are Strings, page GUID first and target GUID second, so swapped arguments
	 * still compile.
	 */
	void changeFrom(String pageGuid, String fromGuid) throws NiGoException;

	void changeMenu(String pageGuid, String menuGuid) throws NiGoException;

	PageBean[] findAll() throws NiGoException;
}
