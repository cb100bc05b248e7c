/*
 * Declares car-brand operations over CarBrandBean: paged search via SelectCarBrandKey, create and
 * update, and lookups by guid or by factory guid. It also lists brands by guid and name and keeps
 * a deprecated model query by company and brand guid. Create and update declare NiGoException; the
 * lookups declare no checked exceptions.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.CarBrandBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.CarModelBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectCarBrandKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * The manager and portal implementations are the same class, named here as a string literal.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.CarBrandManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.CarBrandManagerImpl")
public interface ICarBrandManager extends ISimpleManger<CarBrandBean> {
    /**
     * 获取查询总量和分页结果
     *
     * @param key
     * @return
     */
    @PortalMethodAnnctation
    LoadOnGetList<CarBrandBean> search(SelectCarBrandKey key);

    /**
     * 新增车品牌基本数据
     *
     * @param carBrand
     */
    void create(CarBrandBean carBrand) throws NiGoException;

    /**
     * 更新
     *
     * @param carBrand
     * @return
     */
    int update(CarBrandBean carBrand) throws NiGoException;


    /**
     * 通过产地guid查找车品牌
     *
     * @param factoryGuid 产地guid
     * @return
     */
    @PortalMethodAnnctation
    CarBrandBean[] getCarBrandByFactoryGuid(String factoryGuid);

    /**
     * Plain lookup by guid that returns one bean, whereas getCarBrandByFactoryGuid returns an
     * array of brands for a factory.
     */
    @PortalMethodAnnctation
    CarBrandBean find(String guid);

    /**
     * 获取品牌的guid和名称
     *
     * @return
     */
    List<CarBrandBean> getBrandsAndGuid();


    /**
     * 根据公司的guid和品牌的guid查询车型
     *
     * @param companyGuid：公司guid
     * @param brandGuid:品牌guid
     * @return
     */
    @Deprecated
    List<CarModelBean> getModels(String companyGuid, String brandGuid);
}
