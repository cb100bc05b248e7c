/*
 * Manager contract for ProjectDefinedBean that carries both ManagerAnnotation and
 * PortalAnnotation, each naming the same implementation class by string. Three of its methods are
 * also marked with PortalMethodAnnctation; findAll and the page list query are not.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.portalDefined.PortalPageDefineBean;
import com.cyvonia.mobile.nigo.comeclose.bean.portalDefined.ProjectDefinedBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portalDefined.managerImpl.ProjectDefinedManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portalDefined.managerImpl.ProjectDefinedManagerImpl")
public abstract interface IProjectDefinedManager extends ISimpleManger<ProjectDefinedBean>
{
  @PortalMethodAnnctation
  public abstract ProjectDefinedBean find(String guid);

  @PortalMethodAnnctation
  public abstract ProjectDefinedBean findByZjm(String zjm);

  /**
   * Takes a plain String key, not a SelectKey object.
   */
  public abstract List<ProjectDefinedBean> findAll(String key);

  /**
   * Same signature as the method in IPortalPageDefineManager, so one class could satisfy both
   * interfaces with a single method.
   */
  public abstract List<PortalPageDefineBean> queryPortalPageDefineBeansByProjectGuid(String projectGuid);

  @PortalMethodAnnctation
  public abstract PortalPageDefineBean getIndexPageByProjectGuid(String projectGuid);
}
