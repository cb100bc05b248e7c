package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.app.news.NewUnReadBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

/**
 * 未读消息管理
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.news.NewUnReadManagerImpl")
public interface INewUnReadManager extends ISimpleManger<NewUnReadBean> {
}
