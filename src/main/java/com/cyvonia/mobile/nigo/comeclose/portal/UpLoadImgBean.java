/*
 * Describes one uploaded image: its file path, click handler text, alt text and display order. It
 * also records who added it and two data-dictionary fields for the page and page region it belongs
 * to. The dictionary fields carry @DataDictionaryAnnotation with their mark, a comment and the
 * initial names for the dictionary entries.
 */
package com.cyvonia.mobile.nigo.comeclose.portal;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

public class UpLoadImgBean extends NiGoBean {

	/**
	 * Seven initial names are declared for this dictionary entry; the field holds one
	 * DataDictionaryBean, not a plain string.
	 */
	@DataDictionaryAnnotation(mark = 90003, comment = "图片所属页面", initNames = { "首页", "最新资讯", "公告通知", "各地动态", "农机补贴",
			"政策法规", "维修保养" })
	private DataDictionaryBean area;
	/**
	 * Ten initial names are declared here, one per region listed, each naming a spot on a page.
	 */
	@DataDictionaryAnnotation(mark = 90004, comment = "图片所属页面区域", initNames = { "首页农机厂商下的图片", "首页农机补贴下的图片", "首页公告通知下的图片",
			"首页友情链接下的图片", "农机补贴右侧的图片", "最新资讯右侧的图片", "维修保养右侧的图片", "政策法规右侧的图片", "各地动态右侧的图片", "公告通知右侧的图片" })
	private DataDictionaryBean num;
	private String imgPath;
	private String onclick;
	/**
	 * A primitive int, so an unset order is 0 rather than null.
	 */
	private int orderNum;
	private String addPersonGuid;
	private String altContent;

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getAddPersonGuid() {
		return addPersonGuid;
	}

	public void setAddPersonGuid(String addPersonGuid) {
		this.addPersonGuid = addPersonGuid;
	}

	public DataDictionaryBean getArea() {
		return area;
	}

	public void setArea(DataDictionaryBean area) {
		this.area = area;
	}

	public DataDictionaryBean getNum() {
		return num;
	}

	public void setNum(DataDictionaryBean num) {
		this.num = num;
	}

	public String getAltContent() {
		return altContent;
	}

	public void setAltContent(String altContent) {
		this.altContent = altContent;
	}

	public int getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(int orderNum) {
		this.orderNum = orderNum;
	}

	public String getOnclick() {
		return onclick;
	}

	public void setOnclick(String onclick) {
		this.onclick = onclick;
	}
}
