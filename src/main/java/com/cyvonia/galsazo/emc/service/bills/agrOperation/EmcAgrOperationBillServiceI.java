package com.cyvonia.galsazo.emc.service.bills.agrOperation;

import com.cyvonia.galsazo.emc.bean.EmcResult;
import com.cyvonia.galsazo.emc.bean.bills.agrOperation.EmcAgrOperationBillBean;
import com.cyvonia.galsazo.emc.key.bills.agrOperation.EmcAgrOperationBillSelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

/**
 * Writes return EmcResult rather than a boolean. Reads return the bean or a Pagination built from
 * the select key.
 */
public interface EmcAgrOperationBillServiceI {
	/**
	 * 新增运营管理的单据
	 * @param bills    运营管理相关的单据
	 * @return
	 */
	EmcResult addEmcAgrOperationBill(EmcAgrOperationBillBean bills);
	
	/**
	 * 根据guid删除运营管理相关的数据
	 * @param guid   guid
	 * @return
	 */
	EmcResult deleteEmcAgrOperationBillByGuid(String guid);
	
	/**
	 * 根据条件查询运营管理相关的数据
	 * @param key   查询条件
	 * @return
	 */
	Pagination<EmcAgrOperationBillBean> selectEmcAgrOperationBillBeans(EmcAgrOperationBillSelectKey key);
	
	/**
	 * 根据guid查询一条管理相关的数据
	 * @param guid   guid
	 * @return
	 */
	EmcAgrOperationBillBean findByGuid(String guid);
	
	/**
	 * 根据guid修改运营管理相关的数据
	 * @param bean   运营管理相关的单据
	 * @return
	 */
	EmcResult updateEmcAgrOperationBill(EmcAgrOperationBillBean bean);

	/**
	 * 调度单派车管理
	 * @param bills
	 * @return
	 */
	EmcResult updateAgrOperationsBillDriver(EmcAgrOperationBillBean bills);

}
