/*
 * Holds one vehicle-related task message. On top of the contact, area, validity and location data
 * from TaskNews, it keeps dictionary-backed message, machine and crop categories, a machine kind,
 * an int count, a price with upper and lower bounds, and an int isReceive. Three string getters
 * render the prices for display, so a whole number loses its trailing .0 and a fractional one
 * keeps its decimals.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.news;

import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.KindsOfCarBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

import java.math.BigDecimal;

public class CarTaskNewsBean extends TaskNews {

	/** 车辆信息类别 */
	@DataDictionaryAnnotation(comment = "车辆消息信息类别", initNames = {
			"拟引进", "拟调出" }, mark = 10101)
	private DataDictionaryBean newsType;

	/** 农机大类 */
	@DataDictionaryAnnotation(comment = "农机大类", mark = 1)
	private DataDictionaryBean carType;

	/**
	 * Kept alongside carType rather than replacing it; each has its own getter and setter, and
	 * nothing here copies one into the other.
	 */
	private KindsOfCarBean carTypeNew;
	
	/** 农作物品种 */
	@DataDictionaryAnnotation(comment = "农作物类别", initNames = {
			"小麦", "水稻", "玉米", "花生", "大豆", "大麦" }, mark = 10103)
	private DataDictionaryBean cropType;
	
	/** 数量 */
	private int count;

	public DataDictionaryBean getNewsType() {
		return newsType;
	}

	public void setNewsType(DataDictionaryBean newsType) {
		this.newsType = newsType;
	}

	public DataDictionaryBean getCarType() {
		return carType;
	}

	public void setCarType(DataDictionaryBean carType) {
		this.carType = carType;
	}

	public DataDictionaryBean getCropType() {
		return cropType;
	}

	public void setCropType(DataDictionaryBean cropType) {
		this.cropType = cropType;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	//价格
	private double price;
	
	//价格上限
	private double maxPrice;
	
	//价格下限
	private double minPrice;
	

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public double getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(double minPrice) {
		this.minPrice = minPrice;
	}

	public KindsOfCarBean getCarTypeNew() {
		return carTypeNew;
	}

	public void setCarTypeNew(KindsOfCarBean carTypeNew) {
		this.carTypeNew = carTypeNew;
	}

	//接单量
	private int  isReceive;
	

	public int getIsReceive() {
		return isReceive;
	}

	public void setIsReceive(int isReceive) {
		this.isReceive = isReceive;
	}

	/**
	 * Converts through BigDecimal.valueOf, whose plain string has no exponent form, then splits at
	 * the dot. For example, 12.0 gives "12.0", with parts "12" and "0", and returns "12". 12.5
	 * gives parts "12" and "5" and returns String.valueOf(12.5), which is "12.5".
	 */
	public String getPriceStr(){
		String str = BigDecimal.valueOf(price).toPlainString();
		String[] cutString = str.split("\\.");
		String temp = "";
		// The value counts as a whole number if there is only one part or the fraction is all
		// zeros. One part means no dot in the plain form: 1.0E7 prints as 10000000.
		if(cutString.length < 2 || Long.parseLong(cutString[1]) == 0){
			temp = cutString[0];
		}else{
			temp = String.valueOf(this.price);
		}
		return temp;
	}
	
	/**
	 * Same rendering as getPriceStr, applied to maxPrice.
	 */
	public String getMaxPriceStr(){
		String str = BigDecimal.valueOf(maxPrice).toPlainString();
		String[] cutString = str.split("\\.");
		String temp = "";
		if(cutString.length < 2 || Long.parseLong(cutString[1]) == 0){
			temp = cutString[0];
		}else{
			temp = String.valueOf(this.maxPrice);
		}
		return temp;
	}
	
	/**
	 * Same rendering as getPriceStr, applied to minPrice.
	 */
	public String getMinPriceStr(){
		String str = BigDecimal.valueOf(minPrice).toPlainString();
		String[] cutString = str.split("\\.");
		String temp = "";
		if(cutString.length < 2 || Long.parseLong(cutString[1]) == 0){
			temp = cutString[0];
		}else{
			temp = String.valueOf(this.minPrice);
		}
		return temp;
	}
}
