/*
 * Declares a car GPS interface that extends IManager instead of ISimpleManger and carries only
 * PortalAnnotation. It returns CarMapBean lists either for one car kind, a minute count and an
 * area code, or grouped under Integer keys with no arguments.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.cross;

import com.cyvonia.mobile.nigo.comeclose.bean.base.KindsOfCarBean;
import com.cyvonia.mobile.nigo.comeclose.manager.IManager;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;
import java.util.Map;

/**
 * @desc 车辆交警跨境接口
 */
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.cross.CarCrossManagerImpl")
public interface ICarCrossManager extends IManager {
    /*******
     * 获取不同种类车辆的GPS 信息。
     */
    @PortalMethodAnnctation
     List<CarMapBean> getCarsUsedPortal(KindsOfCarBean kindsOfCarBean, int minuts, long areaCode);

    /**
     * Takes no arguments, unlike getCarsUsedPortal, and returns the CarMapBean lists keyed by
     * Integer.
     */
    @PortalMethodAnnctation
     Map<Integer,List<CarMapBean>> getCarsUsedPortalFlash();
}
