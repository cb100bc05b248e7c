package com.cyvonia.mobile.nigo.comeclose.bean.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class BottomDefinedBean extends NiGoBean {

	private static final long serialVersionUID = -7624593488844286927L;

	private String bottomBackground;// 底部
	private String copyright;// copyright
	private String others;// 其他
	/**
	 * Links this footer to its project by guid, and nothing here checks that the guid is set.
	 */
	private String projectGuid;

	public String getBottomBackground() {
		return bottomBackground;
	}

	public void setBottomBackground(String bottomBackground) {
		this.bottomBackground = bottomBackground;
	}

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public String getOthers() {
		return others;
	}

	public void setOthers(String others) {
		this.others = others;
	}

	public String getProjectGuid() {
		return projectGuid;
	}

	public void setProjectGuid(String projectGuid) {
		this.projectGuid = projectGuid;
	}

}
