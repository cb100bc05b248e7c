package com.cyvonia.galsazo.emc.service.bills.finance;

import com.cyvonia.galsazo.emc.bean.bills.finance.EmcContactsBillBean;
import com.cyvonia.galsazo.emc.bean.bills.finance.EmcParticularsBean;
import com.cyvonia.galsazo.emc.bean.bills.finance.EmcShouldPayablesBillBean;
import com.cyvonia.galsazo.emc.bean.bills.finance.EmcShouldReceivablesBillBean;
import com.cyvonia.galsazo.emc.key.bills.finance.EmcShouldPayablesBillSelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

/**
 * <p>实现功能: 应付款接口类</p>
 */
public interface EmcShouldPayablesBillServiceI {

    /**
     * 添加应付单
     *
     * @param emcShouldPayablesBillBean
     * @return
     */
    boolean addShouldPayablesBill(EmcShouldPayablesBillBean emcShouldPayablesBillBean);


    /**
     *
     * 功能描述: 添加应付单，如果计提单是已审，则添加计提明细
     *
     */
    boolean addShouldPayablesBill(EmcShouldPayablesBillBean emcShouldPayablesBillBean, EmcParticularsBean emcParticularsBean, boolean isApproval);

    /**
     *
     * 功能描述: 应付单调用
     *
     */
    boolean addShouldPayablesBill(EmcShouldPayablesBillBean emcShouldPayablesBillBean, EmcParticularsBean emcParticularsBean);

    /**
     * 修改应付单
     *
     * @param emcShouldPayablesBillBean
     * @return
     */
    boolean updateShouldPayablesBill(EmcShouldPayablesBillBean emcShouldPayablesBillBean);

    /**
     * 删除应付单，同时删除所有计提明细
     *
     * @return
     */
    boolean deleteShouldPayablesBillByGuid(String guid);


    /**
     * 根据guid查询应付单
     *
     * @param guid
     * @return
     */
    EmcShouldPayablesBillBean findByGuid(String guid);

    /**
     * 根据查询条件，查询相对应的应付单
     *
     * @param selectKey
     * @return
     */
    Pagination<EmcShouldPayablesBillBean> selectShouldPayablesBillBeans(EmcShouldPayablesBillSelectKey selectKey);


    /**
     * 根据企业guid进行汇总合计应付单
     */
    double getTotolePriceByCompanyGuid(String companyGuid);


    /**
     *
     * 功能描述: 预收单调用
     *
     */
    boolean addShouldPayablesBill(EmcShouldPayablesBillBean emcShouldPayablesBillBean, EmcParticularsBean emcParticularsBean,
                                  EmcShouldReceivablesBillBean emcShouldReceivablesBillBean, EmcParticularsBean emcParticularsBean1, boolean isApproval);


    /**
     *
     * 功能描述: 往来单调用
     *
     */
    boolean addShouldPayablesBill(EmcShouldPayablesBillBean emcShouldPayablesBillBean, EmcParticularsBean emcParticularsBean,
                                  EmcContactsBillBean emcContactsBillBean, EmcParticularsBean emcParticularsBean1, boolean isApproval);
}
