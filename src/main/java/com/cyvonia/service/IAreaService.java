package com.cyvonia.service;

import com.cyvonia.bean.AreaBean;
import com.cyvonia.bean.DataGrid;
import com.cyvonia.bean.PageHelper;

import java.util.List;

/**
 * Each uc-prefixed method has a same-named counterpart without the prefix and the same parameter
 * list.
 */
public interface IAreaService {

	public void edit(AreaBean area);

	public void add(AreaBean area);

	public void delete(String guid);

	public DataGrid dataGrid(AreaBean area, PageHelper ph);

	public DataGrid ucdataGrid(AreaBean area, PageHelper ph);

	/**
	 * Varargs, so a call may pass no guids at all.
	 */
	public void removeCache(Long... guids);

	/**
	 * Looks up by a single full area code. The overload below takes one id per level instead.
	 */
	public AreaBean findByCode(final long areacode);

	public Long findByProvinceNameAndCityName(String province, String city);

	/**
	 * Takes five level ids, from province down to village, in that order.
	 */
	public AreaBean findByCode(int provinceId, int cityId, int countryId, int townId, int villageId);

	/**
	 * 
	 * @Title: getAllVillageAndTown
	 * @Description: 获取地区编码——TownCode or VillageCode
	 * @param Type
	 *            1-镇 2-村
	 */
	public List<Long> getAllVillageAndTown(int Type);

	/**
	 * 
	 * @Title: ucgetAllVillageAndTown
	 * @Description: 获取地区编码——TownCode or VillageCode
	 * @param Type
	 *            1-镇 2-村
	 */
	public List<Long> ucgetAllVillageAndTown(int Type);

	/**
	 * 
	 * @Title: maxCode
	 * @Description: 在同一级别下，获得编码最大的地区实体
	 * @param level
	 *            地区级别
	 * @param parentCode
	 *            上级地区编码
	 */
	public String maxCode(int level, long parentCode);

	public AreaBean getRootTree();

	/**
	 * 
	 * @Title: getChilds
	 * @Description: 所有省份及其下属地区实体列表
	 * @param treeId
	 */
	public AreaBean[] getChilds(long treeId);

	/**
	 * 
	 * @Title: ucgetChilds
	 * @Description: 所有省份及其下属地区实体列表
	 * @param treeId
	 */
	public AreaBean[] ucgetChilds(long treeId);

	public List<AreaBean> getChildsByTreeId(long treeCode);

	public List<AreaBean> getChildsByPCode(long p_code);

	/**
	 * 
	 * @Title: getChildsP
	 * @Description: 根据上级编码找下级地区
	 * @param pcode
	 */
	public AreaBean[] getChildsP(long pcode);

	/**
	 * 
	 * @Title: ucgetChildsP
	 * @Description: 根据上级编码找下级地区
	 * @param pcode
	 */
	public AreaBean[] ucgetChildsP(long pcode);

	/**
	 * 
	 * @Title: findByName
	 * @Description: 通过输入文字获取省市县
	 * @param names
	 */
	public long findByName(String... names);

	/**
	 * 
	 * @Title: ucgetChildsByTreeId
	 * @Description: 所有省份及其下属地区实体列表
	 * @param treeId
	 */
	public List<AreaBean> ucgetChildsByTreeId(long treeId);

	/**
	 * 
	 * @Title: ucgetChildsByPCode
	 * @Description: 根据父级编码找下一级
	 * @param pCode
	 */
	public List<AreaBean> ucgetChildsByPCode(long pCode);

	public List<AreaBean> ucgetAreaByIsStandard(String string);

	public List<AreaBean> getAreaByType(String string);

	public List<AreaBean> ucgetAreaByType(String string);

	/**
	 * 根据农业部地区标识查询对应行政地区
	 * 
	 * @param adminAreaAd
	 */
	AreaBean getAdminAreaBeanByAdminAreaAd(String adminAreaAd);

	/**
	 * 获取没有经纬度的区域
	 */
	List<AreaBean> getAdminAreaBeanHasNoLatOrLon();

	/**
	 * 获取没有经纬度的区域
	 */
	List<AreaBean> ucgetAdminAreaBeanHasNoLatOrLon();

	/**
	 * 根据是否标准地点位查询对应行政地区
	 * 
	 * @param string
	 */
	List<AreaBean> getAreaByIsStandard(String string);

}
