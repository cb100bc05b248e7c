package com.galsazo.gmc.njzyz.service;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;
import com.galsazo.gmc.njzyz.bean.GmcCrossLicenseBean;
import com.galsazo.gmc.njzyz.bean.GmcCrossReportDataBean;
import com.galsazo.gmc.njzyz.bean.GmcCrossStatisticBean;
import com.galsazo.gmc.njzyz.bean.GmcCrosslicensemangerBean;
import com.galsazo.gmc.njzyz.key.GmcCrosslicensemangerKey;

import java.util.List;

/**
 * <p>Title: GmcCrosslicensemangerServiceI.java</p>
 *
 */
public interface GmcCrosslicensemangerServiceI{
	
	/**
	 * 条件查询
	 */
	List<GmcCrosslicensemangerBean> queryCrossMangerByKey(GmcCrosslicensemangerKey key);
	
	/**
	 * 保存
	 */
	GmcResult doSaveOrUpdate(GmcCrosslicensemangerBean bean);
	
	//保存机械信息
	GmcResult doSaveLivenseManger(GmcCrosslicensemangerBean bean);
	
	/**
	 * 删除
	 */
	GmcResult delete(GmcCrosslicensemangerBean bean);
	
	/**
	 * 查找符合条件的登录人所在的部门
	 */
	OrganizationBean findBysession();
	
	/**
	 * 获取图表数据-五层表数据
	 */
	List<GmcCrossStatisticBean> init();
	
	/**
	 * 获取图表数据-落雨记录表数据
	 */
	List<GmcCrossReportDataBean> queryBeansByLY(String year,String areacode,String license,String type,String val);
	
	/**
	 * 获取图表数据-五层表数据
	 */
	List<GmcCrossStatisticBean> queryBeansByFWL(String year,String areacode,String license,String type,String val);
	
	/**
	 * 获取图表数据-落雨记录表数据
	 */
	List<GmcCrossReportDataBean> queryBeansByWCB(String year,String areacode,String license,String type);
	
	/**
	 * 机械报备
	 */
	GmcCrossLicenseBean regLicense(String areacode,String year);
}
