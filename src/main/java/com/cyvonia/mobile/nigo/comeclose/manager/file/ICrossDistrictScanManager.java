/*
 * Declares the manager for CrossDistrictScanBean records. It covers counting scans by user, by day
 * and by month, creating a scan, a paged search by SelectLicenseScanKey, and grouped counts per
 * day, per month and per province.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.CrossDistrictScanBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.app.SelectLicenseScanKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.Map;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.CrossDistrictScanManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.CrossDistrictScanManagerImpl")
public interface ICrossDistrictScanManager extends ISimpleManger<CrossDistrictScanBean> {

	/**
	 * The varargs parameter allows zero or more user GUIDs, or an array.
	 */
	int getCount(String... userGuids) throws NiGoException;
	
	/**
	 * create is the only method here marked as a portal method.
	 */
	@PortalMethodAnnctation
	void create(CrossDistrictScanBean cdsb) throws NiGoException;

	/**
	 * The day and month counts take the date as a String, so the expected format is fixed by the
	 * implementation.
	 */
	int countByDay(String scanDate);

	int countByMonth(String scanDate);

	LoadOnGetList<CrossDistrictScanBean> search(SelectLicenseScanKey key);

	/**
	 * @return 查询日期,查询结果
	 */
	Map<String, Integer> countGroupByDay(String queryDate);
	
	/**
	 * @return 查询日期,查询结果
	 */
	Map<String, Integer> countGroupByMonth(String queryDate);

	/**
	 * Unlike the String-keyed day and month maps, this one is keyed by Long and takes no argument.
	 */
	Map<Long, Integer> countGroupByProvince();
	
}
