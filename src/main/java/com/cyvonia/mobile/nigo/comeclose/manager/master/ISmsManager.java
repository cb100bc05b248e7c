package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.base.UserCountBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;

import java.util.List;

/**
 * 短信管理接口
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.SmsManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.SmsManagerImpl")
public interface ISmsManager {

	/**查询天气短信次数*/
	List<UserCountBean> getWeatherSmsCount(SelectUserCountKey key);
}
