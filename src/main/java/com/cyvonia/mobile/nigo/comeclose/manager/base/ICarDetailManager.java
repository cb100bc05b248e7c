/*
 * Declares the deprecated car-detail operations over CarDetailBean. They cover queries by car
 * type, company, brand and model, fuzzy queries by brand or company, and edits that rename a brand
 * or model or delete a brand for a company guid. Brand and model are plain strings, and car type
 * is passed as long, Long or String depending on the method.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.CarDetailBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.KindsOfCarBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.CarDetailManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.CarDetailManagerImpl")
@Deprecated
public interface ICarDetailManager extends ISimpleManger<CarDetailBean> {

    /**
     * carType is a boxed Long here and in fuzzyQueryByBrand and fuzzyQueryByCompany, so null can
     * be passed; findModels and findGuid take a primitive long instead.
     */
    CarDetailBean[] findByCarTypeOrBrandAndModel(Long carType, String brand, String model, String guid);

    CarDetailBean[] fuzzyQueryByBrand(String brand, Long carType, CarDetailBean carDetailBean);

    @PortalMethodAnnctation
    CarDetailBean[] findByCarTypeOrCompany(CarDetailBean bean);

    @PortalMethodAnnctation
    void tempMethod();

    CarDetailBean[] findByCode(long code);

    CarDetailBean[] findBrands(long code, String companyGuid);

    List<String> findBrandByCompanyGuid(String companyGuid);

    List<String> findModelByCompanyGuidAndBrand(String guid, String brand);

    CarDetailBean[] findModels(long carType, String companyGuid, String brand);

    KindsOfCarBean[] findCarTypeByCompanyGuidAndBrandAndModel(String companyGuid, String brand, String model);

    /**
     * Here carType is a String, while the query methods take it as a number.
     */
    void deleteBrand(String guid, String brand, String carType) throws NiGoException;

    void updateModel(String guid, String brand, String oldModel, String newModel) throws NiGoException;

    void updateBrand(String guid, String oldBrand, String newBrand) throws NiGoException;

    /**
     * <pre>
     *     获取验车信息
     * </pre>
     */
    CarDetailBean findGuid(long carType, CarDetailBean carDetailBean);

    @PortalMethodAnnctation
    CarDetailBean[] fuzzyQueryByCompany(String car, Long carType);

    @PortalMethodAnnctation
    void create(CarDetailBean carDetailBean) throws NiGoException;

    @PortalMethodAnnctation
    int update(CarDetailBean carDetailBean) throws NiGoException;

}
