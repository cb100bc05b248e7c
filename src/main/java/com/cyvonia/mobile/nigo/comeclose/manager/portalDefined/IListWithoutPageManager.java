/*
 * Manager contract for ListWithoutPageBean with no methods of its own beyond ISimpleManger. The
 * annotation string, which the compiler never checks, names the implementation.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.portalDefined.ListWithoutPageBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portalDefined.managerImpl.ListWithoutPageManagerImpl")
public abstract interface IListWithoutPageManager extends ISimpleManger<ListWithoutPageBean>
{
}
