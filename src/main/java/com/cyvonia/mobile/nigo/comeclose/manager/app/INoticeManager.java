/*
 * Manages NoticeBean through the generic find/create/update/delete set. It adds two paged searches
 * that both take SelectNoticeNewsKey and return LoadOnGetList results, one for registered users
 * and one for the user themself.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.news.NoticeBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.news.NoticeManagerImpl")
public interface INoticeManager extends ISimpleManger<NoticeBean>{

	/**
	 * 查询注册用户消息
	 * @param key
	 * @return
	 */
	LoadOnGetList<NoticeBean> search(SelectNoticeNewsKey key);
	
	/**
	 * 查询个人用户消息
	 * @param key
	 * @return
	 */
	LoadOnGetList<NoticeBean> searchSelf(SelectNoticeNewsKey key);
}
