package com.cyvonia.galsazo.emc.service.bills.agrOperation;

import com.cyvonia.galsazo.emc.bean.EmcResult;
import com.cyvonia.galsazo.emc.bean.bills.agrOperation.EmcAgriculturalCapitalBean;
import com.cyvonia.galsazo.emc.key.bills.agrOperation.EmcAgriculturalCapitalSelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

import java.util.List;

/**
 * The delete-by-type and list lookups key on the owning bill's guid rather than the capital
 * record's own guid. findByGuid's parameter is also named billGuid.
 */
public interface EmcAgriculturalCapitalServiceI {
	
	/**
	 * 新增一条资金信息到单据中 (如支出 收入)
	 * @param bean  资金单据
	 * @return    
	 */
	EmcResult addEmcAgriculturalCapital(EmcAgriculturalCapitalBean bean);
	
	/**
	 * 根据guid删除资金单据
	 * @param guid  guid
	 * @return
	 */
	EmcResult deleteEmcAgriculturalCapitalByGuid(String guid);
	
	/**
	 * 根据guid 删除资金确认的单据
	 * @param billGuid  单据所在的guid
	 * @param type  类型
	 * @return
	 */
	EmcResult deleteEmcAgriculturalCapitalByGuidAndType(String billGuid, int type);
	
	/**
	 * 根据guid修改资金的单据
	 * @param bean  资金单据
	 * @return
	 */
	EmcResult updateEmcAgriculturalCapital(EmcAgriculturalCapitalBean bean);
	
	/**
	 * 根据guid查询资金相关的单据
	 * @param billGuid  单据guid
	 * @return
	 */
	EmcAgriculturalCapitalBean findByGuid(String billGuid);
	
	/**
	 * 
	 * @param key    查询条件
	 * @return
	 */
	Pagination<EmcAgriculturalCapitalBean> selectEmcAgriculturalCapitalBeans(EmcAgriculturalCapitalSelectKey key);
	
	
	/**
	 * 查询单据中的资金信息
	 * @param billGuid  工单guid
	 * @return
	 */
	List<EmcAgriculturalCapitalBean> findByBillGuid(String billGuid);
	
}
