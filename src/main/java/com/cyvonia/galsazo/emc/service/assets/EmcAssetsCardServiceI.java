package com.cyvonia.galsazo.emc.service.assets;

import com.cyvonia.galsazo.emc.bean.assets.EmcAssetsCardBean;
import com.cyvonia.galsazo.emc.bean.assets.EmcAssetsCardStatisticsBean;
import com.cyvonia.galsazo.emc.key.assets.EmcAssetsCardSelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

import java.util.List;

/**
 * Mutators report success through a boolean. deleteAssetsCardByGuid receives its several keys as
 * one String, so the separator format is set by whichever implementation is used.
 */
public interface EmcAssetsCardServiceI {
	
	/**
	 * 新增资产卡片
	 * @param cardBean  资产卡片
	 * @return   是否成功
	 */
	boolean addAssetsCard(EmcAssetsCardBean cardBean);
	
	
	/**
	 * 批量删除资产卡片
	 * @param guids   资产卡片主键
	 * @return  是否成功
	 */
	boolean deleteAssetsCardByGuid(String guids);
	
	
	/**
	 * 批量更新资产卡片信息&根据主键
	 * @param cardBean  资产卡片
	 * @return
	 */
	boolean updateAssetsCard(EmcAssetsCardBean cardBean);
	
	
	/**
	 * 根据条件查询多条数据
	 * @param key   查询条件
	 * @return
	 */ 
	Pagination<EmcAssetsCardBean> selectAssetsCardBeans(EmcAssetsCardSelectKey key);
	
	
	/**
	 * 根据主键查询资产卡片信息
	 * @param guid   主键
	 * @return
	 */
	EmcAssetsCardBean findByGuid(String guid);

	/**
	 * The owner type comes before the owner guid.
	 */
	List<EmcAssetsCardBean> findByOwnrerGuidAndCardStatus(int ownerType, String ownerGuid);
	
	/**
	 * 	根据机器查询资产卡片统计数据
	 * @param origin  机器主键
	 * @return
	 */
	public EmcAssetsCardStatisticsBean findCardStatisticsOfManchine(String origin);
}
