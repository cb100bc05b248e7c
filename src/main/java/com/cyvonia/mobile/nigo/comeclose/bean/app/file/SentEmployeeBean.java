/*
 * Records one assignment of a repair request to an inner employee, with send and handling states
 * and the repair person's details. The request and the employee are kept twice, once as GUID
 * strings and once as whole beans. No method links the two forms, so whoever fills this bean must
 * set both consistently.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.InnerManagementBean;

public class SentEmployeeBean  extends NiGoBean{
	private static final long serialVersionUID = 1L;
	/**
	 * 发送状态
	 */
	private int sendState;
	/**
	 * 工单Guid
	 */
	private String repairsGuid;
	/**
	 * 接收人员Guid
	 */
	private String innerEmployeeGuid;
	
	/**
	 * The repair person's GUID; it differs by one letter from repairsGuid, which is the request's
	 * GUID, so take care not to swap them.
	 */
	private String repairGuid;
	
	/**
	 * Separate copies of the name and mobile fields also found on RepairsFileBean; changing one
	 * copy does not update the other.
	 */
	private String repairManName;
	
	private String repairManMobile;
	
	/**
	 * 处理状态
	 */
	private int dealState;
	
	/**
	 * Full request bean, independent of repairsGuid; setting it does not fill or check the GUID.
	 */
	private RepairsFileBean repairsFileBean;
	
	/**
	 * Full employee record, independent of innerEmployeeGuid in the same way.
	 */
	private InnerManagementBean innerBean;
	
	
	public int getDealState() {
		return dealState;
	}
	public void setDealState(int dealState) {
		this.dealState = dealState;
	}
	public RepairsFileBean getRepairsFileBean() {
		return repairsFileBean;
	}
	public void setRepairsFileBean(RepairsFileBean repairsFileBean) {
		this.repairsFileBean = repairsFileBean;
	}
	public InnerManagementBean getInnerBean() {
		return innerBean;
	}
	public void setInnerBean(InnerManagementBean innerBean) {
		this.innerBean = innerBean;
	}
	/**
	 * 报修单Guid
	 */
	public String getRepairsGuid() {
		return repairsGuid;
	}
	/**
	 * 人员GUID
	 */
	public String getInnerEmployeeGuid() {
		return innerEmployeeGuid;
	}
	/**
	 * 发送状态
	 */
	public int getSendState() {
		return sendState;
	}
	/**
	 * 报修单Guid
	 */
	public void setRepairsGuid(String repairsGuid) {
		this.repairsGuid = repairsGuid;
	}
	/**
	 * 人员GUID
	 */
	public void setInnerEmployeeGuid(String innerEmployeeGuid) {
		this.innerEmployeeGuid = innerEmployeeGuid;
	}
	/**
	 * 发送状态
	 */
	public void setSendState(int sendState) {
		this.sendState = sendState;
	}
	/**
	 * 维修人Guid
	 */
	public String getRepairGuid() {
		return repairGuid;
	}
	/**
	 * 维修人Guid
	 */
	public void setRepairGuid(String repairGuid) {
		this.repairGuid = repairGuid;
	}
	/**
	 * 维修人名称
	 */
	public String getRepairManName() {
		return repairManName;
	}
	/**
	 * 维修人手机
	 */
	public String getRepairManMobile() {
		return repairManMobile;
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
	public void setRepairManMobile(String repairManMobile) {
		this.repairManMobile = repairManMobile;
	}


}
