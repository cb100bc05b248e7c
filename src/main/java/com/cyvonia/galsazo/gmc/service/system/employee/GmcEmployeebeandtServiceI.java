/*
 * Declares queries for employee detail rows filtered by an EmployeeBeanDtKey: a paged variant that
 * takes and returns a PageBean, and an unpaged variant returning the whole list.
 */
package com.cyvonia.galsazo.gmc.service.system.employee;

import com.cyvonia.galsazo.gmc.bean.base.PageBean;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeebeandtBean;
import com.cyvonia.galsazo.gmc.key.system.employee.EmployeeBeanDtKey;

import java.util.List;

public interface GmcEmployeebeandtServiceI {
	
	/**
	 * 默认按钮-----------sql操作
	 * @param page 分页
	 * @param key 人员查询参数
	 */
	public PageBean<EmployeebeandtBean> findEmpCriteria(PageBean<EmployeebeandtBean> page, EmployeeBeanDtKey key);
	/**
	 * 默认按钮-----------sql操作
	 * @param key 查询人员参数
	 */
	public List<EmployeebeandtBean> findDetailEmpolyeeList(EmployeeBeanDtKey key);

}
