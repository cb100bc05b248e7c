package com.cyvonia.mobile.nigo.comeclose.manager.widget;

import com.cyvonia.mobile.nigo.comeclose.bean.widget.JQWidgetPropertyTemplateBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;

/**
 * 控件属性模板
 *
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.widget.managerImpl.JQWidgetPropertyTemplateManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.widget.managerImpl.JQWidgetPropertyTemplateManagerImpl")
public interface IJQWidgetPropertyTemplateManager
		extends
			ISimpleManger<JQWidgetPropertyTemplateBean> {

}
