/*
 * Declares logging persistence in two styles: generic delete, save and saveOrUpdate for any entity
 * type T, and SQL-based add, update and delete on GmcLogBean that report success as a boolean.
 */
package com.cyvonia.galsazo.gmc.service.system.log;

import com.cyvonia.galsazo.gmc.bean.system.log.GmcLogBean;

import java.io.Serializable;

public interface GmcLogServiceI {

	/** 删除对象 */
	public abstract <T> void delete(T entity);

	/** 保存操作 */
	public abstract <T> Serializable save(T entity);

	/**保存或修改*/
	public abstract <T> void saveOrUpdate(T entity);

	/** sql编写的保存利用键添加index 添加操作*/
	public abstract boolean doAddSql(GmcLogBean log);

	/** 修改操作*/
	public abstract boolean doUpdateSql(GmcLogBean log);

    /** 删除操作*/
	public abstract boolean doDelSql(GmcLogBean log);
}
