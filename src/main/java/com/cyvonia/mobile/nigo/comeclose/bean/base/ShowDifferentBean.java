/*
 * Holds per-deployment display settings for the portal and the back office: title, background,
 * title and logo image paths, the two organizer lines, two int display switches, a domain and an
 * entry url. Every field has a getter and a setter, so a caller can start from the defaults and
 * override only what differs. Defaults come from two places. The field initializers run first, and
 * then the constructor body sets the switches, the title and both background images.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/***
 * 项目差异化设置区分的bean
 */
public class ShowDifferentBean extends NiGoBean {

	private static final long serialVersionUID = 1L;
	private int showUndertake;
	private int showMain;
	/**
	 * 标题
	 */
	private String title;
	/**
	 * 门户背景图片
	 */
	private String portalBackgroundImage;
	/**
	 * 后台背景图片
	 */
	private String mainBackgroundImage;

	/**
	 * There is no default here, so domain stays null until setDomain is called.
	 */
	private String domain;

	/**
	 * The portal and back-office title and logo images start with the same paths but are separate
	 * fields. Changing the portal pair leaves the main pair untouched.
	 */
	private String portalTitleImage = "/portal/image/title/title.gif";
	private String portalLogoImage = "/portal/image/LOGOname.gif";

	private String undertake = "承办：农业部农业机械试验鉴定总站";

	private String main = "主办：农业部农业机械化管理司";

	private String mainTitleImage = "/portal/image/title/title.gif";
	private String mainLogoImage = "/portal/image/LOGOname.gif";

	/**
	 * getUrl returns this default entry url unless setUrl replaces it.
	 */
	private String url = "/portal/portal!toIndex.action";

	/**
	 * Sets showUndertake and showMain to 0, the value an int field would have anyway, and fills in
	 * the title and both background images. A freshly built bean has no null in these fields until
	 * a setter passes null.
	 */
	public ShowDifferentBean() {
		showUndertake = 0;
		showMain = 0;
		 title = "全国农机化生产管理信息服务平台";
		portalBackgroundImage = "/portal/image/mzbg.jpg";
		mainBackgroundImage = "/admin/image/top/mzbg.jpg";
	}

	/**
	 * @return the showUndertake
	 */
	public int getShowUndertake() {
		return showUndertake;
	}

	/**
	 * @param showUndertake
	 *            the showUndertake to set
	 */
	public void setShowUndertake(int showUndertake) {
		this.showUndertake = showUndertake;
	}

	/**
	 * @return the showMain
	 */
	public int getShowMain() {
		return showMain;
	}

	/**
	 * @param showMain
	 *            the showMain to set
	 */
	public void setShowMain(int showMain) {
		this.showMain = showMain;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	public String getPortalBackgroundImage() {
		return portalBackgroundImage;
	}

	public String getMainBackgroundImage() {
		return mainBackgroundImage;
	}

	public void setPortalBackgroundImage(String portalBackgroundImage) {
		this.portalBackgroundImage = portalBackgroundImage;
	}

	public void setMainBackgroundImage(String mainBackgroundImage) {
		this.mainBackgroundImage = mainBackgroundImage;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getPortalTitleImage() {
		return portalTitleImage;
	}

	public void setPortalTitleImage(String portalTitleImage) {
		this.portalTitleImage = portalTitleImage;
	}

	public String getMainTitleImage() {
		return mainTitleImage;
	}

	public void setMainTitleImage(String mainTitleImage) {
		this.mainTitleImage = mainTitleImage;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPortalLogoImage() {
		return portalLogoImage;
	}

	public void setPortalLogoImage(String portalLogoImage) {
		this.portalLogoImage = portalLogoImage;
	}

	public String getUndertake() {
		return undertake;
	}

	public void setUndertake(String undertake) {
		this.undertake = undertake;
	}

	public String getMain() {
		return main;
	}

	public void setMain(String main) {
		this.main = main;
	}

	public String getMainLogoImage() {
		return mainLogoImage;
	}

	public void setMainLogoImage(String mainLogoImage) {
		this.mainLogoImage = mainLogoImage;
	}

}
