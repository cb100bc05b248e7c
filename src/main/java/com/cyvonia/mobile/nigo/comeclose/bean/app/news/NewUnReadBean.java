/*
 * Pairs a user GUID with a news GUID and an int type; the class holds only these three fields and
 * their accessors, with no checks on any value.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.news;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 记录消息是否已读的实体类
 * 
 */

public class NewUnReadBean extends NiGoBean {

	private String userGuid;

	private String newsGuid;

	private int type;

	public String getUserGuid() {
		return userGuid;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	public String getNewsGuid() {
		return newsGuid;
	}

	public void setNewsGuid(String newsGuid) {
		this.newsGuid = newsGuid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
