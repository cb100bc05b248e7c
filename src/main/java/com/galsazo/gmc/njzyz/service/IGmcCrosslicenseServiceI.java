package com.galsazo.gmc.njzyz.service;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.galsazo.gmc.njzyz.bean.GmcCrossLicenseBean;
import com.galsazo.gmc.njzyz.key.CrossLicenseKey;

import java.util.List;

/**
 * <p>Title: IGmcCrosslicenseServiceI.java</p>
 *
 */
public interface IGmcCrosslicenseServiceI{
	
	/**
	 * 条件查询
	 */
	List<GmcCrossLicenseBean>  queryCrossByKey(CrossLicenseKey key);
	
	/**
	 * 条件查询
	 */
	List<GmcCrossLicenseBean>  queryByKey(CrossLicenseKey key);
	
	/**
	 * 数据入库
	 * @param data
	 */
	GmcResult doSaveLicense(GmcCrossLicenseBean data);
	
	/**
	 * 异常纠错 数据更新
	 * @param data
	 */
	GmcResult doSaveOrUpdateLicense(GmcCrossLicenseBean data);
	
	/**
	 * 机械关联
	 */
	GmcResult doReg(String areacode,String year);
}
