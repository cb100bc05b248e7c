/*
 * Describes a page configuration in which the form, the left menu and the function page each
 * appear twice, once as a GUID string and once as a loaded bean. The setters do not keep a GUID
 * and its bean in step, so whoever fills the page must set both when they should agree. The
 * layout, the script path and the template type are plain strings.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.define;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class PageBean extends NiGoBean{
	private String name;
	private String layout;
	/**
	 * Independent of formBean: getFormBean returns only what setFormBean stored and never looks
	 * anything up from this GUID.
	 */
	private String formGuid;
	private FormBean formBean;
	/**
	 * Paired with menuBean in the same way as formGuid is paired with formBean.
	 */
	private String menuGuid;
	private MenuBean menuBean;
	/**
	 * A plain path string; no JsBean is held here.
	 */
	private String jsPath;
	/**
	 * Likewise independent of functionPageBean.
	 */
	private String functionPageGuid;
	private FunctionPageBean functionPageBean;
	private String templateType;
	private String zjm;

	/**
	 * 页面名称
	 */
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * 绑定页面配置
	 */
	public String getLayout() {
		return layout;
	}
	public void setLayout(String layout) {
		this.layout = layout;
	}
	
	/**
	 * 表单配置GUID
	 */
	public String getFormGuid() {
		return formGuid;
	}
	public void setFormGuid(String formGuid) {
		this.formGuid = formGuid;
	}
	
	/**
	 * 表单配置
	 */
	public FormBean getFormBean() {
		return formBean;
	}
	public void setFormBean(FormBean formBean) {
		this.formBean = formBean;
	}
	
	/**
	 * 左侧菜单GUID
	 */
	public String getMenuGuid() {
		return menuGuid;
	}
	public void setMenuGuid(String menuGuid) {
		this.menuGuid = menuGuid;
	}
	
	/**
	 * 左侧菜单
	 */
	public MenuBean getMenuBean() {
		return menuBean;
	}
	public void setMenuBean(MenuBean menuBean) {
		this.menuBean = menuBean;
	}
	
	/**
	 * 页面脚本路径
	 */
	public String getJsPath() {
		return jsPath;
	}
	public void setJsPath(String jsPath) {
		this.jsPath = jsPath;
	}
	
	/**
	 * 展示页Guid
	 */
	public String getFunctionPageGuid() {
		return functionPageGuid;
	}
	public void setFunctionPageGuid(String functionPageGuid) {
		this.functionPageGuid = functionPageGuid;
	}
	
	/**
	 * 展示页
	 */
	public FunctionPageBean getFunctionPageBean() {
		return functionPageBean;
	}
	public void setFunctionPageBean(FunctionPageBean functionPageBean) {
		this.functionPageBean = functionPageBean;
	}
	
	public String getTemplateType() {
		return templateType;
	}
	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}
	public String getZjm() {
		return zjm;
	}
	public void setZjm(String zjm) {
		this.zjm = zjm;
	}
	
}
