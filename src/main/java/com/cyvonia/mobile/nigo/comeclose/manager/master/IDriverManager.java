/*
 * Driver service contract over DriverBean, built on ISimpleUserManger. It covers creation, owner
 * upgrade, lookups by mobile number, vehicle, organisation, area or cooperative, and bulk queries.
 * Several lookups come as overloads or numbered twins that differ only in arguments or portal
 * marking. Methods marked PortalMethodAnnctation form the portal subset, and ManagerAnnotation and
 * PortalAnnotation both name the same implementation string.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.CooperFileBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.CarBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverOwnerBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverQueryBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleUserManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;
import java.util.Map;
import java.util.Set;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.DriverManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.DriverManagerImpl")
public abstract interface IDriverManager extends ISimpleUserManger<DriverBean> {
	@Deprecated
	public abstract void upgrade(DriverOwnerBean owner) throws NiGoException;

	@Deprecated
	public abstract void upgrade(String guid, CarBean... cars) throws NiGoException;

	public abstract DriverOwnerBean findOwner(String guid);

	/**
	 * Same signature as getDriverByMobileNumber below; only this one carries
	 * PortalMethodAnnctation.
	 */
	@PortalMethodAnnctation
	public abstract DriverBean getDriverByMobileNumber1(String mobileNumber);

	public abstract DriverBean getDriverByMobileNumber(String mobileNumber);

	@PortalMethodAnnctation
	public abstract List<DriverBean> getDrivers();

	/**
	 * Overloaded on the key type: a SelectDriverOwnerKey yields owners, while a SelectDriverKey
	 * yields drivers.
	 */
	public abstract LoadOnGetList<DriverOwnerBean> get(SelectDriverOwnerKey key);

	public abstract LoadOnGetList<DriverBean> get(SelectDriverKey key);

	public abstract LoadOnGetList<DriverBean> getByVehicleNumber(String vehicleNumber);

	public abstract LoadOnGetList<DriverBean> search(SelectDriverKey key);

	/**
	 * Portal-marked and declares NiGoException; createWhenImport below also takes the
	 * CooperFileBean being imported.
	 */
	@PortalMethodAnnctation
	public abstract void create(DriverBean driver) throws NiGoException;

	public abstract void createWhenImport(DriverBean driver, CooperFileBean file) throws NiGoException;

	public abstract String updatePer(DriverBean driver, String value) throws NiGoException;

	public abstract LoadOnGetList<DriverBean> searchDriversByOrg(String first, String second);

	public abstract LoadOnGetList<DriverBean> searchDriversByOrgSimple(String first, String second);

	@PortalMethodAnnctation
	public abstract void updateOrgGuid(String first, String second);

	/**
	 * Returns mobile numbers as a List, so duplicates are kept; findDriverMobileByArea below
	 * returns a Set.
	 */
	public abstract List<String> findDriverMobileNumberByArea(long areaCode);

	public abstract List<String> findDriverMobileNumberByCooperGuid(String cooperGuid);

	public abstract int getDriverCountByArea(long areaCode);

	public abstract List<DriverBean> findDriverByMobileNumberOrUserName(String text, long areaCode);

	public abstract List<DriverBean> findDriverByArea(long areaCode);

	/**
	 * findDriverByArea and findDriverByArea1 each come as a one-code and a three-long overload
	 * with the same return type, so callers tell them apart by name and argument count.
	 */
	public abstract List<DriverBean> findDriverByArea1(long areaCode);

	public abstract List<DriverBean> findDriverByArea1(long first, long second, long third);

	public abstract List<DriverBean> findDriverByArea(long first, long second, long third);

	/**
	 * Takes several area codes plus a String value; the result is a Set, so each number appears
	 * once even if it matches more than one area.
	 */
	public abstract Set<String> findDriverMobileByArea(List<Long> areaCodes, String value);

	public abstract List<DriverBean> getSimpleDriverByCoopGuid(String coopGuid, String value);

	public abstract boolean annualDriver(Map<String, Object> data, String value);

	@PortalMethodAnnctation
	@Deprecated
	public abstract List<String> getTj();

	public abstract List<DriverQueryBean> queryDriver(String first, String second, int third, int fourth);

	/**
	 * Takes six positional arguments of mixed String and int types; the order must match the
	 * implementation exactly, because the compiler catches only a wrong type.
	 */
	public abstract List<DriverQueryBean> queryDriverSize(String first, int second, String third, int fourth, int fifth, int sixth);

	/**
	 * Returns an int and also declares NiGoException, so failure can come back either as that
	 * count or as a thrown exception.
	 */
	public abstract int updateDriver(DriverBean driver, CooperFileBean file) throws NiGoException;
}
