/*
 * Car service contract over CarBean: paged search by key, lookup by plate, annual records, and an
 * annual update driven by an untyped map.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.master.AnnualBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.CarBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.Map;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.CarManagerImpl")
public abstract interface ICarManager extends ISimpleManger<CarBean> {
	public abstract LoadOnGetList<CarBean> get(SelectCarKey key);

	public abstract CarBean getCarByPlate(String plate);

	@Deprecated
	public abstract DriverBean[] getByVehicleNumber(String vehicleNumber);

	public abstract LoadOnGetList<AnnualBean> getAnnuals(SelectAnnualsKey key);

	/**
	 * Takes the data as a Map of String to Object, so field names and types are checked only at
	 * run time by the implementation; the boolean reports the outcome.
	 */
	public abstract boolean annualCar(Map<String, Object> data, String value);
}
