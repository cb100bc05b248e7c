/*
 * Holds one repair request as a plain data carrier: the factory, product and dates, where and how
 * the repair is wanted, a fault description with photos, and who reported and who repairs it. Each
 * method only reads or replaces one field. Nothing is checked or derived, and nothing is copied,
 * so object and array fields are shared with whoever passed them in. RepairsTroubleImageBean,
 * UserBean and AdminAreaBean hang off it, and SentEmployeeBean holds one of these.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

import java.util.Date;

/**
 * <p>
 * Title: RepairsFileBean
 * </p>
 * <p>
 * Description: 报修单Bean
 * </p>
 * 
 */
public class RepairsFileBean extends NiGoBean {

	/**
	 * Serialization compares this value when reading an instance back, so changing it makes
	 * earlier serialized forms of this bean unreadable.
	 */
	private static final long serialVersionUID = 4752712500978875132L;
	
	/**
	 * 维修工厂名称
	 */
	private String factoryName;
	/**
	 * 品牌名称
	 */
	private String brandName;
	/**
	 * 产品名称
	 */
	private String productName;
	/**
	 * 型号名称
	 */
	private String modelName;
	/**
	 * 出厂日期
	 */
	private Date madeDate;
	/**
	 * 购买日期
	 */
	private Date buyDate;
	/**
	 * 报修日期
	 */
	private Date repairsDate;
	/**
	 * 报修单号
	 */
	private String repairsNO;
	
	/**
	 * Repair person's name, stored as a plain copy; nothing here ties it to repairGuid or
	 * repairServiceBean, so callers must keep the three in step.
	 */
	private String repairManName;
	
	/**
	 * Repair person's mobile number; repairManPhone below is a separate field, and setting one
	 * leaves the other unchanged.
	 */
	private String repairManMobile;
	
	private String repairGuid;
	
	/**
	 * Whole UserBean for the repair service, stored by reference, so later changes made through
	 * the caller's object show up here.
	 */
	private UserBean repairServiceBean;
	/**
	 * 保修期限时长
	 */
	private int termOfService;
	/**
	 * 维修类型，现场和上门
	 */
	private int repairType;
	/**
	 * 报修地址
	 */
	private String repairsAddress;
	/**
	 * 经度
	 */
	private double longitude;
	
	/**
	 * Latitude, paired with longitude above; both are primitives that default to 0.0, so an unset
	 * location reads as 0,0 rather than null.
	 */
	private double latitude;
	/**
	 * 故障描述
	 */
	private String troubleDetail;
	
	/**
	 * Fault photos; the setter stores the caller's array and the getter returns that same array,
	 * so element changes on either side affect this bean. It is null until set.
	 */
	private RepairsTroubleImageBean[] troubleImageBeans;
	
	private String addPersonGuid;
	
	private String engineNum;
	
	/**
	 * Handling state is a String here, while SentEmployeeBean keeps its dealState as an int, so
	 * copying between them needs a conversion.
	 */
	private String dealState;
	
	/**
	 * Despite its name, this holds a whole AdminAreaBean rather than a code value.
	 */
	private AdminAreaBean areaCode;	
	
	private String repairManPhone;
	
