/*
 * Carries the result of one service job: its handling status, the work done, who did it and when,
 * and the charges. It also holds a list of ServicePartBean lines and the SentEmployeeBean
 * assignment it answers. Every method just stores or returns one field, so totals and links are
 * only as consistent as the caller makes them.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * Title: ServiceFileBean
 * </p>
 * <p>
 * Description: 服务单Bean
 * </p>
 * 
 */
public class ServiceFileBean extends NiGoBean {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The assignment this service answers, stored by reference; sentEmployeeGuid and
	 * innerEmployeeGuid below are not derived from it.
	 */
	private SentEmployeeBean sentEmployeeBean;
	
	// 处理状态
	private int dealStatus;
	
	// 维修内容
	private String  serviceDetail;
	
	// 维修人
	private String  serviceManName;
	
	// 维修人电话	
	private String  serviceManmoblie;

	// 维修日期
	private Date serviceDate;
	
	// 维修完成日期
	private Date finishDate;

	// 维修费用
	private float serviceCost;

	// 路费
	private float travelCharge;

	// 配件费
	private float partsCharge;

	/**
	 * Total is stored, not computed: with serviceCost 100, travelCharge 20 and partsCharge 30,
	 * getTotalCharge still returns 0 unless setTotalCharge(150) is called. Values are float, so
	 * amounts like 0.1 are not held exactly.
	 */
	private float totalCharge;
	
	// 维修人员guid
	private String sentEmployeeGuid;
	
	// 服务单配件
	private List<ServicePartBean> servicePartBeans;
	
	/**
	 * Kept apart from sentEmployeeGuid; the two GUIDs are set independently.
	 */
	private String innerEmployeeGuid;
	
	public SentEmployeeBean getSentEmployeeBean() {
		return sentEmployeeBean;
	}

	public void setSentEmployeeBean(SentEmployeeBean sentEmployeeBean) {
		this.sentEmployeeBean = sentEmployeeBean;
	}

	public String getServiceDetail() {
		return serviceDetail;
	}

	public String getServiceManName() {
		return serviceManName;
	}

	public String getServiceManmoblie() {
		return serviceManmoblie;
	}

	public Date getServiceDate() {
		return serviceDate;
	}

	public Date getFinishDate() {
		return finishDate;
	}

	public float getServiceCost() {
		return serviceCost;
	}

	public float getTravelCharge() {
		return travelCharge;
	}

	public float getPartsCharge() {
		return partsCharge;
	}

	public float getTotalCharge() {
		return totalCharge;
	}

	public String getSentEmployeeGuid() {
		return sentEmployeeGuid;
	}

	public void setServiceDetail(String serviceDetail) {
		this.serviceDetail = serviceDetail;
	}

	public void setServiceManName(String serviceManName) {
		this.serviceManName = serviceManName;
	}

	public void setServiceManmoblie(String serviceManmoblie) {
		this.serviceManmoblie = serviceManmoblie;
	}

	public void setServiceDate(Date serviceDate) {
		this.serviceDate = serviceDate;
	}

	public void setFinishDate(Date finishDate) {
		this.finishDate = finishDate;
	}

	public void setServiceCost(float serviceCost) {
		this.serviceCost = serviceCost;
	}

	public void setTravelCharge(float travelCharge) {
		this.travelCharge = travelCharge;
	}

	public void setPartsCharge(float partsCharge) {
		this.partsCharge = partsCharge;
	}

	public void setTotalCharge(float totalCharge) {
		this.totalCharge = totalCharge;
	}

	public void setSentEmployeeGuid(String sentEmployeeGuid) {
		this.sentEmployeeGuid = sentEmployeeGuid;
	}

	/**
	 * Stores the caller's list itself, so later additions to that list appear here; the field is
	 * null until set.
	 */
	public void setServicePartBeans(List<ServicePartBean> servicePartBeans) {
		this.servicePartBeans = servicePartBeans;
	}

	public List<ServicePartBean> getServicePartBeans() {
		return servicePartBeans;
	}

	public int getDealStatus() {
		return dealStatus;
	}

	public void setDealStatus(int dealStatus) {
		this.dealStatus = dealStatus;
	}

	public String getInnerEmployeeGuid() {
		return innerEmployeeGuid;
	}

	public void setInnerEmployeeGuid(String innerEmployeeGuid) {
		this.innerEmployeeGuid = innerEmployeeGuid;
	}
	


}
