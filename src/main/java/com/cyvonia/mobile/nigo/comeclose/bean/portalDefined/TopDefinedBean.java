/*
 * Describes a page header: project guid, background image, logo, title, a list of link items and a
 * list of navigation items. Getters and setters store and return these values as given, and both
 * lists are shared by reference with the caller.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

import java.util.List;

public class TopDefinedBean extends NiGoBean {

	private static final long serialVersionUID = 1L;

	private String projectGuid;// 外键

	private String topBackground;// 顶部修饰图片
	private String logo;// logo
	private String title;// 标题
	/**
	 * Kept apart from topNavBeans, and each list is set and read independently.
	 */
	private List<TopLinkBean> topLinkBeans;// 链接导航项
	private List<TopNavBean> topNavBeans;// 顶部导航

	public String getProjectGuid() {
		return projectGuid;
	}

	public void setProjectGuid(String projectGuid) {
		this.projectGuid = projectGuid;
	}

	public String getTopBackground() {
		return topBackground;
	}

	public String getLogo() {
		return logo;
	}

	public String getTitle() {
		return title;
	}

	public List<TopLinkBean> getTopLinkBeans() {
		return topLinkBeans;
	}

	public List<TopNavBean> getTopNavBeans() {
		return topNavBeans;
	}

	public void setTopBackground(String topBackground) {
		this.topBackground = topBackground;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTopLinkBeans(List<TopLinkBean> topLinkBeans) {
		this.topLinkBeans = topLinkBeans;
	}

	public void setTopNavBeans(List<TopNavBean> topNavBeans) {
		this.topNavBeans = topNavBeans;
	}

}
