/*
 * Declares data-dictionary access over DataDictionaryBean, extending IManager rather than
 * ISimpleManger. Entries can be fetched by int mark, by mark and value, by name, guid, or ancestor
 * and level. They can also be fetched through a reflected Field, a Class and field name, or an
 * object and field name. ManagerAnnotation names a utility class as the implementation, and put
 * and delete modify entries.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.IManager;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * 
 * <pre>
 * Title: 数据字典Manager层
 * </pre>
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.core.dd.FieldDDUtils")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.portal.DataDictionaryManagerPortalImpl")
public interface IDataDictionaryManager extends IManager {
	DataDictionaryBean[] get(Field field);

    /**
     * This two-string getAll is separate from the no-argument getAll, which returns entries
     * grouped in a map keyed by Integer.
     */
    DataDictionaryBean[] getAll(String sqlName, String uiName);

    @PortalMethodAnnctation
    DataDictionaryBean[] getChilds(int ancestor, int level);

	Map<Integer, String> getAllMarkNames();

	void put(DataDictionaryBean bean) throws NiGoException;
	void delete(String guid);

    /**
     * Varargs: getMap() with no arguments passes an empty array, and getMap(1, 2) passes {1, 2}.
     */
    @PortalMethodAnnctation
    Map<Integer, DataDictionaryBean[]> getMap(int... ancestors);
    Map<Integer, DataDictionaryBean[]> getAll();
    DataDictionaryBean find(String guid);
    DataDictionaryBean[] get(Class<?> clazz, String fieldName);
    @PortalMethodAnnctation
    DataDictionaryBean[] get(int mark);
    @PortalMethodAnnctation
    DataDictionaryBean get(int mark, int value);
    DataDictionaryBean get(Class<?> clazz, String fieldName, int value);
    DataDictionaryBean get(Field field, int value);
    DataDictionaryBean get(String name);
    DataDictionaryBean get(Object object, String fieldName);
    DataDictionaryBean get(Object object, String fieldName, int value);
    DataDictionaryBean get(Object object, Field field);
}
