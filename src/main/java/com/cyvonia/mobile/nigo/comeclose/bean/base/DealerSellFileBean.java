/*
 * Holds one machine sales record: registration and file numbers, engine and frame numbers, the
 * buyer's name, phone, ID type and number, address, and the purchase date and amount, plus links
 * to a group, branch, model, dealer and administrative area. Several links are kept twice, as a
 * GUID string and as a loaded bean (groupGuid/groupBean, modelGuid/model, dealerGuid/dealer). The
 * area is also kept twice, as a long areacode and as an AdminAreaBean. Each setter writes only its
 * own field, so callers must keep each pair in step themselves. getPurchaseTimeStr1 is the only
 * method with logic.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.ConvertHelper;
import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DealerServiceBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperativeGroupBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

import java.util.Date;

public class DealerSellFileBean extends NiGoBean {
	private static final long serialVersionUID=1L;
	private  String registrationNumber;
	private  String fileNumber;
	/**
	 * GUID form of the group; setting it does not fill or clear groupBean.
	 */
	private  String groupGuid;
	private CooperativeGroupBean groupBean;
	private BranchesBean branch;
	/**
	 * Identifier of the machine model; the model bean is set separately through setModel and is
	 * never derived from this value.
	 */
	private  String modelGuid;
	private CarModelBean model;
	private String engineNumber;
	private String frameNumber;
	/**
	 * Numeric area code, kept independently of adminAreaCode; as a primitive it reads 0 when never
	 * set.
	 */
	private long areacode;
	private String dealerGuid;
	private DealerServiceBean dealer;
	private Date purchaseTime;
	/**
	 * Primitive double, so an unset amount reads as 0.0, never null.
	 */
	private double purchaseAmount;//金额
	private String machineOwnerName;
	private String machineOwnerTelphone;
	/**
	 * The ID type is held as a whole DataDictionaryBean rather than a code, and the annotation
	 * attaches mark 30204 and its label for code that reads DataDictionaryAnnotation.
	 */
	@DataDictionaryAnnotation(comment="证件类型",mark=30204)
	private DataDictionaryBean idType;
	private String idNumber;
	private String address;
	/**
	 * Area as a bean; separate from areacode, and neither setter updates the other.
	 */
	private AdminAreaBean adminAreaCode;
	
	public String getRegistrationNumber() {
		return registrationNumber;
	}
	
	public String getFileNumber() {
		return fileNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public void setFileNumber(String fileNumber) {
		this.fileNumber = fileNumber;
	}

	public String getGroupGuid() {
		return groupGuid;
	}

	public void setGroupGuid(String groupGuid) {
		this.groupGuid = groupGuid;
	}
	
	public CooperativeGroupBean getGroupBean() {
		return groupBean;
	}

	public void setGroupBean(CooperativeGroupBean groupBean) {
		this.groupBean = groupBean;
	}

	public BranchesBean getBranch() {
		return branch;
	}

	public void setBranch(BranchesBean branch) {
		this.branch = branch;
	}

	public String getModelGuid() {
		return modelGuid;
	}

	public void setModelGuid(String modelGuid) {
		this.modelGuid = modelGuid;
	}

	public String getEngineNumber() {
		return engineNumber;
	}

	public void setEngineNumber(String engineNumber) {
		this.engineNumber = engineNumber;
	}

	public String getFrameNumber() {
		return frameNumber;
	}

	public void setFrameNumber(String frameNumber) {
		this.frameNumber = frameNumber;
	}

	public long getAreacode() {
		return areacode;
	}

	public void setAreacode(long areacode) {
		this.areacode = areacode;
	}

	public String getDealerGuid() {
		return dealerGuid;
	}

	public void setDealerGuid(String dealerGuid) {
		this.dealerGuid = dealerGuid;
	}
	
	public DealerServiceBean getDealer() {
		return dealer;
	}

	public void setDealer(DealerServiceBean dealer) {
		this.dealer = dealer;
	}

	public CarModelBean getModel() {
		return model;
	}

	public void setModel(CarModelBean model) {
		this.model = model;
	}

	public Date getPurchaseTime() {
		return purchaseTime;
	}

	public void setPurchaseTime(Date purchaseTime) {
		this.purchaseTime = purchaseTime;
	}

	/**
	 * Returns purchaseTime formatted by ConvertHelper.dateToString, or an empty string when the
	 * date's millisecond value is exactly 0. For example, new Date(0) gives "" and any other date
	 * goes to the formatter. purchaseTime must be set first, because a null date throws
	 * NullPointerException at getTime().
	 */
	public String getPurchaseTimeStr1() {
		return purchaseTime.getTime() !=0?ConvertHelper.dateToString(purchaseTime):"";
	}
	
	public double getPurchaseAmount() {
		return purchaseAmount;
	}

	public void setPurchaseAmount(double purchaseAmount) {
		this.purchaseAmount = purchaseAmount;
	}

	public AdminAreaBean getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(AdminAreaBean adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	public String getMachineOwnerName() {
		return machineOwnerName;
	}

	public void setMachineOwnerName(String machineOwnerName) {
		this.machineOwnerName = machineOwnerName;
	}

	public String getMachineOwnerTelphone() {
		return machineOwnerTelphone;
	}

	public void setMachineOwnerTelphone(String machineOwnerTelphone) {
		this.machineOwnerTelphone = machineOwnerTelphone;
	}

	public DataDictionaryBean getIdType() {
		return idType;
	}

	public void setIdType(DataDictionaryBean idType) {
		this.idType = idType;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	
	
	
}
