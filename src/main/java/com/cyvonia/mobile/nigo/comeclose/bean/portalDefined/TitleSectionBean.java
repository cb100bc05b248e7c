/*
 * A title section that adds no fields of its own to SectionBean.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.portalDefined;

/**
 * 标题模块
 * 
 */
public class TitleSectionBean extends SectionBean {

	private static final long serialVersionUID = -5641629781085634596L;

}
