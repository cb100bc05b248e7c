/*
 * Holds one field-work task message on top of TaskNews: a dictionary-backed work category and crop
 * type, an int mus, a price with lower and upper bounds, and an int isPush. Its three price string
 * getters strip trailing zeros before choosing the output, so fractional results come from the
 * BigDecimal plain string rather than from String.valueOf.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.news;

import java.math.BigDecimal;

import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

public class WorkTaskNewsBean extends TaskNews {

	private int mus;

	//信息类别
	@DataDictionaryAnnotation(comment="作业信息类别",initNames={
			"机播信息","机收信息","机耕信息"}, mark=10401)
	private DataDictionaryBean newsType;

	//作物类型
	@DataDictionaryAnnotation(comment = "农作物类别", initNames = { "小麦", "水稻", "玉米", "花生", "大豆", "大麦" } , mark = 10103)
	private DataDictionaryBean workType;
	
	//价格
	private double price;

	//价格下限
	private double minPrice;
	
	//价格上限
	private double maxPrice;

	//消息推送申请（接单）
	private int isPush;
	
	public DataDictionaryBean getNewsType() {
		return newsType;
	}

	public void setNewsType(DataDictionaryBean newsType) {
		this.newsType = newsType;
	}

	public DataDictionaryBean getWorkType() {
		return workType;
	}

	public void setWorkType(DataDictionaryBean workType) {
		this.workType = workType;
	}

	public int getMus() {
		return mus;
	}

	public void setMus(int mus) {
		this.mus = mus;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(double minPrice) {
		this.minPrice = minPrice;
	}

	public double getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public int getIsPush() {
		return isPush;
	}

	public void setIsPush(int isPush) {
		this.isPush = isPush;
	}

	/**
	 * stripTrailingZeros turns 12.0 into "12" and 2.50 into "2.5". A value equal to Math.rint of
	 * itself returns the integer part, and any other value returns the whole plain string. So 2.25
	 * gives "2.25", and 0.0001 gives "0.0001" rather than an exponent form.
	 */
	public String getPriceStr(){
		String str = BigDecimal.valueOf(price).stripTrailingZeros().toPlainString();
		String[] cutString = str.split("\\.");
		String temp = "";
		if(price == Math.rint(price)){
			temp = cutString[0];
		}else{
			temp = str;
		}
		return temp;
	}
	
	/**
	 * Same rendering as getPriceStr, applied to maxPrice.
	 */
	public String getMaxPriceStr(){
		String str = BigDecimal.valueOf(maxPrice).stripTrailingZeros().toPlainString();
		String[] cutString = str.split("\\.");
		String temp = "";
		if(maxPrice == Math.rint(maxPrice)){
			temp = cutString[0];
		}else{
			temp = str;
		}
		return temp;
	}
	
	/**
	 * Same rendering as getPriceStr, applied to minPrice.
	 */
	public String getMinPriceStr(){
		String str = BigDecimal.valueOf(minPrice).stripTrailingZeros().toPlainString();
		String[] cutString = str.split("\\.");
		String temp = "";
		if(minPrice == Math.rint(minPrice)){
			temp = cutString[0];
		}else{
			temp = str;
		}
		return temp;
	}
	
}
