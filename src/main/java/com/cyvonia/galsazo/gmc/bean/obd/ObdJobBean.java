/*
 * Holds one agricultural job record as a mutable JavaBean. It carries the cooperative, the tractor
 * and implement, the terminal device, the job's timing, its measured results, its location and its
 * audit state. Every accessor stores or returns its field unchanged, with no validation,
 * conversion, defaults or cross-field checks. Accessors never read each other's fields, so they
 * can be called in any order, and each field stays null until its setter runs.
 */
package com.cyvonia.galsazo.gmc.bean.obd;

import java.util.Date;

public class ObdJobBean {//作业信息

	/**
	 * Kept as a plain String; nothing checks its format or uniqueness, and its accessors sit at
	 * the end of the class.
	 */
	private String jobInfoGuid;//作业guid
	private String coopName;//合作社名称
	private String coopGuid;//合作社id
	private String address;//社员地址
	private String farmerMachineModel;//拖拉机型号
	private String farmerMachineLicense;//拖拉机牌照
	private String farmerMachineBrand;//拖拉机品牌
	private String farmerMachineHeading;//马力型号
	private String farmerMachineHeadname;//马力名称
	private String farmerMachineToolModel;//农具型号
	private String farmerMachineToolWidth;//农具幅宽
	private String farmerMachineToolHeading;//农具马力型号
	private String farmerMachineToolHeadname;//农具马力名称
	private String farmerMachineToolBrand;//农具品牌
	private String terminalEquipmentModel;//终端型号
	private String terminalEquipmentBrand;//终端品牌
	private String terminalEquipmentImsi;//终端IMSI
	private String terminalEquipmentNumber;//终端设备号
	/**
	 * Boxed, so it is null until set, and unboxing it into an int before then throws
	 * NullPointerException; the meaning of each code is not defined in this class.
	 */
	private Integer jobType;//作业形式
	/**
	 * The three Date fields are stored and returned by reference, so changing a Date after passing
	 * it in or reading it out also changes this bean's value.
	 */
	private Date appointDate;//预约时间
	private Date beginDate;//开始时间
	private Date endDate;//结束时间
	/**
	 * Area, percentage, effective area and total duration are kept as text; any String, including
	 * an empty one, is accepted, and callers must parse it themselves.
	 */
	private String jobScale;//作业规模（亩）
	/**
	 * This is the only measured quantity typed as a number, and it is null rather than 0.0 when
	 * unset.
	 */
	private Double jobDepth;//作业深度
	private String jobPassPercent;//合格率（%）
	private String jobEffectiveArea;//有效面积
	private String jobTime;//合计时长
	/**
	 * The coordinates are held in a single String whose layout is not defined or checked here.
	 */
	private String jobCoordinateGroup;//坐标组
	private String jobPlace;//作业地点
	private String jobPlaceDetail;//作业详细地点
	/**
	 * Boxed like jobType; a null here means the status was never set, and unboxing it would throw.
	 */
	private Integer jobAuditStatu;//审核状态
	/**
	 * This is the only field without an inline label; its accessors appear after the audit-status
	 * pair.
	 */
	private String jobAreacode;

	/**
	 * This is the only constructor, so every instance starts with all fields null and is filled
	 * through setters.
	 */
	public ObdJobBean() {
	}

	public String getCoopName() {
		return coopName;
	}


	public String getCoopGuid () {
		return coopGuid;
	}

	/**
	 * The coopGuid and coopName fields are set independently, so nothing keeps the id and the name
	 * consistent with each other.
	 */
	public void setCoopGuid (String coopGuid) {
		this.coopGuid = coopGuid;
	}

