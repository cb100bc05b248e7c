/*
 * Records one sale by a dealer, marked deprecated: the dealer as a guid and as a
 * DealerServiceBean, the buyer's name and phone, and the factory, brand, model and product as free
 * text with a price. Product details are plain strings, not links to CarBrandBean or CarModelBean,
 * so nothing ties them to stored records.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.DealerServiceBean;

/**
 *经销商售出信息
 */
@Deprecated
public class DealerSellBean extends NiGoBean{

	/** serialVersionUID*/
	private static final long serialVersionUID = 1L;
	/** 经销商guid*/
	private String dealerGuid;
	/** 购入人员*/
	private String buyersName;
	/**购入人员电话号码*/
	private String buyersTel;
	/**制造厂商*/
	private String factory;
	/**品牌*/
	private String brand;
	/**型号*/
	private String model;
	/**产品名称**/
	private String productName;
	/**价格 */
	private float price;
	/**
	 * The dealer object and dealerGuid have separate setters, and neither updates the other.
	 */
	private DealerServiceBean dealer;
	/**
	 * @return dealerGuid
	 */
	public String getDealerGuid() {
		return dealerGuid;
	}
	/**
	 * @param dealerGuid
	 */
	public void setDealerGuid(String dealerGuid) {
		this.dealerGuid = dealerGuid;
	}
	
	public DealerServiceBean getDealer() {
		return dealer;
	}
	public String getBuyersName() {
		return buyersName;
	}
	public String getBuyersTel() {
		return buyersTel;
	}
	public String getFactory() {
		return factory;
	}
	public String getBrand() {
		return brand;
	}
	public String getModel() {
		return model;
	}
	public String getProductName() {
		return productName;
	}
	/**
	 * The price is a float and defaults to 0.0 when unset, so values carry float precision rather
	 * than exact decimals.
	 */
	public float getPrice() {
		return price;
	}
	public void setDealer(DealerServiceBean dealer) {
		this.dealer = dealer;
	}
	public void setBuyersName(String buyersName) {
		this.buyersName = buyersName;
	}
	public void setBuyersTel(String buyersTel) {
		this.buyersTel = buyersTel;
	}
	public void setFactory(String factory) {
		this.factory = factory;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public void setModel(String model) {
		this.model = model;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	/**
	 * Any float is accepted, including negative values, since no range is checked.
	 */
	public void setPrice(float price) {
		this.price = price;
	}
}
