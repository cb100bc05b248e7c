/*
 * Declares supplier queries on top of the inherited generic user-manager contract, which is typed
 * to SupplierBean. The queries are keyword and area search, listing by area code, paged detail
 * filtering through a SelectUserCountKey, lookup by guid, and a list-repair update that returns a
 * String. Methods carrying the portal-method annotation are the ones marked for the portal side.
 * The older array-returning serach is deprecated; the key-based search returns a LoadOnGetList
 * instead.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.SupplierBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleUserManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectUserCountKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * The portal and manager annotations name different implementation classes, unlike the SMS
 * managers, whose two annotations name one class.
 */
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portal.SupplierManagerPortalImpl")
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.coop.SupplierManagerImpl")
public interface ISupplierManager extends ISimpleUserManger<SupplierBean>{

	/**
	 * @param fastSearch
	 * @param adminAreaCode
	 * @return
	 */
	@PortalMethodAnnctation
	@Deprecated
	public SupplierBean[] serach(String fastSearch, long adminAreaCode);
	/**查询
	 * @param key 
	 * @return
	 */
	@PortalMethodAnnctation
	public LoadOnGetList<SupplierBean> search(SelectSupplierKey key);
	/**根据地区代码获取供应商信息
	 * @param adminAreaCode
	 * @return
	 */
	public SupplierBean[] getByAdminAreaCode(Long adminAreaCode);
	/**供应商信息分页过滤查找
	 * @param key 
	 * @return
	 */
	public List<SupplierBean> getDetailInfo(SelectUserCountKey key);
    /**
     * Lookup by guid is marked for the portal, while getByAdminAreaCode and getDetailInfo above
     * carry no portal-method annotation.
     */
    @PortalMethodAnnctation
    public SupplierBean find(String guid);
    /**修补供应商列表信息
     * @param supplierBean
     * @param currentTime 
     * @return
     * @throws NiGoException
     */
    public String updatePer(SupplierBean supplierBean, String currentTime) throws NiGoException;
}
