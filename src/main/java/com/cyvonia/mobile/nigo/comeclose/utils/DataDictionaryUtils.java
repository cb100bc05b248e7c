/*
 * A singleton that implements IDataDictionaryManager by forwarding each method, with the same
 * arguments, to one manager instance. That instance is obtained once, when the class is loaded.
 * Callers reach it through getInstance(), because the constructor is private. Return values and
 * the NiGoException from put reach the caller unchanged, so the methods behave exactly as the
 * underlying manager's do.
 */
package com.cyvonia.mobile.nigo.comeclose.utils;

import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerFactory;
import com.cyvonia.mobile.nigo.comeclose.manager.base.IDataDictionaryManager;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * 数据字典工具，所有调用都委托给IDataDictionaryManager
 */
public final class DataDictionaryUtils implements IDataDictionaryManager{
	/**
	 * Created in the static initializer before util, so the manager exists by the time
	 * getInstance() can return the instance. If the factory call throws, the class fails to
	 * initialise.
	 */
	private final static IDataDictionaryManager manager=ManagerFactory.instanceManager(IDataDictionaryManager.class, null);
	/**
	 * The only instance, because the constructor below is private.
	 */
	private final static DataDictionaryUtils util=new DataDictionaryUtils();
	private DataDictionaryUtils(){}
	/**
	 * Returns the same object on every call.
	 */
	public static DataDictionaryUtils getInstance(){
		return util;
	}
	@Override
	public DataDictionaryBean get(Class<?> objectClass, String fieldName,
			int code) {
		return manager.get(objectClass, fieldName, code);
	}
	@Override
	public DataDictionaryBean get(Object object, String fieldName, int code) {
		return manager.get(object, fieldName, code);
	}
	@Override
	public DataDictionaryBean get(Object object, String fieldName) {
		return manager.get(object, fieldName);
	}
	@Override
	public DataDictionaryBean get(Object object, Field field) {
		return manager.get(object, field);
	}
	@Override
	public DataDictionaryBean get(int mark, int code) {
		return manager.get(mark, code);
	}
	@Override
	public DataDictionaryBean[] get(int mark) {
		return manager.get(mark);
	}
	@Override
	public DataDictionaryBean[] get(Class<?> objectClass, String fieldName) {
		return manager.get(objectClass, fieldName);
	}
	@Override
	public DataDictionaryBean[] get(Field field) {
		return manager.get(field);
	}
	@Override
	public DataDictionaryBean get(Field field, int code) {
		return manager.get(field, code);
	}
	@Override
	public DataDictionaryBean find(String guid) {
		return manager.find(guid);
	}
	@Override
	public DataDictionaryBean get(String dataTypeGuid) {
		return manager.get(dataTypeGuid);
	}
	@Override
	public Map<Integer, DataDictionaryBean[]> getMap(int... marks) {
		return manager.getMap(marks);
	}
	@Override
	public void put(DataDictionaryBean dd) throws NiGoException {
		manager.put(dd);
	}
	@Override
	public Map<Integer, DataDictionaryBean[]> getAll() {
		return manager.getAll();
	}
	@Override
	public DataDictionaryBean[] getChilds(int mark, int pCode) {
		return manager.getChilds(mark, pCode);
	}
	@Override
	public DataDictionaryBean[] getAll(String fastFind, String mark) {
		return manager.getAll(fastFind, mark);
	}
	@Override
	public Map<Integer, String> getAllMarkNames() {
		return manager.getAllMarkNames();
	}
	@Override
	public void delete(String guid) {
		manager.delete(guid);
	}
	
}
