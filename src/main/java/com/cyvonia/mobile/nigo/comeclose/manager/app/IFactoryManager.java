/*
 * Manages FactoryBean records as a user-style manager, so the inherited password, perfect-update
 * and temp-user methods apply with FactoryBean in place of T. ManagerFactory resolves calls
 * through the implementation named in ManagerAnnotation.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.collect.FactoryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.CarBrandBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleUserManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * 厂商信息管理
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.collect.manager.FactoryManagerNewImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.collect.manager.FactoryManagerNewImpl")
public interface IFactoryManager extends ISimpleUserManger<FactoryBean>{
	
	/**
	 * These redeclarations narrow the inherited find, create and update to FactoryBean and mark
	 * them with PortalMethodAnnctation, which the inherited versions lack.
	 */
	@PortalMethodAnnctation
	FactoryBean find(String guid);
	
	@PortalMethodAnnctation
	FactoryBean[] findAll();
	
	@PortalMethodAnnctation
	void create(FactoryBean data)throws NiGoException;
	
	@PortalMethodAnnctation
	int update(FactoryBean data)throws NiGoException;
	
	@PortalMethodAnnctation
	void createFactoryTemp(FactoryBean data)throws NiGoException;
	
	@PortalMethodAnnctation
	FactoryBean findFactoryByName(String factoryName);
	
	/**
	 * Returns matching factory names as plain strings rather than beans.
	 */
	@PortalMethodAnnctation
	List<String> findFactoryByFuzzyFactoryName(String factoryName);
	
	List<FactoryBean> getFactoryName();

	List<CarBrandBean> getBrands(String where);
	
	@PortalMethodAnnctation
	void tempMethod();
	
	/**
	 * 更新密码
	 * @param factory
	 * @param pwd
	 * @return
	 * @throws NiGoException
	 */
	String updatePer(FactoryBean factory, String pwd) throws NiGoException;
	
	/**
	 * SelectFactoryKey is used without an import, so it resolves to a type in this same package.
	 */
	LoadOnGetList<FactoryBean> search(SelectFactoryKey sfKey);
	
	int updateFactory(FactoryBean factory) throws NiGoException;

	List<FactoryBean> getFactoryNameAndGuid();
	
}
