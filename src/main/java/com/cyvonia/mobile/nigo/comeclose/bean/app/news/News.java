/*
 * Common base for the message beans: it stores the publisher's id, name and phone, a feedback
 * text, an int status, and two int flags for showing the message in the portal and in the client.
 * Every member is a direct accessor pair, and the int fields stay 0 until set.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.news;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

import java.io.Serializable;

/***
 * 公共消息对象
 */
public class News extends NiGoBean implements Serializable {

	//发布人ID
	private String addPersonGuid;
	
	//发布人
	private String addPersonName;
	
	//发布人手机号
	private String addPersonMobileNumber;
	//反馈
	private String comments;

	//消息状态
	private int status;
	
	//是否在门户显示
	private int isShowInPortal;
	//是否在客户端显示
	private int isShowInclient;
	
	public String getAddPersonGuid() {
		return addPersonGuid;
	}

	/**
	 * The parameter is named addPersonId, but it fills addPersonGuid, the value that
	 * getAddPersonGuid returns.
	 */
	public void setAddPersonGuid(String addPersonId) {
		this.addPersonGuid = addPersonId;
	}

	public String getAddPersonName() {
		return addPersonName;
	}

	public void setAddPersonName(String addPersonName) {
		this.addPersonName = addPersonName;
	}

	public String getAddPersonMobileNumber() {
		return addPersonMobileNumber;
	}

	public void setAddPersonMobileNumber(String addPersonMobileNumber) {
		this.addPersonMobileNumber = addPersonMobileNumber;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public int getStatus() {
		return status;
	}

	/**
	 * Status is an unchecked int; any value is stored as given.
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	public int getIsShowInPortal() {
		return isShowInPortal;
	}

	public void setIsShowInPortal(int isShowInPortal) {
		this.isShowInPortal = isShowInPortal;
	}

	public int getIsShowInclient() {
		return isShowInclient;
	}

	public void setIsShowInclient(int isShowInclient) {
		this.isShowInclient = isShowInclient;
	}
}
