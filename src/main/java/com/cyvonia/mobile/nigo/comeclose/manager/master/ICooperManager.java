/*
 * Cooperative service contract over CooperBean, built on ISimpleUserManger. It offers search,
 * lookup by guid or name, area queries, pre-update and a driver count. Only search, searchAsync
 * and find are marked for the portal.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleUserManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;
import java.util.Set;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.CooperManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.CooperManagerImpl")
public abstract interface ICooperManager extends ISimpleUserManger<CooperBean> {
	/**
	 * Both searches take the same SelectCooperKey; this one returns a LoadOnGetList and
	 * searchAsync returns a plain array.
	 */
	@PortalMethodAnnctation
	public abstract LoadOnGetList<CooperBean> search(SelectCooperKey key);

	@PortalMethodAnnctation
	public abstract CooperBean[] searchAsync(SelectCooperKey key);

	@PortalMethodAnnctation
	public abstract CooperBean find(String guid);

	public abstract CooperBean findCooperByCooperName(String cooperName);

	/**
	 * Takes one area code and returns full beans; findCooperByArea below takes several codes and
	 * returns only Strings.
	 */
	public abstract List<CooperBean> findByArea(long areaCode);

	/**
	 * The result is a Set, so a String found for more than one area code appears once.
	 */
	public abstract Set<String> findCooperByArea(List<Long> areaCodes);

	public abstract String updatePre(CooperBean cooper, String value) throws NiGoException;

	public abstract List<CooperBean> getDetailInfo(SelectUserCountKey key);

	/**
	 * Returns a primitive int, so an unknown guid can't produce null and the result is whatever
	 * count the implementation gives.
	 */
	public abstract int getDriverCount(String guid);
}
