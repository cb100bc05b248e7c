/*
 * Declares the department persistence and lookup contract: generic CRUD on DepartmentBean,
 * property-based finders, and queries that resolve parent departments and organizations from
 * department id strings or from a DepartmentBean used as the filter.
 */
package com.cyvonia.galsazo.gmc.service.system.department;

import com.cyvonia.galsazo.gmc.bean.system.department.DepartmentBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public interface GmcDepartmentServiceI {

	/**
	 * The type parameter T appears in no parameter or return type here, so callers never supply
	 * it.
	 */
	public <T> void deleteEntity (DepartmentBean entity);
	/**
	 * Returns a Serializable, the same type that get below accepts as an id.
	 */
	public <T> Serializable saveEntity (DepartmentBean entity);
	public <T> void saveOrUpdateEntity (DepartmentBean entity);
	
	/**
	 * 默认按钮-----------sql操作
	 */
	public <T> void updateEntitie (DepartmentBean pojo);
	public List<DepartmentBean> findByProperty(String propertyName, Object value);
	/**
	 * Like findByProperty, with a flag that switches the ordering of the returned list.
	 */
	public List<DepartmentBean> findByPropertyisOrder(String propertyName, Object value,boolean isOrder);
	/**
	 * Returns one bean instead of the list that findByProperty gives for the same arguments.
	 */
	public DepartmentBean findUniqueByProperty(String propertyName, Object value);
	public DepartmentBean get(Serializable id);
	public List<DepartmentBean> loadAll();

	/**
	 * 查询父部门和指定机构下所有部门
	 * @param departId 部门id
	 * @return
	 */
	public HashMap<String, Object> findParentsDepartAndOrg(String departId);
	/**
	 * 查询除自身外所有父部门
	 * @param ids 部门id
	 * @return
	 */
	public HashSet<DepartmentBean> findDepartAndParentsByIds(String ids);
	/**
	 * 查询父机构和父部门下所有部门
	 * @param ids 部门id
	 * @return
	 */
	public List<DepartmentBean> findDepartByIds(String ids);

	/**
	 * 查询父部门id和机构id相同但本部门id不同的部门
	 * @param departmentBean 部门对象
	 * @return
	 */
	public List<DepartmentBean> findBydepartPidAndorgId(DepartmentBean departmentBean);

	/**
	 * 查询父部门id和id不同但机构id相同的部门
	 * @param departmentBean 部门对象
	 * @return
	 */
	public List<DepartmentBean> findBydepartPidAndNotId(DepartmentBean departmentBean);
}
