/*
 * Carries one page of car distribution results as an array of CarDistributionBean plus a total
 * count.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.report;

import com.cyvonia.mobile.nigo.comeclose.bean.report.CarDistributionBean;

public class CarDistrbutionInfo {
	private CarDistributionBean[] beans;
	/**
	 * Set on its own by the caller and not derived from beans.length, so it can exceed the array
	 * size.
	 */
	private int totalCount;

	public CarDistributionBean[] getBeans() {
		return beans;
	}

	public void setBeans(CarDistributionBean[] beans) {
		this.beans = beans;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

}
