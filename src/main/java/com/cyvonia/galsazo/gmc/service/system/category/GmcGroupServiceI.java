package com.cyvonia.galsazo.gmc.service.system.category;

import com.cyvonia.galsazo.gmc.bean.system.category.GroupBean;

import java.io.Serializable;
import java.util.List;

/**
 * Group lookups and maintenance. The two max-sort lookups differ in the parent id type:
 * findGroupSortBypog takes an Integer and findGroupNameBypog takes a String. Both return a boxed
 * Integer, so unboxing a null result throws NullPointerException.
 */
public interface GmcGroupServiceI {

	public <T> void deleteEntity (GroupBean entity);
	/**
	 * The generated id comes back as Serializable, so callers cast it to the id type they expect.
	 */
	public <T> Serializable saveEntity (GroupBean entity);
	public <T> void saveOrUpdateEntity (GroupBean entity);
	
	/**
	 * 默认按钮-----------sql操作
	 */
	public <T> void updateEntitie (GroupBean pojo);
	public List<GroupBean> findByProperty(String propertyName, Object value);
	public List<GroupBean> findByPropertyisOrder(String propertyName, Object value,boolean isOrder);
	public GroupBean findUniqueByProperty(String propertyName, Object value);
	public GroupBean get(Serializable id);
	public List<GroupBean> loadAll();

	/**
	 * 获取指定父ID及机构ID所有分组
	 * @param pid 父ID 必须要填否则当作顶级
	 * @param ownerGuid 机构id
	 * @param groupType 分组类型
	 * @return 列表
	 */
	public List<GroupBean> findGroupBeansByPguid(String pid, String ownerGuid, String groupType);

	/**
	 * 查询指定所有权及类型的分组
	 *
	 * @param ownerGuid 所有权
	 * @param type      分组类型
	 * @return 分组列表
	 */
	List<GroupBean> findGroupByOwnerAndType(String ownerGuid, String type);
	
	/**
	 * 查询指定父分组和类型的分组
	 * @param pidguid
	 * @param type
	 * @return
	 */
	public List<GroupBean> findGroupByPidAndType(String pidguid,String type);

	/**
	 * 给定部分参数查询最大的排序值
	 *
	 * @param groupType
	 * @return
	 */
	public Integer findGroupSortBypog(String groupType, String ownerGuid, Integer parentId);

	/**
	 * 给定部分参数查询最大的排序值
	 *
	 * @param groupType
	 * @return
	 */
	public Integer findGroupNameBypog(String groupType, String ownerGuid, String parentId);

	/**
	 * 给定部分参数查询分组下最大的排序值
	 *
	 * @return
	 */
	List<GroupBean> findGroupSortBypgog(String groupType, String ownerGuid, String groupName, Integer parentId);

	/**
	 * 给定部分参数查询分组名称
	 *
	 * @return
	 */
	List<GroupBean> findGroupNameBypgog(String groupType, String ownerGuid, String groupName, String parentId);

	//判断通知类型是已使用
	public Boolean isNoticeTypeUsed(String ownerGuid, String typeId);

	/**
	 * 判断分类是否已被使用
	 * @param classGuidType
	 * @param classGuid
	 * @return
	 */
	Boolean isFeedbackTypeUsed(String classGuidType, String classGuid);
	
}
