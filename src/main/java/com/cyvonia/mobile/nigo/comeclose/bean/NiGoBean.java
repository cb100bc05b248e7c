package com.cyvonia.mobile.nigo.comeclose.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

/**
 * Base of the framework's beans: a guid and the time the bean was created.
 */
public class NiGoBean implements Serializable {
	protected String guid;
	protected Date createDate;

	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	/** Assigns a fresh random guid. */
	public void setGuid() {
		this.guid = UUID.randomUUID().toString();
	}

	/** Stamps the bean with the current time. */
	public void setCreateDate() {
		this.createDate = new Date();
	}
}
