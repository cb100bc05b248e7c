/*
 * Declares the product service contract: saving, updating, counting, deleting and querying
 * EmcProductBean records, reading their key-value entries and GroupBean groupings, and batch
 * operations over arrays of product identifiers. Description and parameters are written by
 * separate calls, as in the commodity service.
 */
package com.cyvonia.galsazo.emc.service;

import com.cyvonia.galsazo.emc.bean.EmcProductBean;
import com.cyvonia.galsazo.emc.bean.EmcProductKeyValueBean;
import com.cyvonia.galsazo.emc.bean.GroupBean;

import java.util.List;

public interface EmcProductServiceI {

    void saveEmcProduct(EmcProductBean product);

    int updateEmcProduct(EmcProductBean product);

    /**
     * The company identifier comes first here but after the type in query, and the commodity
     * service puts its bean first; check argument order when moving calls between these methods.
     */
    Long findCount(String companyGuid, EmcProductBean product);

    void deleteEmcProductByGuid(String guid);

    EmcProductBean findByGuid(String guid);

    /**
     * Deprecated, so compilers warn at every call site that still uses it.
     */
    @Deprecated
    List<EmcProductBean> findByBrand(String sort, int id);

    List<GroupBean> findGroupByGuid(String sort, String companyGuid, Integer id);

    void saveEmcProductDesc(String productGuid, String productDesc);

    void saveEmcProductParams(String productGuid, String params);

    List<EmcProductBean> query(Integer type, String userCompanyGuid, EmcProductBean product);

    List<EmcProductBean> findProducts(EmcProductBean product);

    List<EmcProductKeyValueBean> findByProductGuid(String productGuid);

    /**
     *  批量修改产品上架/下架
     *
     * @param productGuids
     *
     *
     * */
    void changeHotSell(String[] productGuids);

    /**
     *  批量删除产品
     *
     * @param productGuids
     *
     * */
    void deleteHotSell(String[] productGuids);

    /**根据用户服务以及品牌分组
     *
     * @param userCompanyGuid,brandGuid 公司Guid ，品牌Guid
     * @return
     */
    List<EmcProductBean> findAllByGroup(String userCompanyGuid, String brandGuid,Integer state);
}
