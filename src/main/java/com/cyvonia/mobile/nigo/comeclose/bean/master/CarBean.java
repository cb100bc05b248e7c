/*
 * Extends the base vehicle record with purchase, registration, audit, validity and physical
 * specification fields, and with the GUID of a linked user. Most members are plain accessors. The
 * two lookups, getUser and getDriver, turn userGuid into a UserBean or a DriverBean by getting a
 * manager from ManagerFactory on each call. Both return null without contacting a manager when
 * userGuid is null or empty. Neither caches its result, so repeated calls repeat the lookup.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerFactory;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.base.ILoginManager;
import com.cyvonia.mobile.nigo.comeclose.manager.master.IDriverManager;
import com.cyvonia.mobile.nigo.comeclose.utils.AutoLoginUtils;

import java.util.Date;

/**
 * 车辆表
 */
public class CarBean extends CarBaseBean {
	private Date purchaseTime;// 购买时间
	/**
	 * A double, so the amount is stored with floating-point rounding.
	 */
	private double purchaseAmount;// 购机金额（元）
	/**
	 * Attachment references are held as plain strings.
	 */
	private String indexConfirmation;// 指标确认单（附件）
	private String certificateOrigin;// 原产地证明（附件）
	private String registrationNumber;// 登记证书编号
	private String fileNumber;// 档案编号

	private String isAuthentication;// 是否认证
	/**
	 * auditDate, effectiveStartTime and effectiveEndTime are longs, while purchaseTime is a Date,
	 * so callers convert between the two forms themselves.
	 */
	private long auditDate;// 稽核日期
	private String auditOpinion;// 稽核意见
	private String auditStatus; // 审核状态
	/**
	 * Nothing here checks that the start comes before the end.
	 */
	private long effectiveStartTime; // 有效开始时间
	private long effectiveEndTime;// 有效结束时间
	private String recordChanges;// 变更记录
	private String mainCrops;// 主要作业作物
	private String userType; // 用户类型
	/**
	 * A free-text step marker; no method in this class reads it.
	 */
	private String stepName;// 步骤标识
	/**
	 * 车辆经挂接驾驶员注册oop用户的guid
	 */
	private String userGuid;

	/**
	 * Despite the field name, this holds an AdminAreaBean object, not a code string.
	 */
	private AdminAreaBean adminAreaCode; // 行政区划Guid

