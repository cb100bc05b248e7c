/*
 * Holds one article-style message on top of News: title, content, the publisher's organisation id
 * and name, an int message type and an administrative area.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.news;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;

/**
 * 农机新闻实体
 * 
 */

public class NoticeBean extends News {

	/**
	 * Fixed serialization id for this Serializable subclass of News; changing it stops previously
	 * serialized instances from deserializing.
	 */
	private static final long serialVersionUID = 2143652301948690230L;
	
	///标题
	private String title;
	
	//文章内容
	private String content;
	
	//发布人单位ID
	private String addPersonOrganizationGuid;	
	//发布人单位
	private String addPersonOrganizationName;
	
	/**
	 * A plain int here, while NoticeNewsBean keeps its message type as a dictionary entry.
	 */
	private int newsType;
	
	/**
	 * This class has its own area field; TaskNews declares a separate one, and the two classes
	 * share no code for it.
	 */
	private AdminAreaBean adminAreaCode;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAddPersonOrganizationGuid() {
		return addPersonOrganizationGuid;
	}

	public void setAddPersonOrganizationGuid(String addPersonOrganizationGuid) {
		this.addPersonOrganizationGuid = addPersonOrganizationGuid;
	}

	public String getAddPersonOrganizationName() {
		return addPersonOrganizationName;
	}

	public void setAddPersonOrganizationName(String addPersonOrganizationName) {
		this.addPersonOrganizationName = addPersonOrganizationName;
	}

	public AdminAreaBean getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(AdminAreaBean adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	public int getNewsType() {
		return newsType;
	}

	public void setNewsType(int newsType) {
		this.newsType = newsType;
	}

	
}
