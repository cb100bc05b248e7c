/*
 * Declares the car-model-area manager over CarModelAreaBean, adding to ISimpleManger only a create
 * method. That method carries PortalMethodAnnctation and declares the checked NiGoException.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.CarModelAreaBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

/**
 * The manager and portal implementation class are the same, given as a string the compiler does
 * not check.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.CarModelAreaManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.CarModelAreaManagerImpl")
public interface ICarModelAreaManager extends ISimpleManger<CarModelAreaBean> {

    /**
     * <pre>
     *     新增车型区域数据
     * </pre>
     */
    @PortalMethodAnnctation
    void create(CarModelAreaBean bean) throws NiGoException;

}
