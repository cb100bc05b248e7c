/*
 * Describes one part used on a service job: name, specification, quantity, unit, price and the
 * GUID of the service record it belongs to. ServiceFileBean holds a list of these. Every value,
 * numeric ones included, is a plain string stored as given.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * <p>
 * Title: ServicePartBean
 * </p>
 * <p>
 * Description: 服务项目明细Bean
 * </p>
 * 
 */
public class ServicePartBean extends NiGoBean {

	private static final long serialVersionUID = 1L;
	
	// 零件名称
	private String  partName;
	
	// 规则
	private String  partRules;
	
	// 数量	
	private String  partNum;

	// 单位
	private String partUnit;
	
	// 零件价格
	private String money;
	
	// 维修单Guid
	private String serviceGuid;

	public String getPartName() {
		return partName;
	}

	public String getPartRules() {
		return partRules;
	}

	public String getPartNum() {
		return partNum;
	}

	public String getPartUnit() {
		return partUnit;
	}

	public String getMoney() {
		return money;
	}

	public String getServiceGuid() {
		return serviceGuid;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public void setPartRules(String partRules) {
		this.partRules = partRules;
	}

	public void setPartNum(String partNum) {
		this.partNum = partNum;
	}

	public void setPartUnit(String partUnit) {
		this.partUnit = partUnit;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public void setServiceGuid(String serviceGuid) {
		this.serviceGuid = serviceGuid;
	}
	
	
}
