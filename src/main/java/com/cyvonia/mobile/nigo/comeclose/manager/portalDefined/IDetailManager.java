/*
 * Manager contract for DetailBean with only the inherited ISimpleManger operations. The
 * implementation class name in the annotation is an unchecked string.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.portalDefined.DetailBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portalDefined.managerImpl.DetailManagerImpl")
public abstract interface IDetailManager extends ISimpleManger<DetailBean>
{
}
