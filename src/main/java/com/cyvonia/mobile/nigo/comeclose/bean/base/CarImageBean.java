/*
 * Links one image path to a car detail and a car model through two guid strings. Either guid can
 * be left null, since the setters accept any value.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 车辆型号图片对象
 */
public class CarImageBean extends NiGoBean {

	
	/** 型号图片路径*/
	private String imagePath;
	/**对应的车辆详情*/
	private String cardetailGuid;
	/**对应的车辆型号*/
	private String carModelGuid;
	
	/**
	 * @return imagePath
	 */
	public String getImagePath() {
		return imagePath;
	}
	/**
	 * @param imagePath
	 */
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
	/**
	 * @return cardetailGuid
	 */
	public String getCardetailGuid() {
		return cardetailGuid;
	}
	/**
	 * @param cardetailGuid
	 */
	public void setCardetailGuid(String cardetailGuid) {
		this.cardetailGuid = cardetailGuid;
	}

	/**
	 * carModelGuid is separate from cardetailGuid and is not derived from it.
	 */
	public String getCarModelGuid() {
		return carModelGuid;
	}
	public void setCarModelGuid(String carModelGuid) {
		this.carModelGuid = carModelGuid;
	}
}
