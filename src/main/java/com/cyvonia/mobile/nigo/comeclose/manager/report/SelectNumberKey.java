/*
 * Filter key for the number and driver queries in ICarDistributionManager, extending SelectKey. It
 * holds two area code arrays, three optional machine category filters and a car owner flag.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.report;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectNumberKey extends SelectKey {

	/**
	 * Setters and getters hand back the same array reference, so a caller's later change to the
	 * array also changes the key.
	 */
	private long[] driverPostionAreaCode;
	/**
	 * Boxed so that null, not only a number, can be stored; the same holds for the next two
	 * fields.
	 */
	private Integer bigMachineCategories;
	private Integer smallMachineCategories;
	private Integer machineItems;
	private long[] driverAdminOrgAreaCode;

	/**
	 * Starts false, so a key that never calls setCarOwner reports false.
	 */
	private boolean carOwner = false;

	public long[] getDriverPostionAreaCode() {
		return driverPostionAreaCode;
	}

	public void setDriverPostionAreaCode(long[] driverPostionAreaCode) {
		this.driverPostionAreaCode = driverPostionAreaCode;
	}

	public Integer getBigMachineCategories() {
		return bigMachineCategories;
	}

	public void setBigMachineCategories(Integer bigMachineCategories) {
		this.bigMachineCategories = bigMachineCategories;
	}

	public Integer getSmallMachineCategories() {
		return smallMachineCategories;
	}

	public void setSmallMachineCategories(Integer smallMachineCategories) {
		this.smallMachineCategories = smallMachineCategories;
	}

	public Integer getMachineItems() {
		return machineItems;
	}

	public void setMachineItems(Integer machineItems) {
		this.machineItems = machineItems;
	}

	public long[] getDriverAdminOrgAreaCode() {
		return driverAdminOrgAreaCode;
	}

	public void setDriverAdminOrgAreaCode(long[] driverAdminOrgAreaCode) {
		this.driverAdminOrgAreaCode = driverAdminOrgAreaCode;
	}

	public boolean isCarOwner() {
		return carOwner;
	}

	public void setCarOwner(boolean carOwner) {
		this.carOwner = carOwner;
	}

}
