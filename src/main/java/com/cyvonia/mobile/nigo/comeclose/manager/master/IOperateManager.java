/*
 * Declares operations on OperateBean records: a key-and-area search returning a LoadOnGetList,
 * lookups by guid and by organization guid, and a lookup of UserBean entries by area code. It
 * extends ISimpleUserManger typed to OperateBean. The two class annotations give the
 * implementation class as a plain string, so the compiler does not check that the name exists.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.OperateBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleUserManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * 经营主体档案
 *
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.OperateManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.OperateManagerImpl")
public interface IOperateManager extends ISimpleUserManger<OperateBean>{


	/**
	 * The area code arrives here as a String, while findOrganizationByCode takes it as an int, so
	 * callers holding one form must convert.
	 */
	LoadOnGetList<OperateBean> search(SelectOperateKey key, String AdminAreaCode);

	/**
	 * Deprecated, like getByGuid and publish below; search is the non-deprecated query that takes
	 * the same key type.
	 */
	@Deprecated
	LoadOnGetList<OperateBean> query(SelectOperateKey key);
	
	@Deprecated
	OperateBean getByGuid(String guid);
	
	@Deprecated
	void publish(OperateBean operate) throws NiGoException;
	
	/**
	 * Returns a single String rather than an OperateBean, so callers get no typed fields from it.
	 */
	String getOperateStringByOrgGuid(String guid);

	/**
	 * 根据地址码返回该地区下对应地区码的经营主体ID
	 *
	 * @param AdminAreaCode 地区码
	 * @return UserBean
	 *
	 */
	@PortalMethodAnnctation
	List<UserBean> findOrganizationByCode(int AdminAreaCode);
}
