/*
 * Manager contract for TitleSectionBean with only the inherited ISimpleManger operations. The
 * annotation names its implementation by an unchecked string.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.portalDefined.TitleSectionBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portalDefined.managerImpl.TitleSectionManagerImpl")
public interface ITitleSectionManager extends ISimpleManger<TitleSectionBean>
{
}
