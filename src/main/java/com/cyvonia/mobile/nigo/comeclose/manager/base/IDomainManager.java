/*
 * Declares queries over ShowDifferentBean entries looked up by one or more names, plus a method
 * that adds an entry and returns a String.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.ShowDifferentBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.DomainManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.DomainManagerImpl")
public interface IDomainManager extends ISimpleManger<ShowDifferentBean> {

	/**
	 * <pre>
	 *     查询需要显示不同的项目
	 * </pre>
	 */
	@PortalMethodAnnctation
	List<ShowDifferentBean> queryDomain(String... name);

	/**
	 * Unlike the varargs queryDomain, this carries no PortalMethodAnnctation and declares no
	 * checked exception.
	 */
	String addDomain(ShowDifferentBean showDifferentBean);
}
