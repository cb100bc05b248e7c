/*
 * A header link item that takes all its data from LinkParentBean and adds nothing.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.portalDefined;

/**
 * 顶部链接导航项
 * 
 */
public class TopLinkBean extends LinkParentBean {

	private static final long serialVersionUID = 1L;

}
