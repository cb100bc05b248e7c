/*
 * Holds one archive record for a tractor, its implement and its onboard terminal, along with who
 * entered the record and when. Each getter and setter stores or returns its field unchanged, with
 * no validation. The class declares no constructor, so Java supplies the no-arg one and every
 * field starts null.
 */
package com.cyvonia.galsazo.gmc.bean.obd;

import java.util.Date;

/**
 * OBD和拖拉机档案管理实体类
*/

public class ObdMachineFileBean {
	
	
	private String createName;//录入人
	
	/**
	 * The Date fields are kept by reference, so changing a Date after setting or reading it also
	 * changes the record.
	 */
	private Date createDate;//录入时间
	
	/**
	 * The owner is free text, and its accessors keep the field's spelling.
	 */
	private String farminalMachineOwner;//拖拉机所有者
	
	private String farmerMachineGrade;//拖拉机档位
	
	private String farmerMachineBrand;//拖拉机品牌
	
	/**
	 * Horsepower is one String here, whereas ObdJobBean splits it into heading and headname
	 * fields.
	 */
	private String farmerMachineHead;//拖拉机马力
	
	private String farmerMachineModel;//拖拉机型号
	
	private Date farmerMachineBuyDate;//拖拉机购买日期
	
	private String farmerToolBrand;//农具品牌
	
	private String farmerToolHead;//农具马力
	
	private String farmerToolModel;//农具型号
	
	/**
	 * The width has the same label as ObdJobBean's farmerMachineToolWidth but a different property
	 * name, so copying between the two beans needs explicit mapping.
	 */
	private String farmerToolRange;//农具幅宽
	
	private Date farmerToolBuyDate;//农具购买日期
	
	/**
	 * The terminal brand, model and IMSI fields are named differently from ObdJobBean's
	 * terminalEquipment fields.
	 */
	private String terminalBrand;//终端品牌
	
	private String terminalModel;//终端型号
	
	private String terminalImsi;//终端IMSI
	
	private String terminalEquipmentNumber;//终端设备编号
	

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public String getFarminalMachineOwner() {
		return farminalMachineOwner;
	}

	public void setFarminalMachineOwner(String farminalMachineOwner) {
		this.farminalMachineOwner = farminalMachineOwner;
	}

	public String getFarmerMachineGrade() {
		return farmerMachineGrade;
	}

	public void setFarmerMachineGrade(String farmerMachineGrade) {
		this.farmerMachineGrade = farmerMachineGrade;
	}

	public String getFarmerMachineBrand() {
		return farmerMachineBrand;
	}

	public void setFarmerMachineBrand(String farmerMachineBrand) {
		this.farmerMachineBrand = farmerMachineBrand;
	}

	public String getFarmerMachineHead() {
		return farmerMachineHead;
	}

	public void setFarmerMachineHead(String farmerMachineHead) {
		this.farmerMachineHead = farmerMachineHead;
	}

	public String getFarmerMachineModel() {
		return farmerMachineModel;
	}

	public void setFarmerMachineModel(String farmerMachineModel) {
		this.farmerMachineModel = farmerMachineModel;
	}

	public Date getFarmerMachineBuyDate() {
		return farmerMachineBuyDate;
	}

	/**
	 * Nothing compares the purchase dates with each other or with createDate.
	 */
	public void setFarmerMachineBuyDate(Date farmerMachineBuyDate) {
		this.farmerMachineBuyDate = farmerMachineBuyDate;
	}

	public String getFarmerToolBrand() {
		return farmerToolBrand;
	}

	public void setFarmerToolBrand(String farmerToolBrand) {
		this.farmerToolBrand = farmerToolBrand;
	}

	public String getFarmerToolHead() {
		return farmerToolHead;
	}

	public void setFarmerToolHead(String farmerToolHead) {
		this.farmerToolHead = farmerToolHead;
	}

	public String getFarmerToolModel() {
		return farmerToolModel;
	}

	public void setFarmerToolModel(String farmerToolModel) {
		this.farmerToolModel = farmerToolModel;
	}

	public String getFarmerToolRange() {
		return farmerToolRange;
	}

	public void setFarmerToolRange(String farmerToolRange) {
		this.farmerToolRange = farmerToolRange;
	}

	public Date getFarmerToolBuyDate() {
		return farmerToolBuyDate;
	}

	public void setFarmerToolBuyDate(Date farmerToolBuyDate) {
		this.farmerToolBuyDate = farmerToolBuyDate;
	}

	public String getTerminalBrand() {
		return terminalBrand;
	}

	public void setTerminalBrand(String terminalBrand) {
		this.terminalBrand = terminalBrand;
	}

	public String getTerminalModel() {
		return terminalModel;
	}

	public void setTerminalModel(String terminalModel) {
		this.terminalModel = terminalModel;
	}

	public String getTerminalImsi() {
		return terminalImsi;
	}

	public void setTerminalImsi(String terminalImsi) {
		this.terminalImsi = terminalImsi;
	}

	public String getTerminalEquipmentNumber() {
		return terminalEquipmentNumber;
	}

	/**
	 * This is the only terminal property whose name matches ObdJobBean's, so a copy by name would
	 * carry over only this terminal field.
	 */
	public void setTerminalEquipmentNumber(String terminalEquipmentNumber) {
		this.terminalEquipmentNumber = terminalEquipmentNumber;
	}

}
