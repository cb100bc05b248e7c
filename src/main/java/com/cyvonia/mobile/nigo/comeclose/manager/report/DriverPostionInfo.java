/*
 * Pairs a DriverBean with a UserPositionBean, the element type that both getDrivers overloads in
 * ICarDistributionManager return.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.report;

import com.cyvonia.mobile.nigo.comeclose.bean.app.gps.UserPositionBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverBean;

public class DriverPostionInfo {

	private DriverBean driver;
	private UserPositionBean position;

	public DriverBean getDriver() {
		return driver;
	}

	public void setDriver(DriverBean driver) {
		this.driver = driver;
	}

	public UserPositionBean getPosition() {
		return position;
	}

	public void setPosition(UserPositionBean position) {
		this.position = position;
	}

}
