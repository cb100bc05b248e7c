package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CooperativeBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CrossWorkTeamBean;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.WorkTeamBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.OperateBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.OrganizationBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleUserManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;
import java.util.Set;

/**
 * The manager and portal bindings name different classes as plain strings. The compiler does not
 * check these names, so renaming or moving either class must be repeated here.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.OrganizationManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portal.OrganizationMangerPortalImpl")
public interface IOrganizationManager extends ISimpleUserManger<OrganizationBean> {
   /**
    * 获取组织数
    * @return
    */
   public OrganizationBean[] getAllOrganization();
	/**
	 * 查询一个组织对象
	 * 
	 * @param userID
	 * @return
	 */
	@PortalMethodAnnctation
	OrganizationBean find(String userID);

    /**
     * 获取父节点
     * @param guid
     * @return
     */
	UserBean getParent(String guid);
	
	 /**
     * 获取根节点
     * @return
     */
	 OrganizationBean getRootNode();
	 /**
	  * 关键字查询
	  * @param key
	  * @return
	  */
	 @PortalMethodAnnctation
	LoadOnGetList<OrganizationBean> search(SelectOrganizationKey key);
	
	/**
	 * 根据主体ID查询组织
	 * @param userID
	 * @return
	 */
	 @PortalMethodAnnctation
	 @Deprecated
	CooperativeBean[] search(String userID, long areaCode);
	
	
	
	 /**
	  * Takes the same key as search(SelectOrganizationKey) but returns an array instead of a
	  * LoadOnGetList. A bare search(null) does not compile, because the SelectOrganizationKey and
	  * SelectCooperativeKey overloads are equally specific, so cast the null.
	  */
	 @PortalMethodAnnctation
	 OrganizationBean[] searchSynsc(SelectOrganizationKey key);
	
	/**
	 * 工作组管理
	 * @param workGuid
	 * @return
	 */
	@Deprecated
	CrossWorkTeamBean findCrossWorkTeam(String workGuid);
	 
	/**
	 * put is overloaded for CrossWorkTeamBean, CooperativeBean, OrganizationBean and WorkTeamBean.
	 * The argument's compile-time type picks the overload, and put(null) needs a cast.
	 */
	@Deprecated
	void put(CrossWorkTeamBean workTeam)throws NiGoException;
	
	/**
	 * Unlike findCrossWorkTeam and put(CrossWorkTeamBean), this delete is not deprecated.
	 */
	void deleteCrossWorkTeam(String workGuid);
	
	/**
	 * Takes a plain String key rather than a key object and returns a List, not a LoadOnGetList.
	 */
	List<CrossWorkTeamBean> fuzzySearchCroosWorkTeam(String key);

	//协会cooperativeGuid    cooperativeName
	@PortalMethodAnnctation
 	LoadOnGetList<CooperativeBean> search(SelectCooperativeKey key);
 	/**
 	 * 组织下的子组织
 	 * @param OrgGui
 	 * @return
 	 */
 	LoadOnGetList<CooperativeBean> searchCooperativesByOrg(String OrgGui,String keyword);
 	/**
 	 * 添加协会组织
 	 * @param coopBean
 	 * @throws NiGoException
 	 */
 	void put(CooperativeBean coopBean)throws NiGoException;
 	
 	
 	/**
 	 * 查询指定组织管理的一个组织集合
 	 * @param guid
 	 * @return
 	 */
	List<OrganizationBean> getChildrenNodes(String guid);
	
	/**
	 * 查询指定组织管理的一个组织集合
	 * @param guid
	 * @return
	 */
	 List<UserBean> getChildrenNodesSimple(String guid);
	
	/**
	 * 添加组织
	 * @param bean
	 * @throws NiGoException
	 */
	void put(OrganizationBean bean)throws NiGoException;
	
	/**
	 * 更新组织
	 * @param user
	 * @param account
	 * @throws NiGoException
	 */
	String updateUser(OrganizationBean user, String account) throws NiGoException;

	 /**
     * 删除组织
     * @param userID
     * @return
     * @throws NiGoException
     */
    boolean delete(String userID) throws NiGoException;
    
    /**
     * 查询子节点
     * @param guid
     * @return
     */
    OrganizationBean[] getClildNodes(String guid);
    
    
    /**
     * 根据合作组织guid删除组织
     * @param coopGuid
     */
    void deleteCooperative(String coopGuid);
    
	/**
	 * 根据组织guid获取协会信息
	 * @param cooperativeId
	 * @return
	 */
	 @PortalMethodAnnctation
	CooperativeBean findCooperative(String cooperativeId);
	/**
	 * 根据Guid查询工作组
	 * 
	 * @param workGuid
	 * @return
	 */
	@Deprecated
	WorkTeamBean findWorkTeam(String workGuid);

	/**
	 * 插入工作组
	 * 
	 * @param workTeam
	 * @throws NiGoException
	 */
	@Deprecated
	void put(WorkTeamBean workTeam) throws NiGoException;
	
	/**
     * 查询区域内的组织信息
     * @param list 区域集合
     * @return
     */
    Set<String> findOganByArea(List<Long> list);
}
