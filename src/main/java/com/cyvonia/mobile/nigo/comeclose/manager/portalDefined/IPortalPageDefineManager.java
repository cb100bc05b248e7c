/*
 * Manager contract for PortalPageDefineBean. It adds three calls to the ISimpleManger operations:
 * a list query by project guid, a SectionBean array lookup by parent guid, and a boolean-returning
 * update that takes a whole page bean.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.portalDefined.PortalPageDefineBean;
import com.cyvonia.mobile.nigo.comeclose.bean.portalDefined.SectionBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portalDefined.managerImpl.PortalPageDefineManagerImpl")
public abstract interface IPortalPageDefineManager extends ISimpleManger<PortalPageDefineBean> {

	public abstract List<PortalPageDefineBean> queryPortalPageDefineBeansByProjectGuid(String projectGuid);

	public abstract SectionBean[] getSectionBeansByParentGuid(String parentGuid);

	/**
	 * Reports its outcome through the returned boolean and declares no checked exception.
	 */
	public abstract boolean setTopDefinedBeanguid(PortalPageDefineBean pageDefineBean);
}
