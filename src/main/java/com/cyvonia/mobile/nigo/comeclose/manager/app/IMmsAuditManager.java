/*
 * Declares auditing, lookup and type-filtered listing of unaudited MmsAuditBean records;
 * ManagerFactory proxies these three methods to the class named in the annotation.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.app.msg.MmsAuditBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.msg.MmsAuditManagerImpl")
public interface IMmsAuditManager {
	/**
	 * 审核短信
	 * 
	 * @param audit
	 */
	void audit(MmsAuditBean audit);

	/**
	 * 查找审核短信
	 * 
	 * @param guid
	 * @return
	 */
	MmsAuditBean find(String guid);

	/**
	 * 获取所有未审核短信
	 * 
	 * @param type
	 * @return
	 */
	List<MmsAuditBean> getAllNotAudited(int type);
}
