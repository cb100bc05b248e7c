/*
 * Manager contract for BottomDefinedBean extending ISimpleManger with two calls keyed by guid
 * strings. The annotation names the implementing class by string.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.portalDefined.BottomDefinedBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portalDefined.managerImpl.BottomDefinedManagerImpl")
public abstract interface IBottomDefinedManager extends ISimpleManger<BottomDefinedBean>
{
  /**
   * Declared to throw the checked NiGoException, so callers must catch or rethrow it;
   * getBottomByProjectGuid declares no checked exception.
   */
  public abstract void updateBottomOfPage(String pageGuid, String bottomGuid)
    throws NiGoException;

  public abstract BottomDefinedBean[] getBottomByProjectGuid(String projectGuid);
}
