/*
 * Declares reporting-period operations on GmcReportPeriodBean records. Records can be looked up by
 * GmcReportPeriodKey, by area code and role with an optional year, or by project id with an
 * optional yearly date. There are also save and update operations, and a no-argument query for
 * GmcReportCalculatePeriodBean items, which is the same type calculateInvoDate returns.
 */
package com.galsazo.mca.service.period;

import com.galsazo.mca.bean.period.GmcReportCalculatePeriodBean;
import com.galsazo.mca.bean.period.GmcReportPeriodBean;
import com.galsazo.mca.key.period.GmcReportPeriodKey;

import java.io.Serializable;
import java.text.ParseException;
import java.util.List;

/**
 * <p>Title:报送周期Service </p>
 */

public interface GmcReportPeriodServiceI {

	/**
	 * 根据主键查询一条数据
	 *
	 * @param gmcReportPeriodKey
	 * @return
	 */
	@Deprecated
	GmcReportPeriodBean findAreaPeriodByKey(GmcReportPeriodKey gmcReportPeriodKey);
	GmcReportPeriodBean findAreaPeriodByKey2(GmcReportPeriodKey gmcReportPeriodKey);

	/**
	 * 根据区域代码（areacode）和报表代码（role）查询数据
	 *
	 * @param areacode
	 * @param role
	 * @return
	 */
	List<GmcReportPeriodBean> findAreaPeriodByAreacodeAndRole(String areacode, String role);
	List<GmcReportPeriodBean> findAreaPeriodByAreacodeAndRole(String areaCode, String role, String year);

	public Serializable savePeriod(GmcReportPeriodBean gmcReportPeriodBean);
	public void updatePeriod(GmcReportPeriodBean gmcReportPeriodBean);
	public List<GmcReportCalculatePeriodBean> findCountryToBeDone();

	List<GmcReportPeriodBean> findPeriodByCondition(GmcReportPeriodKey periodKey);

	/**
	 * 根据项目查找相关的周期时间
	 * @param proId
	 * @return
	 */
	 GmcReportPeriodBean findPeriodAndCanUseDateByProId(String proId) throws ParseException;
	 /**
	  * Both project-id overloads declare the checked ParseException, so every caller must catch it
	  * or rethrow it.
	  */
	 GmcReportPeriodBean findPeriodAndCanUseDateByProId(String proId, String yearlyDate) throws ParseException;

	List<GmcReportPeriodBean> findAreaPeriodBeanByKey(GmcReportPeriodKey gmcReportPeriodKey);
}
