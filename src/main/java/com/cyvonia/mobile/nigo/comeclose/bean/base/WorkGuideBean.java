/*
 * Holds one work report: a target id, report text and time, a work-type dictionary entry, and an
 * area given both as a numeric code and as an AdminAreaBean. It adds only plain getters and
 * setters to NiGoBean.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

import java.util.Date;

public class WorkGuideBean extends NiGoBean {

	/**
	 * Fixed so that serialized instances still match this class as long as its fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -7784124349068952124L;

	private String targetId;

	private String reportContent;

	private Date reportTime;

	/**
	 * The annotation ties this field to dictionary mark 20001 with three initial names; the setter
	 * does not check values against them.
	 */
	@DataDictionaryAnnotation(mark = 20001, comment = "作业类型", initNames = { "玉米", "小麦", "水稻" })
	private DataDictionaryBean workType;

	/**
	 * areaCode and adminArea are stored separately, and neither setter updates the other.
	 */
	private long areaCode;

	private AdminAreaBean adminArea;

	public String getTargetId() {
		return targetId;
	}

	public String getReportContent() {
		return reportContent;
	}

	public Date getReportTime() {
		return reportTime;
	}

	public DataDictionaryBean getWorkType() {
		return workType;
	}

	public long getAreaCode() {
		return areaCode;
	}

	public AdminAreaBean getAdminArea() {
		return adminArea;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public void setReportContent(String reportContent) {
		this.reportContent = reportContent;
	}

	public void setReportTime(Date reportTime) {
		this.reportTime = reportTime;
	}

	public void setWorkType(DataDictionaryBean workType) {
		this.workType = workType;
	}

	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}

	public void setAdminArea(AdminAreaBean adminArea) {
		this.adminArea = adminArea;
	}
}
