/*
 * Holds nothing but NiGoBean's guid and creation date.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.widget;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class JQWidgetPropertyTemplateBean extends NiGoBean {
}