	public String getUserGuid() {
		return userGuid;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public String getFileNumber() {
		return fileNumber;
	}

	public void setFileNumber(String fileNumber) {
		this.fileNumber = fileNumber;
	}

	public long getAuditDate() {
		return auditDate;
	}

	public void setAuditDate(long auditDate) {
		this.auditDate = auditDate;
	}

	public String getAuditOpinion() {
		return auditOpinion;
	}

	public void setAuditOpinion(String auditOpinion) {
		this.auditOpinion = auditOpinion;
	}

	public String getIsAuthentication() {
		return isAuthentication;
	}

	public void setIsAuthentication(String isAuthentication) {
		this.isAuthentication = isAuthentication;
	}

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public long getEffectiveStartTime() {
		return effectiveStartTime;
	}

	public void setEffectiveStartTime(long effectiveStartTime) {
		this.effectiveStartTime = effectiveStartTime;
	}

	public long getEffectiveEndTime() {
		return effectiveEndTime;
	}

	public void setEffectiveEndTime(long effectiveEndTime) {
		this.effectiveEndTime = effectiveEndTime;
	}

	public String getRecordChanges() {
		return recordChanges;
	}

	public void setRecordChanges(String recordChanges) {
		this.recordChanges = recordChanges;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	/**
	 * The engine number, frame number and VIN are independent strings with no format check.
	 */
	private String engineNumber;// 发动机编号
	private String frameNumber;// 车架号码
	private String vehicleIdentificationCode;// 整车识别代号 VIN

	/**
	 * The mass and dimension fields are doubles in the units given in their comments, and their
	 * setters accept any value, including negatives.
	 */
	private double totalMass;// 总质量kg
	private double equipmentQuality;// 整备质量kg
	private double loadingQuality;// 载重质量kg
	private double vehicleLength;// 车长mm
	private double vehicleWidth;// 车宽mm
	private double vehicleHeight;// 车高mm
	/**
	 * Held as a raw int; the setter does not enforce the values listed in the comment.
	 */
	private int driverMode;// 驱动方式,整数增加字典,1.前驱 2.后驱 3.全驱
	private int entrance;// 入口数,整数增加字典 1.单入口 2.双入口
	private double power;// 功率kw
	private String manufactory;// 生产厂家
	private int bodyColor;// 车身颜色
	private int steeringMode;// 转向方式,整数增加字典;
	private double axlesSpread;// 轴距mm
	/**
	 * Held as a double even though it counts axles, while tireNumber and leafSpringNumber are
	 * ints.
	 */
	private double axlesNumber;// 轴数
	private int tireNumber;// 轮胎数量
	private String tyreSize;// 轮胎花纹、规格
	private int leafSpringNumber;// 钢板弹簧片数

	private double oilWear;// 机器油耗

	/**
	 * Annotated with mark 10901 in the same way as the base class dictionary fields, but without
	 * initNames.
	 */
	@DataDictionaryAnnotation(mark=10901,comment="燃油种类")
	private DataDictionaryBean fuelType;// 燃油种类 字典
	/** 终端对应平台型号 */
	private int lbsDevicetype;

	private String deviceNumber; // 设备编号

	public DataDictionaryBean getFuelType() {
		return fuelType;
	}

	public void setFuelType(DataDictionaryBean fuelType) {
		this.fuelType = fuelType;
	}

	public String getMainCrops() {
		return mainCrops;
	}

	public void setMainCrops(String mainCrops) {
		this.mainCrops = mainCrops;
	}

	public String getStepName() {
		return stepName;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public String getCertificateOrigin() {
		return certificateOrigin;
	}

	public void setCertificateOrigin(String certificateOrigin) {
		this.certificateOrigin = certificateOrigin;
	}

	public Date getPurchaseTime() {
		return purchaseTime;
	}

	public void setPurchaseTime(Date purchaseTime) {
		this.purchaseTime = purchaseTime;
	}

	public double getPurchaseAmount() {
		return purchaseAmount;
	}

	public void setPurchaseAmount(double purchaseAmount) {
		this.purchaseAmount = purchaseAmount;
	}

	public String getIndexConfirmation() {
		return indexConfirmation;
	}

	public void setIndexConfirmation(String indexConfirmation) {
		this.indexConfirmation = indexConfirmation;
	}

	public double getOilWear() {
		return oilWear;
	}

	public void setOilWear(double oilWear) {
		this.oilWear = oilWear;
	}

	public int getLbsDevicetype() {
		return lbsDevicetype;
	}

	public void setLbsDevicetype(int lbsDevicetype) {
		this.lbsDevicetype = lbsDevicetype;
	}

	public String getDeviceNumber() {
		return deviceNumber;
	}

	public void setDeviceNumber(String deviceNumber) {
		this.deviceNumber = deviceNumber;
	}

	/**
	 * These overrides use the same protected fields as CarBaseBean's accessors, so a value set
	 * through either class is seen by both.
	 */
	@Override
	public String getLbsNumber() {
		return lbsNumber;
	}

	@Override
	public void setLbsNumber(String lbsNumber) {
		this.lbsNumber = lbsNumber;
	}

	@Override
	public String getPhoneNumber() {
		return phoneNumber;
	}

	@Override
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	@Override
	public String getCarPersonName() {
		return carPersonName;
	}

	@Override
	public void setCarPersonName(String carPersonName) {
		this.carPersonName = carPersonName;
	}

	public AdminAreaBean getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(AdminAreaBean adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	/**
	 * 获取农机拥有用户信息
	 */
	public UserBean getUser() {
		// Remains null, and is returned as null, when no userGuid is set.
		UserBean bean = null;
		if (this.userGuid != null && !this.userGuid.isEmpty()) {
			// The manager is obtained with null as its second argument, unlike getDriver, which
			// passes the result of an anonymous login.
			ILoginManager m = ManagerFactory.instanceManager(ILoginManager.class, null);
			// Whatever find returns for the GUID, including null, is passed straight back.
			bean = m.find(this.getUserGuid());
		}
		return bean;
	}
	
	/**
	 * 获取农机驾驶员信息
	 */
	public DriverBean getDriver() {
		// A null or empty userGuid skips the login entirely and ends at the null return below.
		if (this.userGuid != null && !this.userGuid.isEmpty()) {
			try {
				// The anonymous login may throw LoginException. It is rethrown unchecked, so
				// callers can tell a failed login from a missing userGuid.
				IDriverManager m = ManagerFactory.instanceManager(IDriverManager.class, AutoLoginUtils.anonymousLogin());
				// Returns the manager's result directly, so for a GUID with no driver record the
				// caller gets whatever find gives for it.
				return m.find(this.getUserGuid());
			} catch (LoginException e) {
				// The LoginException is kept as the cause, so its details survive the rethrow.
				throw new IllegalStateException(e);
			}
		}
		return null;
	}
	
}
