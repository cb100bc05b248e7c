package com.cyvonia.mobile.nigo.comeclose.manager.widget;

import com.cyvonia.mobile.nigo.comeclose.bean.widget.JQWidgetAndPropertyRelationTemplateBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;

/**
 * 控件和属性的关联关系
 *
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.widget.managerImpl.JQWidgetAndPropertyRelationTemplateManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.widget.managerImpl.JQWidgetAndPropertyRelationTemplateManagerImpl")
public interface IJQWidgetAndPropertyRelationTemplateManager
		extends
			ISimpleManger<JQWidgetAndPropertyRelationTemplateBean> {

}
