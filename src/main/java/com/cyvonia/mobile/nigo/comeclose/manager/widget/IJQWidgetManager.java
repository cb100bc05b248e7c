package com.cyvonia.mobile.nigo.comeclose.manager.widget;

import com.cyvonia.mobile.nigo.comeclose.bean.widget.JQWidgetTemplateBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;

/**
 * 控件模板
 *
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.widget.managerImpl.JQWidgetTemplateManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.widget.managerImpl.JQWidgetTemplateManagerImpl")
public interface IJQWidgetManager extends ISimpleManger<JQWidgetTemplateBean> {

}
