/*
 * Holds one machinery product: a name, a detail object, and its brand both as a guid string and as
 * a CarBrandBean. The brand guid and brand object are set separately, and nothing here keeps them
 * in step.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 农机产品
 */
public class AgriculturalMachineryBean extends NiGoBean {
	
	private String name;

	private CarDetailBean carDetailBean;
	private String carBrandGuid;
	/** 品牌*/
	private CarBrandBean brandBean;
	
	/**
	 * @return name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return carDetailBean
	 */
	public CarDetailBean getCarDetailBean() {
		return carDetailBean;
	}
	/**
	 * @param carDetailBean
	 */
	public void setCarDetailBean(CarDetailBean carDetailBean) {
		this.carDetailBean = carDetailBean;
	}
	/**
	 * @return carBrandGuid
	 */
	public String getCarBrandGuid() {
		return carBrandGuid;
	}
	/**
	 * @param carBrandGuid
	 */
	public void setCarBrandGuid(String carBrandGuid) {
		this.carBrandGuid = carBrandGuid;
	}
	
	/**
	 * @return brandBean
	 */
	public CarBrandBean getBrandBean() {
		return brandBean;
	}
	/**
	 * @param brandBean
	 */
	public void setBrandBean(CarBrandBean brandBean) {
		this.brandBean = brandBean;
	}
	
	/**
	 * Always returns 3, while CarBrandBean returns 1 and CarModelBean returns 2. This places a
	 * product between brand and model in that numbering.
	 */
	public int getLevel() {
		return 3;
	}
	
}
