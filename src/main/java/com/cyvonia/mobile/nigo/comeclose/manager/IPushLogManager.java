package com.cyvonia.mobile.nigo.comeclose.manager;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.PushLogBean;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectPushLogKey;

/**
 * 推送日志管理类
 * 
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.pushLog.PushLogManagerImpl")
public interface IPushLogManager extends ISimpleManger<PushLogBean> {

	/**
	 * 查询日志列表, 分页显示
	 * 
	 * @param key
	 * @return
	 */
	LoadOnGetList<PushLogBean> search(SelectPushLogKey key);
}
