/*
 * Holds brand and model search filters on top of SelectKey: two Long codes, a brand name and a
 * factory guid.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

/**
 * 品牌型号关键字
 */
public class SelectBrandProductModelKey extends SelectKey{

	private static final long serialVersionUID = 1L;
	/**
	 * code
	 */
	private Long code;
	
	/**
	 * pcode 
	 */
	private Long pCode;
	
	/**
	 * 品牌名称
	 */
	private String name;
	
	private String factoryGuid;
	
	/**
	 * code and pCode are boxed Long, so null marks an unset filter, unlike the primitive int
	 * roleCode in the machinery and car brand keys.
	 */
	public Long getCode() {
		return code;
	}

	public void setCode(Long code) {
		this.code = code;
	}

	/**
	 * With a lowercase p after get and set, JavaBeans introspection names this property pCode,
	 * matching the field.
	 */
	public Long getpCode() {
		return pCode;
	}

	public void setpCode(Long pCode) {
		this.pCode = pCode;
	}
	

	/**
	 * 获取品牌名称
	 * @return
	 */
	public String getName() {
		return name;
	}

	/**
	 * 品牌名称
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getFactoryGuid() {
		return factoryGuid;
	}

	public void setFactoryGuid(String factoryGuid) {
		this.factoryGuid = factoryGuid;
	}

}
