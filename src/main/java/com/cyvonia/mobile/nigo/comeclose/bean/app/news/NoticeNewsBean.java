/*
 * Holds one announcement message on top of News. It carries title, content, summary, the publisher
 * organisation, dictionary-backed message and machine categories, and an administrative area. It
 * also keeps editor, reason, a real creation date, a publication start held as text, information
 * sources and kerWords. It is a flat carrier with no logic: every accessor reads or writes one
 * field directly.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.news;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

import java.util.Date;

/**
 * 公告消息的实体类
 *
 */
public class NoticeNewsBean extends News {

	private String title;

	private String content;
	// 发布人单位
	private String addPersonOrganizationGuid;
	/**
	 * Name counterpart of addPersonOrganizationGuid; nothing here keeps the two consistent.
	 */
	private String addPersonOrganizationName;

	// 公告通知类消息的类别
	@DataDictionaryAnnotation(comment = "公告通知类信息类别", initNames = {
			"公告通知", "农机补贴", "政策法规", "各地动态", "农机促销", "最新咨询", "各地动态", "作业指南",
	"维修保养" }, mark = 10201)
	private DataDictionaryBean newsType;

	/**
	 * Declared separately from the area fields of TaskNews and NoticeBean, since this class
	 * extends News directly.
	 */
	private AdminAreaBean adminAreaCode;

	/**
	 * Carries the same mark 1 and comment as carType in CarTaskNewsBean, with no initNames in
	 * either.
	 */
	@DataDictionaryAnnotation(comment = "农机大类", mark = 1)
	private DataDictionaryBean bigMachineCategories;
	private String summary;
	private String editorInCharge;
	/**
	 * reason is free text like summary and editorInCharge; no getter or setter here checks or
	 * trims it.
	 */
	private String reason;
	/**
	 * Stored as a Date, whereas startMsg below is a plain String that this class never parses.
	 */
	private Date realCreateDate;

	//消息发布起始时间
	private String startMsg;

	private String infoSources;
	/**
	 * Free text; no splitting or validation happens here.
	 */
	private String kerWords;

	public String getKerWords() {
		return kerWords;
	}

	public void setKerWords(String kerWords) {
		this.kerWords = kerWords;
	}

	public String getInfoSources() {
		return infoSources;
	}

	public void setInfoSources(String infoSources) {
		this.infoSources = infoSources;
	}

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

	public DataDictionaryBean getNewsType() {
		return newsType;
	}

	public void setNewsType(DataDictionaryBean newsType) {
		this.newsType = newsType;
	}

	public AdminAreaBean getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(AdminAreaBean adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	public DataDictionaryBean getBigMachineCategories() {
		return bigMachineCategories;
	}

	public void setBigMachineCategories(DataDictionaryBean bigMachineCategories) {
		this.bigMachineCategories = bigMachineCategories;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getEditorInCharge() {
		return editorInCharge;
	}

	public void setEditorInCharge(String editorInCharge) {
		this.editorInCharge = editorInCharge;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public Date getRealCreateDate() {
		return realCreateDate;
	}

	public void setRealCreateDate(Date realCreateDate) {
		this.realCreateDate = realCreateDate;
	}

	public String getStartMsg() {
		return startMsg;
	}

	public void setStartMsg(String startMsg) {
		this.startMsg = startMsg;
	}
}
