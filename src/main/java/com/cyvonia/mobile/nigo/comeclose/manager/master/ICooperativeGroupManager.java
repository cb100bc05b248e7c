package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperativeGroupBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.List;

/**
 * The getAllGroupSql methods return SQL text, not groups. add takes groupGuid as varargs, so it
 * may be called with no guid at all.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.coop.CooperativeGroupManagerImpl")
public abstract interface ICooperativeGroupManager extends ISimpleManger<CooperativeGroupBean> {
	/**
	 * 获取合作社或物流公司的直属分组
	 *
	 * @param coopGuid
	 * @param type
	 */
	public abstract List<CooperativeGroupBean> get(String coopGuid, int type);

	/**
	 * 获取单位的所有分组 sql 这个只针对区县
	 *
	 * @param coopGuid 单位的guid
	 */
	public abstract String getAllGroupSql(String coopGuid);

	/**
	 * 获取市里面的所有分组的sql
	 *
	 * @param coopGuid
	 */

	public abstract String getAllGroupSql1(String coopGuid);

	/**
	 * 获取当前单位所在的树里的所有分组
	 *
	 * @param coopGuid 合作社或物流公司的guid
	 * @param type     分组的类型
	 */
	public abstract List<CooperativeGroupBean> getAllInnerGroups(String coopGuid, int type);

	/**
	 * 新增一个组，可以为空，若不为空，则为一个合作社的直属分组
	 *
	 * @param coopGuid  合作社的guid
	 * @param groupGuid 分组的guid
	 * @throws NiGoException
	 */
	public abstract void add(String coopGuid, String... groupGuid) throws NiGoException;
}
