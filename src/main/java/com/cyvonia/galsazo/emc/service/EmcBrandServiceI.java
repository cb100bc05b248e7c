package com.cyvonia.galsazo.emc.service;

import com.cyvonia.galsazo.emc.bean.EmcBrandBean;
import com.cyvonia.galsazo.emc.key.EmcBrandSelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

import java.util.List;

/**
 * Brand queries and upkeep. findByBrandId returns only a boolean existence flag, not a brand;
 * findByGuid is the call that loads one.
 */
public interface EmcBrandServiceI {

    List<EmcBrandBean> findAll();

    List<EmcBrandBean> findAllByType(int type);

    /**
     * 根据类型，查询品牌信息
     * @param type
     * @return
     */
    List<EmcBrandBean> findByType(int type);

    List<EmcBrandBean> findAllCompanyBrandAuthorize(String companyGuid);


    /**
     * 根据公司guid查询品牌
     *
     * @param companyGuid
     * @param page
     * @param pageSize
     * @return
     */
    List<EmcBrandBean> findBrandBycompanyGuid(String companyGuid, int page, int pageSize);

    /**
     * 根据公司guid查询品牌
     *
     * @param companyGuid
     * @return
     */
    List<EmcBrandBean> findByCompanyGuid(String companyGuid);

    /**
     * The int count per company GUID can serve as the total alongside findBrandBycompanyGuid's
     * page and pageSize arguments.
     */
    int countBrand(String companyGuid);

    /**
     * Save and update return nothing, so no row count comes back. isExist or findByGuid can
     * confirm the result.
     */
    void saveEmcAutohomeBrand(EmcBrandBean brandBean);

    void updateEmcAutohomeBrand(EmcBrandBean brandBean);

    /**
     * 判断品牌是否存在
     *
     * @param brandBean
     * @return
     */
    boolean isExist(EmcBrandBean brandBean);

    /**
     * 根据品牌名称查询品牌
     *
     * @param brandName
     * @return
     */
    List<EmcBrandBean> findByBrandName(String brandName);

    /**
     * 判断品牌是否存在
     *
     * @param brandId
     * @return
     */
    boolean findByBrandId(String brandId);

    /**
     * 查询品牌
     *
     * @param type
     * @param companyGuid
     * @return
     */
    public List<EmcBrandBean> findBrandByTypeAndCompanyGuid(int type, String companyGuid);

    /**
     * 查询品牌
     *
     * @param brandGuid
     */
    EmcBrandBean findByGuid(String brandGuid);

    /**
     * 删除品牌
     *
     * @param guid
     */
    void deleteEmcAutohomeBrandByGuid(String guid);

    /**
     * 根据用户查询品牌
     *
     * @param userGuid
     * @return
     */
    List<EmcBrandBean> findEmcAutohomeBrandByUserGuid(String userGuid);

    /**
     * 分页查询
     *
     * @param brandSelectKey
     * @return
     */
    Pagination<EmcBrandBean> selectByKey(EmcBrandSelectKey brandSelectKey);
}
