/*
 * Carries a page script reference: the GUID of the page it belongs to, an order number held as a
 * string, and the script path, each with a plain getter and setter.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.define;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class JsBean extends NiGoBean{
	private String pageGuid;
	private String orderNumber;
	private String path;
	
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPageGuid() {
		return pageGuid;
	}

	public void setPageGuid(String pageGuid) {
		this.pageGuid = pageGuid;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	
}
