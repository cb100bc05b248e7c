/*
 * Holds a form definition: a name, an action string, an array of field definitions and a count of
 * fields to show, each with a plain getter and setter and no checks between them.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.define;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class FormBean extends NiGoBean{
	private String name;
	private FieldDefineBean[] filedDefineBeans;
	private String action;
	/**
	 * Stored separately from the field array, so nothing here keeps this count within the array's
	 * length.
	 */
	private int showFiledNum;
	public int getShowFiledNum() {
		return showFiledNum;
	}
	public void setShowFiledNum(int showFiledNum) {
		this.showFiledNum = showFiledNum;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public FieldDefineBean[] getFiledDefineBeans() {
		return filedDefineBeans;
	}
	public void setFiledDefineBeans(FieldDefineBean[] filedDefineBeans) {
		this.filedDefineBeans = filedDefineBeans;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
}