	/**
	 * Kept apart from repairsNO; the two numbers are stored independently, and neither setter
	 * fills the other.
	 */
	private String repairsFileNO;
	/**
	 * 维修人名称
	 */
	public String getRepairManName() {
		return repairManName;
	}
	/**
	 * 维修人名称
	 */
	public void setRepairManName(String repairManName) {
		this.repairManName = repairManName;
	}
	/**
	 * 维修人手机
	 */
	public String getRepairManMobile() {
		return repairManMobile;
	}
	/**
	 * 维修人手机
	 */
	public void setRepairManMobile(String repairManMobile) {
		this.repairManMobile = repairManMobile;
	}
	/**
	 * 维修工厂名称
	 */
	public String getFactoryName() {
		return factoryName;
	}
	/**
	 * 维修工厂名称
	 */
	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}
	/**
	 * 品牌名称
	 */
	public String getBrandName() {
		return brandName;
	}
	/**
	 * 品牌名称
	 */
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	/**
	 * 产品名称
	 */
	public String getProductName() {
		return productName;
	}
	/**
	 * 产品名称
	 */
	public void setProductName(String productName) {
		this.productName = productName;
	}
	/**
	 * 型号名称
	 */
	public String getModelName() {
		return modelName;
	}
	/**
	 * 型号名称
	 */
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	/**
	 * 出厂日期
	 */
	public Date getMadeDate() {
		// Returns the stored Date object itself; Date is mutable, so changing it also changes this
		// bean, and the same holds for buyDate and repairsDate.
		return madeDate;
	}
	/**
	 * 出厂日期
	 */
	public void setMadeDate(Date madeDate) {
		this.madeDate = madeDate;
	}
	/**
	 * 购买日期
	 */
	public Date getBuyDate() {
		return buyDate;
	}
	/**
	 * 购买日期
	 */
	public void setBuyDate(Date buyDate) {
		this.buyDate = buyDate;
	}
	/**
	 * 报修日期
	 */
	public Date getRepairsDate() {
		return repairsDate;
	}
	/**
	 * 报修日期
	 */
	public void setRepairsDate(Date repairsDate) {
		this.repairsDate = repairsDate;
	}
	/**
	 * 报修单号
	 */
	public String getRepairsNO() {
		return repairsNO;
	}
	/**
	 * 报修单号
	 */
	public void setRepairsNO(String repairsNO) {
		this.repairsNO = repairsNO;
	}
	/**
	 * 维修人GUID
	 */
	public String getRepairGuid() {
		return repairGuid;
	}
	/**
	 * 维修人GUID
	 */
	public void setRepairGuid(String repairGuid) {
		this.repairGuid = repairGuid;
	}
	public UserBean getRepairServiceBean() {
		return repairServiceBean;
	}
	public void setRepairServiceBean(UserBean repairServiceBean) {
		this.repairServiceBean = repairServiceBean;
	}
	
	/**
	 * 保修期时长
	 */
	public int getTermOfService() {
		return termOfService;
	}
	
	/**
	 * 保修期时长
	 */
	public void setTermOfService(int termOfService) {
		this.termOfService = termOfService;
	}
	/**
	 * No constants for the two repair types are defined here; an unset value reads 0.
	 */
	public int getRepairType() {
		return repairType;
	}
	public void setRepairType(int repairType) {
		this.repairType = repairType;
	}
	public String getRepairsAddress() {
		return repairsAddress;
	}
	public void setRepairsAddress(String repairsAddress) {
		this.repairsAddress = repairsAddress;
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public String getTroubleDetail() {
		return troubleDetail;
	}
	public void setTroubleDetail(String troubleDetail) {
		this.troubleDetail = troubleDetail;
	}
	public RepairsTroubleImageBean[] getTroubleImageBeans() {
		return troubleImageBeans;
	}
	public void setTroubleImageBeans(RepairsTroubleImageBean[] troubleImageBeans) {
		this.troubleImageBeans = troubleImageBeans;
	}
	public String getAddPersonGuid() {
		return addPersonGuid;
	}
	public void setAddPersonGuid(String addPersonGuid) {
		this.addPersonGuid = addPersonGuid;
	}
	public String getEngineNum() {
		return engineNum;
	}
	public void setEngineNum(String engineNum) {
		this.engineNum = engineNum;
	}
	public String getDealState() {
		return dealState;
	}
	public void setDealState(String dealState) {
		this.dealState = dealState;
	}
	public AdminAreaBean getAreaCode() {
		return areaCode;
	}
	public void setAreaCode(AdminAreaBean areaCode) {
		this.areaCode = areaCode;
	}
	public String getRepairManPhone() {
		return repairManPhone;
	}
	public void setRepairManPhone(String repairManPhone) {
		this.repairManPhone = repairManPhone;
	}
	public String getRepairsFileNO() {
		return repairsFileNO;
	}
	public void setRepairsFileNO(String repairsFileNO) {
		this.repairsFileNO = repairsFileNO;
	}
}
