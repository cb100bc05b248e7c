package com.cyvonia.galsazo.gmc.service.system.unit;

import com.cyvonia.galsazo.gmc.bean.system.unit.GmcAreaBean;

import java.util.List;

public interface GmcAreaServiceI {

	/**
	 * Accepts any number of names. It returns a primitive long, while
	 * findByProvinceNameAndCityName returns a boxed Long that can carry null.
	 */
	long findByName(String... names);

	Long findByProvinceNameAndCityName(String provinceName, String cityName);

	void add(GmcAreaBean gmcAreaBean);

	/**
	 * 获取地区Tree
	 * @return
	 */
	GmcAreaBean getRootTree();

	/**
	 * 返回某个父节点的所有孩子，包含所有子孙节点，不包括父节点自身
	 */
	List<GmcAreaBean> getChilds(long id);

	/**
	 * @param code 下面孩子节点的标准码
	 * @return
	 */
	List<GmcAreaBean> getChildsByPCode(long code);

	/**
	 * Takes the whole standard code as a long. The overload below takes the code split into five
	 * parts.
	 */
	GmcAreaBean findByCode(long code);
	/**
	 * 返回某个父节点的直接孩子，不包括父节点自身
	 */
	List<GmcAreaBean> getChildsP(long id);
	//获取该父节点下子节点最大编码
	String maxCode(int max, long pid);
	
	/**
	 * 方法名:findByCode
	 * 描述:根据区域分解代码查询区域
	 * 参数、返回值说明:前5位区域分解码  省 市 区  乡镇  村
	 */
	GmcAreaBean findByCode(int provinceCode,int cityCode,int distCode,int townCode,int villageCode);
	/**
	 * 根据地区类型查找地区信息
	 * @param type
	 * @return
	 */
	List<GmcAreaBean> getAreaByType(String type); 
	/**
	 * 方法名:getAreaByIsStandard
	 * 描述:根据标准区域代码判断是否是标准区域
	 * 参数、返回值说明:标准区域代码
	 */
	List<GmcAreaBean> getAreaByIsStandard(String isStandard); 

	/**
	 * 根据管理地区代码查询管理地区数据;
	 */
    GmcAreaBean getAdminAreaBeanByAdminAreaAd(String adminAreaAd);

	/**
	 * 查询所有管理地区-> 即所有区县以及以下的地区
	 */
	List<GmcAreaBean> getAdminAreaBeanHasNoLatOrLon();

	/**
	 * 获得所有的乡镇及以下行政区域(乡镇，村)
	 * @return
	 */
	List<Long> getAllVillageAndTown(int parentId);
	
	/**
     * 描述:   根据tree的id，获取子节点列表
     * @param treeId .
     * @return java.util.List<com.cyvonia.galsazo.gmc.bean.system.unit.GmcAreaBean>
     */
    List<GmcAreaBean> getChildsByTreeId(long treeId);

	/**
	 * 清除区域缓存
	 * @param ids
	 */
	public void removeCache(Long... ids);
}
