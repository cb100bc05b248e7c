/*
 * Publishes, finds, lists, deletes and updates the status of several news bean types. It extends
 * no simple manager, so each type has its own overloads instead of a shared generic set. Admin
 * searches and the generic get use different SelectNewsKey types.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.news.CarTaskNewsBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.news.News;
import com.cyvonia.mobile.nigo.comeclose.bean.app.news.NoticeNewsBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.news.SupplyAndDemandTaskNewsBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.news.WorkTaskNewsBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

/**
 * 消息管理
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.news.NewsManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portal.NewsManagerPortalImpl")
public interface INewsManager {
	/**
	 * Supply-and-demand, car-task and work-task news each have an overload with an operator and
	 * one without. Notice news has only the form without an operator.
	 */
	void publish(SupplyAndDemandTaskNewsBean data,UserBean operator)
			throws NiGoException;

	void publish(SupplyAndDemandTaskNewsBean data) throws NiGoException;

	void publish(CarTaskNewsBean data, UserBean operator) throws NiGoException;

	void publish(CarTaskNewsBean data) throws NiGoException;

	void publish(WorkTaskNewsBean data, UserBean operator) throws NiGoException;

	void publish(WorkTaskNewsBean data) throws NiGoException;

	void publish(NoticeNewsBean data) throws NiGoException;

	@PortalMethodAnnctation
	void clearNews();

	/**
	 * The Class argument selects which news type is looked up and fixes the return type. For
	 * example, passing CarTaskNewsBean.class yields a CarTaskNewsBean.
	 */
	@PortalMethodAnnctation
	<T> T find(Class<T> type, String guid);

	/**
	 * This is a generic delete keyed by type; the typed del methods below throw NiGoException, but
	 * this one declares no checked exception.
	 */
	void delete(Class<?> type, String guid);

	@Deprecated
	CarTaskNewsBean[] get(Integer minCarType, Integer maxCarType, Integer up,
			Double lon1, Double lon2, Long time);

	/**
	 * The unqualified SelectNewsKey here resolves within this package. The admin searches below
	 * name the master package's SelectNewsKey explicitly.
	 */
	@PortalMethodAnnctation
	public <T extends News> LoadOnGetList<T> get(Class<T> clazz, SelectNewsKey key);

	LoadOnGetList<CarTaskNewsBean> searchCarTaskNewsBeanAdmin(
			com.cyvonia.mobile.nigo.comeclose.manager.master.SelectNewsKey sanKey);

	LoadOnGetList<SupplyAndDemandTaskNewsBean> searchSupplyAndDemandTaskNewsBeanAdmin(
			com.cyvonia.mobile.nigo.comeclose.manager.master.SelectNewsKey sasKey);

	LoadOnGetList<WorkTaskNewsBean> searchWorkTaskBeanAdmin(com.cyvonia.mobile.nigo.comeclose.manager.master.SelectNewsKey sasKey);

	void delSupplyAndDemandTaskNews(String guid) throws NiGoException;

	void delCarTaskNews(String guid) throws NiGoException;

	void delWorkTaskNews(String guid) throws NiGoException;

	void delNoticeNews(String guid) throws NiGoException;
	
	public int updateStatus(String where,int type,int status,int tabInt,String userGuid,String condition);
}
