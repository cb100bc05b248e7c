/*
 * Describes a branch account, extending UserBean with the branch name, its responsible and contact
 * people with their phone numbers, coordinates, a street address, an area object and the owning
 * dealer. The dealer is held both as a DealerServiceBean and as a guid string. Those two, like the
 * other fields, are plain properties with no cross-checks.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DealerServiceBean;

/**
 * 分支机构
 */
public class BranchesBean extends UserBean {
	/**
	 * The fixed serialVersionUID keeps serialized forms compatible as long as it is left
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/** 分支机构名称 */
	private String beanchName;
	/** 负责人 */
	private String chargePerson;
	/** 负责人电话号码*/
	private String chargePersonMobile;
	/** 联系人 */
	private String contactPerson;
	/** 联系人电话号码 */
	private String telephone;
	/** 经度 */
	private double longitude;
	/** 纬度 */
	private double latitude;
	/**详细地址*/
	private String address;
	
	/** 地域码*/
	private AdminAreaBean areaCode;

	/** 所属经销商*/
	private DealerServiceBean dealer;
	/** 所属经销商的guid*/
	private String dealerGuid;
	
	public String getChargePersonMobile() {
		return chargePersonMobile;
	}
	public void setChargePersonMobile(String chargePersonMobile) {
		this.chargePersonMobile = chargePersonMobile;
	}
	/**
	 * @return dealerGuid
	 */
	public String getDealerGuid() {
		return dealerGuid;
	}
	/**
	 * @param dealerGuid
	 */
	public void setDealerGuid(String dealerGuid) {
		this.dealerGuid = dealerGuid;
	}
	/**
	 * @return serialVersionUID
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	public String getBeanchName() {
		return beanchName;
	}
	public String getChargePerson() {
		return chargePerson;
	}
	public String getContactPerson() {
		return contactPerson;
	}
	public String getTelephone() {
		return telephone;
	}
	/**
	 * Coordinates are doubles that default to 0.0 when never set.
	 */
	public double getLongitude() {
		return longitude;
	}
	public double getLatitude() {
		return latitude;
	}

	public String getAddress() {
		return address;
	}
	
	/**
	 * getDealer and getDealerGuid are filled by separate setters and may disagree.
	 */
	public DealerServiceBean getDealer() {
		return dealer;
	}
	/**
	 * Despite its name, getAreaCode returns a whole AdminAreaBean, so the numeric code must be
	 * read from that object.
	 */
	public AdminAreaBean getAreaCode() {
		return areaCode;
	}
	public void setBeanchName(String beanchName) {
		this.beanchName = beanchName;
	}
	public void setChargePerson(String chargePerson) {
		this.chargePerson = chargePerson;
	}
	public void setContactPerson(String contactPerson) {
		this.contactPerson = contactPerson;
	}
	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	public void setDealer(DealerServiceBean dealer) {
		this.dealer = dealer;
	}
	public void setAreaCode(AdminAreaBean areaCode) {
		this.areaCode = areaCode;
	}
	


}
