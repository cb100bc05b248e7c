/*
 * Declares car-model operations over CarModelBean: paged search plus separate result-list and
 * total-count queries, all driven by SelectCarModelKey. It also covers create, import of
 * subsidy-directory spreadsheet entries, and lookups by guid or product guid. A regional subsidy
 * catalogue query returns raw Object[] rows through LoadOnGetList1.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList1;
import com.cyvonia.mobile.nigo.comeclose.bean.base.CarModelBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectCarModelKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * Both annotations name one implementation class by string.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.CarModelManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.CarModelManagerImpl")
public interface ICarModelManager extends ISimpleManger<CarModelBean> {
    /**
     * 获取查询总量和分页结果
     *
     * @param key
     * @return
     */
    @PortalMethodAnnctation()
    LoadOnGetList<CarModelBean> search(SelectCarModelKey key);

    /**
     * <pre>
     *     获取车型查询结果
     * </pre>
     */
    List<CarModelBean> getCarModelQueryResult(SelectCarModelKey key);

    /**
     * 创建车型相关信息
     *
     * @param carModelBean
     * @throws NiGoException
     */
    void create(CarModelBean carModelBean) throws NiGoException;


    /**
     * Returns the models tied to one product guid as an array, whereas find(String) below returns
     * a single model by its own guid.
     */
    @PortalMethodAnnctation
    CarModelBean[] findCarModelByProductGuid(String guid);


    /**
     * 根据车型guid获取对应的信息
     *
     * @param carTypeGuid 车型guid
     * @return
     */
    @PortalMethodAnnctation
    CarModelBean find(String carTypeGuid);

    /**
     * 查询指定区域的车型补贴目录信息
     *
     * @param key
     * @return
     */
    @PortalMethodAnnctation
    LoadOnGetList1<Object[]> getAllCar(SelectAllCarKey key);

    /**
     * 获取车型查询总数
     *
     * @param key
     * @return
     */
    int getCarModelQueryTotalCount(SelectCarModelKey key);

    /**
     * 导入补贴目录表格中的车型信息
     *
     * @param carModel
     * @throws NiGoException
     */
    void importSubsidiesDirectoryExcel(CarModelBean carModel) throws NiGoException;



    /**
     * Returns an untyped Object[], so callers must know the element layout to read it.
     */
    @PortalMethodAnnctation
    Object[] findCar(String carGuid);

    /**
     * Deprecated, and keyed by a long brand code rather than by a guid like the other lookups.
     */
    @Deprecated
    List<CarModelBean> getKindsOfCarList(long brandCode);
}
