package com.galsazo.mca.service.report;

import com.cyvonia.galsazo.gmc.bean.ajaxJson.AjaxJson;

import java.util.HashMap;

/**
 * 报表和图表的Service
 */
public interface IGmcReportChartService {
	/**
	 * 推送最新的报表信息
	 * @param areacode 区域编码
	 * @param date 时间
	 * @param role 报表代码
	 * @param sysuserid 当前用户的id
	 * @return 返回地区名称和报表类型名称
	 */
	HashMap<String, Object> queryReportChart(String areacode, long date, String role, String sysuserid);

	/**
	 * 查询所有基层地区的最新报表
	 * @param role
	 * @param sysuserid
	 * @return
	 */
	HashMap<String, Object> querySXChart(String role, String sysuserid);

	/**
	 * 根据查询数据获取最近可以操作的单据时间、可被删除的单据时间、已被删除的单据时间
	 * @param org_code
	 * @param year
	 * @param period 报表期间类型(年度、半年度、季度、月度)
	 * @param reportrole 报表类型
	 * @param proId 项目id
	 * @return
	 */
	AjaxJson findDatesByYearAndParams(String year, String org_code, String creator, String period, String reportrole, String proId);

	/**
	 * All five arguments are plain Strings, so swapping two at a call site still compiles. Callers
	 * must match this exact order: sjsq, proId, areaCode, role, creator.
	 */
	HashMap<String, Object> findChildDataByParamSJSQAndAreaCode(String sjsq, String proId, String areaCode, String role, String creator);
}
