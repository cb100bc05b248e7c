/*
 * Links one widget to one widget property by holding both guids. It stores nothing else and does
 * not check that either guid refers to an existing record.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.widget;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class JQWidgetAndPropertyRelationTemplateBean extends NiGoBean {

	private String widgetPropertyGuid;

	private String widgetGuid;

	public String getWidgetPropertyGuid() {
		return widgetPropertyGuid;
	}

	public void setWidgetPropertyGuid(String widgetPropertyGuid) {
		this.widgetPropertyGuid = widgetPropertyGuid;
	}

	public String getWidgetGuid() {
		return widgetGuid;
	}

	public void setWidgetGuid(String widgetGuid) {
		this.widgetGuid = widgetGuid;
	}

}
