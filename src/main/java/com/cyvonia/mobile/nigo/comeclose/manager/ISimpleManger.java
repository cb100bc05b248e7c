package com.cyvonia.mobile.nigo.comeclose.manager;

import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;

/**
 * 简单管理对象标准
 */
public interface ISimpleManger<T> extends IManager {
	/**
	 * 根据guid获取对象
	 * 
	 * @param guid
	 * @return
	 */
	T find(String guid);

	/**
	 * 添加一个对象
	 * 
	 * @param data
	 * @throws NiGoException
	 */
	void create(T data) throws NiGoException;

	/**
	 * 上传修改对象
	 * 
	 * @param data
	 * @return
	 * @throws NiGoException
	 */
	int update(T data) throws NiGoException;

	/**
	 * 删除一个对象
	 * 
	 * @param guid
	 * @return
	 * @throws NiGoException
	 */
	boolean delete(String guid) throws NiGoException;
	
	/**
	 * An undocumented write next to create and update. Like create it returns nothing and reports
	 * failure only through NiGoException.
	 */
	void put(T data) throws NiGoException;
}
