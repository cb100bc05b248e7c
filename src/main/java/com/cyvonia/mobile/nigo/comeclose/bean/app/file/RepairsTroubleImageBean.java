/*
 * Describes one fault photo by its storage path and the GUID of the record it belongs to;
 * RepairsFileBean holds an array of these. Both fields are plain strings, stored and returned
 * unchanged.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * <p>
 * Title: RepairsTroubleImageBean
 * </p>
 * <p>
 * Description: 故障照片Bean
 * </p>
 * 
 */
public class RepairsTroubleImageBean extends NiGoBean {

	private static final long serialVersionUID = 1L;
	
	/**
	 * 图片存放路径
	 */	
	private String imagePath;
	
	/**
	 * 故障描述GUID
	 */	
	private String serviceGuid;

	public String getImagePath() {
		return imagePath;
	}

	public String getServiceGuid() {
		return serviceGuid;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public void setServiceGuid(String serviceGuid) {
		this.serviceGuid = serviceGuid;
	}	
	
	
}