	public void setCoopName(String coopName) {
		this.coopName = coopName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getFarmerMachineLicense() {
		return farmerMachineLicense;
	}

	public void setFarmerMachineLicense(String farmerMachineLicense) {
		this.farmerMachineLicense = farmerMachineLicense;
	}

	public String getTerminalEquipmentNumber() {
		return terminalEquipmentNumber;
	}

	public void setTerminalEquipmentNumber(String terminalEquipmentNumber) {
		this.terminalEquipmentNumber = terminalEquipmentNumber;
	}

	public Integer getJobType() {
		return jobType;
	}

	public void setJobType(Integer jobType) {
		this.jobType = jobType;
	}

	public Date getAppointDate() {
		return appointDate;
	}

	public void setAppointDate(Date appointDate) {
		this.appointDate = appointDate;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	/**
	 * No check ties endDate to beginDate, so an end before the start is accepted as given.
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getJobScale() {
		return jobScale;
	}

	public void setJobScale(String jobScale) {
		this.jobScale = jobScale;
	}

	public Double getJobDepth() {
		return jobDepth;
	}

	public void setJobDepth(Double jobDepth) {
		this.jobDepth = jobDepth;
	}

	public String getJobPassPercent() {
		return jobPassPercent;
	}

	public void setJobPassPercent(String jobPassPercent) {
		this.jobPassPercent = jobPassPercent;
	}

	public String getJobEffectiveArea() {
		return jobEffectiveArea;
	}

	public void setJobEffectiveArea(String jobEffectiveArea) {
		this.jobEffectiveArea = jobEffectiveArea;
	}

	/**
	 * The stored text is returned as is; it is not computed from beginDate and endDate.
	 */
	public String getJobTime() {
		return jobTime;
	}

	public void setJobTime(String jobTime) {
		this.jobTime = jobTime;
	}

	public String getJobCoordinateGroup() {
		return jobCoordinateGroup;
	}

	public void setJobCoordinateGroup(String jobCoordinateGroup) {
		this.jobCoordinateGroup = jobCoordinateGroup;
	}

	public String getFarmerMachineBrand() {
		return farmerMachineBrand;
	}

	public void setFarmerMachineBrand(String farmerMachineBrand) {
		this.farmerMachineBrand = farmerMachineBrand;
	}

	public String getJobPlace() {
		return jobPlace;
	}

	public void setJobPlace(String jobPlace) {
		this.jobPlace = jobPlace;
	}

	public String getJobPlaceDetail() {
		return jobPlaceDetail;
	}

	public void setJobPlaceDetail(String jobPlaceDetail) {
		this.jobPlaceDetail = jobPlaceDetail;
	}

	public String getFarmerMachineModel() {
		return farmerMachineModel;
	}

	public void setFarmerMachineModel(String farmerMachineModel) {
		this.farmerMachineModel = farmerMachineModel;
	}

	public String getFarmerMachineHeading() {
		return farmerMachineHeading;
	}

	public void setFarmerMachineHeading(String farmerMachineHeading) {
		this.farmerMachineHeading = farmerMachineHeading;
	}

	public String getFarmerMachineHeadname() {
		return farmerMachineHeadname;
	}

	public void setFarmerMachineHeadname(String farmerMachineHeadname) {
		this.farmerMachineHeadname = farmerMachineHeadname;
	}

	public Integer getJobAuditStatu() {
		return jobAuditStatu;
	}

	public void setJobAuditStatu(Integer jobAuditStatu) {
		this.jobAuditStatu = jobAuditStatu;
	}

    public String getJobAreacode() {
        return jobAreacode;
    }

    public void setJobAreacode(String jobAreacode) {
        this.jobAreacode = jobAreacode;
    }

	public String getTerminalEquipmentBrand() {
		return terminalEquipmentBrand;
	}

	public void setTerminalEquipmentBrand(String terminalEquipmentBrand) {
		this.terminalEquipmentBrand = terminalEquipmentBrand;
	}

	public String getTerminalEquipmentModel() {
		return terminalEquipmentModel;
	}

	public void setTerminalEquipmentModel(String terminalEquipmentModel) {
		this.terminalEquipmentModel = terminalEquipmentModel;
	}


	public String getTerminalEquipmentImsi() {
		return terminalEquipmentImsi;
	}

	public void setTerminalEquipmentImsi(String terminalEquipmentImsi) {
		this.terminalEquipmentImsi = terminalEquipmentImsi;
	}


	public String getFarmerMachineToolBrand() {
		return farmerMachineToolBrand;
	}

	public void setFarmerMachineToolBrand(String farmerMachineToolBrand) {
		this.farmerMachineToolBrand = farmerMachineToolBrand;
	}


	public String getFarmerMachineToolModel() {
		return farmerMachineToolModel;
	}

	public void setFarmerMachineToolModel(String farmerMachineToolModel) {
		this.farmerMachineToolModel = farmerMachineToolModel;
	}


	public String getFarmerMachineToolHeading() {
		return farmerMachineToolHeading;
	}

	public void setFarmerMachineToolHeading(String farmerMachineToolHeading) {
		this.farmerMachineToolHeading = farmerMachineToolHeading;
	}

	public String getFarmerMachineToolHeadname() {
		return farmerMachineToolHeadname;
	}

	public void setFarmerMachineToolHeadname(String farmerMachineToolHeadname) {
		this.farmerMachineToolHeadname = farmerMachineToolHeadname;
	}

	public String getFarmerMachineToolWidth() {
		return farmerMachineToolWidth;
	}

	public void setFarmerMachineToolWidth(String farmerMachineToolWidth) {
		this.farmerMachineToolWidth = farmerMachineToolWidth;
	}

	public String getJobInfoGuid() {
		return jobInfoGuid;
	}

	/**
	 * The job's id is set like any other field, so it can be replaced at any time.
	 */
	public void setJobInfoGuid(String jobInfoGuid) {
		this.jobInfoGuid = jobInfoGuid;
	}
}
