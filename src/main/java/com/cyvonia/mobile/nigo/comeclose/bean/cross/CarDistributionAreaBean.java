/*
 * Pairs an administrative area with a car-distribution query key. It forwards that key to an
 * ICarDistributionManager obtained from ManagerFactory for the caller's session. The key must be
 * set, through the constructor or setKey, before either query runs. areaBean is never passed to
 * the manager.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.cross;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerFactory;
import com.cyvonia.mobile.nigo.comeclose.manager.report.DriverPostionInfo;
import com.cyvonia.mobile.nigo.comeclose.manager.report.ICarDistributionManager;

import java.util.List;

public class CarDistributionAreaBean {

	private AdminAreaBean areaBean;

	private SelectCarDistrbutionByAreaKey key;

	public CarDistributionAreaBean() {
	}

	public CarDistributionAreaBean(AdminAreaBean areaBean, SelectCarDistrbutionByAreaKey key) {
		this.areaBean = areaBean;
		this.key = key;
	}

	/**
	 * Each call obtains a new manager for the session and passes it both the stored key and the
	 * caller's list; the result is whatever getTotal returns.
	 */
	public List<AdminAreaUtilBean> getTotalCount(String sessionId, List<AdminAreaUtilBean> list) {
		ICarDistributionManager manager = ManagerFactory.instanceManager(ICarDistributionManager.class, sessionId);
		return manager.getTotal(key, list);
	}

	/**
	 * Uses the same key as getTotalCount, so both results describe the same filter.
	 */
	public List<DriverPostionInfo> getAllDriver(String sessionId) {
		ICarDistributionManager manager = ManagerFactory.instanceManager(ICarDistributionManager.class, sessionId);
		return manager.getDrivers(key);
	}

	public AdminAreaBean getAreaBean() {
		return areaBean;
	}

	public void setAreaBean(AdminAreaBean areaBean) {
		this.areaBean = areaBean;
	}

	public SelectCarDistrbutionByAreaKey getKey() {
		return key;
	}

	public void setKey(SelectCarDistrbutionByAreaKey key) {
		this.key = key;
	}
}
