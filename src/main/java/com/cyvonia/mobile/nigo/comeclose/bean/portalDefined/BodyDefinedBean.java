/*
 * Holds the body of a portal page as an array of section beans. The setter stores the caller's
 * array reference, so later changes to that array show through here.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class BodyDefinedBean extends NiGoBean {

	private static final long serialVersionUID = -7565030791711290002L;

	private SectionBean[] sectionBeans;

	public SectionBean[] getSectionBeans() {
		return sectionBeans;
	}

	public void setSectionBeans(SectionBean[] sectionBeans) {
		this.sectionBeans = sectionBeans;
	}

}
