/*
 * Manager contract for BodyDefinedBean that adds nothing to ISimpleManger. Its annotation names
 * the implementation class as a plain string, which the compiler does not check.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.portalDefined.BodyDefinedBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass ="com.cyvonia.mobile.nigo.biz.portalDefined.managerImpl.BodyDefinedManagerImpl")
public abstract interface IBodyDefinedManager extends ISimpleManger<BodyDefinedBean>{

}
