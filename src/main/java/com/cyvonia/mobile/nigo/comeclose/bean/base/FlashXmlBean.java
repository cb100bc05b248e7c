/*
 * Carries a name, a flash code and an area, with the area held both as a long areaCode and as an
 * AdminAreaBean.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class FlashXmlBean extends NiGoBean {
	private String  name;
	private String  flashCode;
	/**
	 * Kept independently of adminareaCode; setting one never updates the other, and as a primitive
	 * it reads 0 when unset.
	 */
	private long  areaCode;
	private AdminAreaBean adminareaCode;

	public AdminAreaBean getAdminareaCode() {
		return adminareaCode;
	}

	public void setAdminareaCode(AdminAreaBean adminareaCode) {
		this.adminareaCode = adminareaCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFlashCode() {
		return flashCode;
	}

	public void setFlashCode(String flashCode) {
		this.flashCode = flashCode;
	}

	public long getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(long areaCode) {
		this.areaCode = areaCode;
	}
	
	
}
