/*
 * Declares report operations for one area: fetching report data for an area, period and role as a
 * string-keyed map, saving such a map for a single area with a GmcResult outcome, and deriving
 * period beans from an area and a creation-time string.
 */
package com.galsazo.mca.service.report;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.galsazo.mca.bean.period.GmcReportCalculatePeriodBean;

import java.util.HashMap;
import java.util.List;

/**
 * @Description: 报表添加service
 */
public interface GmcReportAddServiceI {
    /**
     * @Description: 通过地区代码，数据上报周期查询(基金状况表、资产表、损益表、利润分配表、所有者权益表、别表)相关的数据
     * @param: areaCode, period, role
     */
    public HashMap<String, Object> findReportDataByAreaCodeAndPeriod(String areaCode, String period, String role);

    /**
    * @Description: 基金状况表、资产表、损益表、利润分配表、所有者权益表、别表保存数据（单个地区保存数据）
    */
    public GmcResult doSingleSaveReportData(String areaCode, HashMap<String,Object> mapData);

    public List<GmcReportCalculatePeriodBean> calculateInvoDate(String areaCode, String creatTime);
}
