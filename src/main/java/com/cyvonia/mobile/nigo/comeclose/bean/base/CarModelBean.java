package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 车辆型号
 */
public class CarModelBean extends NiGoBean {
	private String modelName;
	/** 型号Id*/
	private long code;
	/** 农机产品ID*/
	private String productGuid;
	
	/** 机械类型对象*/
	private AgriculturalMachineryBean product;
	
	/** 所属车辆种类*/
	private KindsOfCarBean kindsOfCarBean;
	/** 详细参数*/
	private String detailedParameters;
	

	
	/** 型号图片*/
	private CarImageBean[] carImages;
	
	/** 此车辆的补贴*/
	private double subsidies;
	
	/** 车辆适用区域数组*/
	private CarModelAreaBean[] carModelAreaBeans;
	
	
	
	/**
	 * @return modelName
	 */
	public String getModelName() {
		return modelName;
	}
	/**
	 * @param modelName
	 */
	public void setModelName(String modelName) {
		this.modelName = modelName;
	}
	/**
	 * @return code
	 */
	public long getCode() {
		return code;
	}
	/**
	 * @return productGuid
	 */
	public String getProductGuid() {
		// Returns the guid exactly as the setter stored it. Null stays null.
		return productGuid;
	}
	/**
	 * @param productGuid
	 */
	public void setProductGuid(String productGuid) {
		this.productGuid = productGuid;
	}
	/**
	 * @return product
	 */
	public AgriculturalMachineryBean getProduct() {
		return product;
	}
	/**
	 * @param product
	 */
	public void setProduct(AgriculturalMachineryBean product) {
		this.product = product;
	}
	/**
	 * @param code
	 */
	public void setCode(long code) {
		this.code = code;
	}
	/**
	 * @return kindsOfCarBean
	 */
	public KindsOfCarBean getKindsOfCarBean() {
		return kindsOfCarBean;
	}
	/**
	 * @param kindsOfCarBean
	 */
	public void setKindsOfCarBean(KindsOfCarBean kindsOfCarBean) {
		this.kindsOfCarBean = kindsOfCarBean;
	}
	/**
	 * @return detailedParameters
	 */
	public String getDetailedParameters() {
		return detailedParameters;
	}
	/**
	 * @param detailedParameters
	 */
	public void setDetailedParameters(String detailedParameters) {
		this.detailedParameters = detailedParameters;
	}
	
	/**
	 * @return carImages
	 */
	public CarImageBean[] getCarImages() {
		// Arrays are returned and stored by reference, so changes made through either side are
		// shared.
		return carImages;
	}
	/**
	 * @param carImages
	 */
	public void setCarImages(CarImageBean[] carImages) {
		this.carImages = carImages;
	}
	
	public int getLevel() {
		// Constant 2, between CarBrandBean (1) and AgriculturalMachineryBean (3).
		return 2;
	}
	
	public double getSubsidies() {
		// Stays 0.0 when no subsidy is set.
		return subsidies;
	}
	public void setSubsidies(double subsidies) {
		this.subsidies = subsidies;
	}
	
	public CarModelAreaBean[] getCarModelAreaBeans() {
		return carModelAreaBeans;
	}
	public void setCarModelAreaBeans(CarModelAreaBean[] carModelAreaBeans) {
		this.carModelAreaBeans = carModelAreaBeans;
	}
}
