/*
 * Groups a portal project's pages under a project name. The page list is stored and returned by
 * reference, so every holder shares and can change the same list.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

import java.util.List;

/**
 * 门户项目
 * 
 */
public class ProjectDefinedBean extends NiGoBean {

	private static final long serialVersionUID = -812480424874862577L;

	private String projectName;
	/**
	 * Stays null until set, because nothing here creates an empty default list.
	 */
	private List<PortalPageDefineBean> portalPageDefineBeans;

	private String zjm;

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public List<PortalPageDefineBean> getPortalPageDefineBeans() {
		return portalPageDefineBeans;
	}

	public void setPortalPageDefineBeans(
			List<PortalPageDefineBean> portalPageDefineBeans) {
		this.portalPageDefineBeans = portalPageDefineBeans;
	}

	public String getZjm() {
		return zjm;
	}

	public void setZjm(String zjm) {
		this.zjm = zjm;
	}

}
