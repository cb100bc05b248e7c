/*
 * Holds one supply or demand message on top of TaskNews: a dictionary-backed message category,
 * goods category and unit, a goods name, a fractional count and a price. getPriceStr gives the
 * price as display text and drops a zero fraction.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.news;

import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

import java.math.BigDecimal;

/**
 * 供需信息消息的实体类
 *
 */

public class SupplyAndDemandTaskNewsBean extends TaskNews {

	// 商品品种
	@DataDictionaryAnnotation(comment = "供需商品种类", initNames = { "农业机械",
	"粮食作物", "瓜果蔬菜", "化肥农药", "农业物资" }, mark = 10302)
	private DataDictionaryBean goodsType;

	// 商品名称
	private String goodsName;

	// 商品数量
	private double count;

	// 商品单位
	@DataDictionaryAnnotation(comment = "单位", initNames = { "个", "瓶",
	"箱", "袋", "辆", "亩", "斤" }, mark = 10303)
	private DataDictionaryBean goodsUnit;

	//价格
	private double price;

	//供需消息的类别：供应信息、求需信息
	@DataDictionaryAnnotation(comment = "供需信息类别", initNames = { "供应信息",
	"求需信息" }, mark = 10301)
	private DataDictionaryBean newsType;

	public DataDictionaryBean getNewsType() {
		return newsType;
	}

	public void setNewsType(DataDictionaryBean newsType) {
		this.newsType = newsType;
	}

	public DataDictionaryBean getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(DataDictionaryBean goodsType) {
		this.goodsType = goodsType;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	/**
	 * count is a double here, unlike the int count of CarTaskNewsBean, so amounts such as 2.5 of a
	 * unit are kept.
	 */
	public double getCount() {
		return count;
	}

	public void setCount(double count) {
		this.count = count;
	}

	public DataDictionaryBean getGoodsUnit() {
		return goodsUnit;
	}

	public void setGoodsUnit(DataDictionaryBean goodsUnit) {
		this.goodsUnit = goodsUnit;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	/**
	 * Uses the same split test as CarTaskNewsBean: 8.0 yields "8", while 8.75 has a non-zero
	 * fraction and yields String.valueOf(8.75), which is "8.75". The fraction check parses the
	 * digits after the dot with Long.parseLong.
	 */
	public String getPriceStr(){
		String str = BigDecimal.valueOf(price).toPlainString();
		String[] cutString = str.split("\\.");
		String temp = "";
		if(cutString.length < 2 || Long.parseLong(cutString[1]) == 0){
			temp = cutString[0];
		}else{
			temp = String.valueOf(this.price);
		}
		return temp;
	}

}
