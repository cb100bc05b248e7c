package com.cyvonia.galsazo.emc.service.bills.finance;

import com.cyvonia.galsazo.emc.bean.bills.finance.EmcCollectionBillBean;
import com.cyvonia.galsazo.emc.bean.bills.finance.EmcParticularsBean;
import com.cyvonia.galsazo.emc.key.bills.finance.EmcCollectionBillSelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

/**
 * <p>实现功能: 收款单接口类</p>
 */
public interface EmcCollectionBillServiceI {

    /**
     * 添加收款单
     * @return
     */
    boolean addCollectionBill(EmcCollectionBillBean emcCollectionBillBean);


    /**
     *
     * 功能描述: 添加收款单
     *
     */
    boolean addCollectionBill(EmcCollectionBillBean emcCollectionBillBean, EmcParticularsBean emcParticularsBean, boolean isApproval);


    /**
     * 修改收款单
     * @param emcCollectionBillBean
     * @return
     */
    boolean updateCollectionBill(EmcCollectionBillBean emcCollectionBillBean);

    /**
     * 删除收款单
     *
     * @return
     */
    boolean deleteCollectionBillByGuid(String guid);


    /**
     * 根据guid查询收款单
     * @param guid
     * @return
     */
    EmcCollectionBillBean findByGuid(String guid);

    /**
     * 根据查询条件，查询相对应的收款单
     * @param selectKey
     * @return
     */
    Pagination<EmcCollectionBillBean> selectCollectionBillBeans(EmcCollectionBillSelectKey selectKey);
}
