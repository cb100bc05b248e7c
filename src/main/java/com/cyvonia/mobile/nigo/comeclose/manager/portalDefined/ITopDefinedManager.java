/*
 * Manager contract for TopDefinedBean. It adds create and update calls that take a project guid
 * and page guid alongside the bean and return a String, a list lookup by project guid, and a
 * delete.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.portalDefined.TopDefinedBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portalDefined.managerImpl.TopDefinedManagerImpl")
public abstract interface ITopDefinedManager extends ISimpleManger<TopDefinedBean>
{
  public abstract String createTopDefined(TopDefinedBean topDefinedBean, String projectGuid, String pageGuid);

  public abstract String updateTop(TopDefinedBean topDefinedBean, String projectGuid, String pageGuid);

  public abstract List<TopDefinedBean> getTopDefinedBeansByProjectGuid(String projectGuid);

  /**
   * The only method in this interface declared to throw the checked NiGoException.
   */
  public abstract void deleteTop(TopDefinedBean topDefinedBean)
    throws NiGoException;
}
