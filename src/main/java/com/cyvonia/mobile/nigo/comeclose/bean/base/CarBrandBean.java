/*
 * Holds a brand name and its manufacturer, both as a guid string and as a FactoryBean. The two are
 * set independently, so either may be null while the other is present.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.FactoryBean;

/**
 * 品牌
 */
public class CarBrandBean extends NiGoBean {
	
	/** 品牌*/
	private String brandName;
	/** 制造厂商guid*/
	private String factoryGuid;
	
	/** 制造厂商 */
	private FactoryBean factoryBean;
	
	
	
	
	/**
	 * @return brandName
	 */
	public String getBrandName() {
		return brandName;
	}
	/**
	 * @param brandName
	 */
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	/**
	 * @return factoryGuid
	 */
	public String getFactoryGuid() {
		return factoryGuid;
	}
	/**
	 * @param factoryGuid
	 */
	public void setFactoryGuid(String factoryGuid) {
		this.factoryGuid = factoryGuid;
	}
	
	/**
	 * @return factoryBean
	 */
	public FactoryBean getFactoryBean() {
		return factoryBean;
	}
	/**
	 * @param factoryBean
	 */
	public void setFactoryBean(FactoryBean factoryBean) {
		this.factoryBean = factoryBean;
	}
	
	/**
	 * Always returns 1, the top of the brand, product and model numbering used by the sibling
	 * beans.
	 */
	public int getLevel() {
		return 1;
	}
	   
	
	
}
