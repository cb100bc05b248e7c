/*
 * Mutable SelectKey subtype holding a type code, a price, a date range and one or a set of
 * publisher ids, all passed through plain accessors without validation.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

import java.util.Date;

public class SelectNewsKey extends SelectKey {

	private static final long serialVersionUID = 1L;

	/**新闻类型*/
	private int newsType;
	
	/**
	 * Reads 0.0 until setPrice is called, the same as an explicit zero price.
	 */
	private double price;
	
	/**
	 * The setters store the given Date reference itself, so later changes the caller makes to that
	 * Date object show through these getters.
	 */
	private Date startDate;
	
	private Date endDate;
	//发布人的id
	private String  addPersonGuid;
	
	//发布人的id集合
	private String  addPersonGuids;
	
	 public double getPrice() {
		return price;
	 }

	 public void setPrice(double price) {
		this.price = price;
	 }
	 
	public int getNewsType() {
		return newsType;
	}

	public void setNewsType(int newsType) {
		this.newsType = newsType;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getAddPersonGuid() {
		return addPersonGuid;
	}

	public void setAddPersonGuid(String addPersonGuid) {
		this.addPersonGuid = addPersonGuid;
	}

	public String getAddPersonGuids() {
		return addPersonGuids;
	}

	public void setAddPersonGuids(String addPersonGuids) {
		this.addPersonGuids = addPersonGuids;
	}
	
}
