/*
 * Declares the car distribution report queries. Callers ask by area code plus optional machine
 * category filters, or by a key object. The type annotations name the implementation classes as
 * strings. PortalManagerFactory reads @PortalAnnotation to build a proxy around the portal class.
 * Methods marked @PortalMethodAnnctation form a separate group from the unmarked ones.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.report;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.cross.AdminAreaUtilBean;
import com.cyvonia.mobile.nigo.comeclose.bean.cross.CarDistributionAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.cross.CarDistributionBaseBean;
import com.cyvonia.mobile.nigo.comeclose.bean.cross.CarDistributionKey;
import com.cyvonia.mobile.nigo.comeclose.bean.cross.SelectCarDistrbutionByAreaKey;
import com.cyvonia.mobile.nigo.comeclose.manager.IManager;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * The whole interface is deprecated, and getCarDistribution and getDriverNumbers are deprecated
 * again on their own.
 */
@Deprecated
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.report.manager.CarDistributionMangerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portal.CarDistributionManagerPortalImpl")
public interface ICarDistributionManager extends IManager {

	/**
	 * The three category filters are boxed Integer, so a caller can pass null for any of them; the
	 * primitive long area code cannot be null.
	 */
	@PortalMethodAnnctation
	public CarDistrbutionInfo getChilds(long areasCode, Integer bigMachineCategories, Integer smallMachineCategories,
			Integer machineItems);

	/**
	 * Same query as the overload above, with the area codes and filters packed into one
	 * SelectNumberKey instead.
	 */
	@PortalMethodAnnctation
	public CarDistrbutionInfo getChilds(SelectNumberKey key);

	@PortalMethodAnnctation
	public CarDistrbutionInfo getChildsHavZero(long areasCode, Integer bigMachineCategories,
			Integer smallMachineCategories, Integer machineItems);

	/**
	 * 获取列表信息
	 * 
	 * @param key
	 * @return
	 */
	@PortalMethodAnnctation
	public CarDistributionAreaBean get(SelectCarDistrbutionByAreaKey key);

	@Deprecated
	public CarDistributionBaseBean[] getCarDistribution(CarDistributionKey key);

	public LoadOnGetList<String> getSmsDriverNumbers(SelectNumberKey key);

	/**
	 * Array-returning twin of the key-based getDrivers below.
	 */
	public DriverPostionInfo[] getDrivers(long areasCode, Integer bigMachineCategories, Integer smallMachineCategories,
			Integer machineItems);

	public List<DriverPostionInfo> getDrivers(SelectCarDistrbutionByAreaKey key);

	/**
	 * Takes a caller-built list of AdminAreaUtilBean along with the key and returns a list of the
	 * same type.
	 */
	public List<AdminAreaUtilBean> getTotal(SelectCarDistrbutionByAreaKey key, List<AdminAreaUtilBean> list);

	public int getTotalCount(SelectCarDistrbutionByAreaKey key);
	
	/**
	 * 在农机分布界面筛选的号码
	 * @param key
	 * @return
	 */
	public List<String> getSimByKey(SelectCarDistrbutionByAreaKey key, String userName);

	@Deprecated
	public LoadOnGetList<String> getDriverNumbers(SelectNumberKey key);
}
