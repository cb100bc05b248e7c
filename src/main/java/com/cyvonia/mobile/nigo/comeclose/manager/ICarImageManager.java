package com.cyvonia.mobile.nigo.comeclose.manager;

import com.cyvonia.mobile.nigo.comeclose.bean.base.CarImageBean;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;

/**
 * 车型图片manager
 *
 */
@ManagerAnnotation(implClass="com.cyvonia.mobile.nigo.biz.base.manager.CarImageManagerImpl")
@PortalAnnotation(implClass="com.cyvonia.mobile.nigo.biz.base.manager.CarImageManagerImpl")
public interface ICarImageManager extends ISimpleManger<CarImageBean> {
	
	/**
	 * 获取车型图片的方法
	 * @param carBrandGuid
	 * @return
	 */
	public CarImageBean[] getImagesByCarBrandGuid(String carBrandGuid);
	
}
