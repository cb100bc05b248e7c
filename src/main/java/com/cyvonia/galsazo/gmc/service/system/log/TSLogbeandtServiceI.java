/*
 * Declares the same two-style contract for log detail rows: generic delete, save and saveOrUpdate
 * over any entity type, plus boolean-returning SQL add, update and delete for TSLogbeandtBean.
 */
package com.cyvonia.galsazo.gmc.service.system.log;

import com.cyvonia.galsazo.gmc.bean.system.log.TSLogbeandtBean;

import java.io.Serializable;

/**
 * 明细Service
 * 
 */
public interface TSLogbeandtServiceI{

	/**
	 * 删除对象
	 * 
	 */
	public <T> void delete(T entity);

	/**
	 * 保存操作
	 * 
	 */
	public <T> Serializable save(T entity);

	public <T> void saveOrUpdate(T entity);
	/**
	 * 默认按钮-----------sql操作
	 */
	public boolean doAddSql(TSLogbeandtBean t);

	public boolean doUpdateSql(TSLogbeandtBean t);

	public boolean doDelSql(TSLogbeandtBean t);
}
