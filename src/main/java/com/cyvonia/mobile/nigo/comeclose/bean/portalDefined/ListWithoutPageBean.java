/*
 * A section that holds a list of link beans together with a max count and a url. The class only
 * stores these values and applies no limit itself.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.portalDefined;

import java.util.List;

/**
 * 可以不分页
 * 
 */
public class ListWithoutPageBean extends SectionBean {

	private static final long serialVersionUID = 2684726359115384273L;
	/**
	 * Stored as given, and an unset value reads as zero. Nothing here trims listLinkBeans to this
	 * count.
	 */
	private int max;
	private List<ListLinkBean> listLinkBeans;
	private String url;

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public List<ListLinkBean> getListLinkBeans() {
		return listLinkBeans;
	}

	public void setListLinkBeans(List<ListLinkBean> listLinkBeans) {
		this.listLinkBeans = listLinkBeans;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
