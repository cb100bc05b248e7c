/*
 * Declares the commodity service contract: saving, updating, deleting and looking up
 * EmcCommodityBean records by identifier, by card number with company, or by filter bean with
 * company, plus separate writes for description, parameters and stock quantity.
 */
package com.cyvonia.galsazo.emc.service;

import com.cyvonia.galsazo.emc.bean.EmcCommodityBean;

import java.util.List;

public interface EmcCommodityServiceI {

    void saveEmcCommodity(EmcCommodityBean commodity, String userGuid);

    int updateEmcCommodity(EmcCommodityBean commodity);

    Long findCount(EmcCommodityBean commodity, String companyGuid);

    void deleteEmcCommodityByGuid(String guid);

    EmcCommodityBean findByGuid(String guid);

    List<EmcCommodityBean> findNames(EmcCommodityBean commodity, String companyGuid);

    /**
     * Description and parameters go through their own calls keyed by an identifier, not through
     * the bean passed to saveEmcCommodity.
     */
    void saveEmccommodityDesc(String productGuid, String commodityDesc);

    void saveEmcCommodityParams(String productGuid, String params);

    List<EmcCommodityBean> query(Integer type, EmcCommodityBean commodity, String companyGuidByOwner);

    EmcCommodityBean getCommodityByCardnumAndCompanyGuid(String cardNo, String companyGuid);

    /**
     * 更新商品库存
     *
     * @param commodityGuid 商品编号
     * @param num           数量
     * @param type          操作类型
     * @return 操作条数
     */
    int updateEmcCommodityNum(String commodityGuid, double num, int type);
}
