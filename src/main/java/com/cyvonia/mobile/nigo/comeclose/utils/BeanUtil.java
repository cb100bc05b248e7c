/*
 * Copies field values between two objects by reflection, pairing fields by name. In one direction
 * some types are converted on the way, and in the other only exact name-and-type matches are
 * copied. Each field's copy is tried on its own, and any exception is swallowed, so fields with no
 * partner or that fail to copy keep their earlier values.
 */
package com.cyvonia.mobile.nigo.comeclose.utils;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.KindsOfCarBean;

import java.lang.reflect.Field;
import java.util.Date;

public class BeanUtil {
	/**
	 * Writes from baseBean into remoteBean. Alongside plain same-type copies, a Date becomes its
	 * getTime() milliseconds. A DataDictionaryBean, AdminAreaBean or KindsOfCarBean becomes its
	 * getCode(), and the remote field may have the same name or that name plus "Code". For
	 * example, a base field area of type AdminAreaBean fills a remote long field areaCode. If a
	 * remote field matches more than one base field, the one later in baseBeanFields is written
	 * last and wins.
	 */
	public static void comecloseBeanToLbsBean(Object baseBean, Object remoteBean) {
		Field[] baseBeanFields = SqlUtils.getAllFields(baseBean.getClass());
		Field[] remoteBeanFields = SqlUtils.getAllFields(remoteBean.getClass());
		for (Field remoteBeanField : remoteBeanFields) {
			// Remote fields named "map" are never written.
			if (!remoteBeanField.getName().equals("map")) {
				
				for (Field baseBeanField : baseBeanFields) {
					if (remoteBeanField.getName().equals(baseBeanField.getName()) && remoteBeanField.getType().equals(baseBeanField.getType())) {
						remoteBeanField.setAccessible(true);
						baseBeanField.setAccessible(true);
						try {
							remoteBeanField.set(remoteBean, baseBeanField.get(baseBean));
						} catch (Exception e) {
						}
						
					} else if (remoteBeanField.getName().equals(baseBeanField.getName()) && SqlUtils.isIn(remoteBeanField.getType().getName(), "java.lang.Long", "long") && baseBeanField.getType().equals(Date.class)) {
						// A null Date fails the instanceof test, so the remote field keeps its
						// value rather than getting 0.
						remoteBeanField.setAccessible(true);
						baseBeanField.setAccessible(true);
						try {
							Object tmp = baseBeanField.get(baseBean);
							if (tmp instanceof Date) {
								remoteBeanField.set(remoteBean, ((Date) tmp).getTime());
							}
						} catch (Exception e) {
						}
						
					} else if ((remoteBeanField.getName().equals(baseBeanField.getName()) || remoteBeanField.getName().equals(baseBeanField.getName() + "Code")) && SqlUtils.isIn(remoteBeanField.getType().getName(), "java.lang.Integer", "int", "java.lang.Long", "long") && baseBeanField.getType().equals(DataDictionaryBean.class)) {
						// Dictionary codes may go to int, Integer, long or Long remote fields, but
						// the two branches below accept only long or Long.
						remoteBeanField.setAccessible(true);
						baseBeanField.setAccessible(true);
						try {
							Object tmp = baseBeanField.get(baseBean);
							if (tmp instanceof DataDictionaryBean) {
								remoteBeanField.set(remoteBean, ((DataDictionaryBean) tmp).getCode());
							}
						} catch (Exception e) {
						}
						
					} else if ((remoteBeanField.getName().equals(baseBeanField.getName()) || remoteBeanField.getName().equals(baseBeanField.getName() + "Code")) && SqlUtils.isIn(remoteBeanField.getType().getName(), "java.lang.Long", "long") && baseBeanField.getType().equals(AdminAreaBean.class)) {
						remoteBeanField.setAccessible(true);
						baseBeanField.setAccessible(true);
						try {
							Object tmp = baseBeanField.get(baseBean);
							if (tmp instanceof AdminAreaBean) {
								remoteBeanField.set(remoteBean, ((AdminAreaBean) tmp).getCode());
							}
						} catch (Exception e) {
						}
						
					} else if ((remoteBeanField.getName().equals(baseBeanField.getName()) || remoteBeanField.getName().equals(baseBeanField.getName() + "Code")) && SqlUtils.isIn(remoteBeanField.getType().getName(), "java.lang.Long", "long") && baseBeanField.getType().equals(KindsOfCarBean.class)) {
						remoteBeanField.setAccessible(true);
						baseBeanField.setAccessible(true);
						try {
							Object tmp = baseBeanField.get(baseBean);
							if (tmp instanceof KindsOfCarBean) {
								remoteBeanField.set(remoteBean, ((KindsOfCarBean) tmp).getCode());
							}
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}

	/**
	 * Writes from remoteBean into baseBean, only where name and declared type both match exactly.
	 * There is no Date or code conversion back, so a long remote field leaves a Date base field
	 * unchanged.
	 */
	public static void lbsBeanToComecloseBean(Object remoteBean, Object baseBean) {
		Field[] baseBeanFields = SqlUtils.getAllFields(baseBean.getClass());
		Field[] remoteBeanFields = SqlUtils.getAllFields(remoteBean.getClass());
		for (Field baseBeanField : baseBeanFields) {
			for (Field remoteBeanField : remoteBeanFields) {
				if (remoteBeanField.getName().equals(baseBeanField.getName()) && remoteBeanField.getType().equals(baseBeanField.getType())) {
					remoteBeanField.setAccessible(true);
					baseBeanField.setAccessible(true);
					try {
						baseBeanField.set(baseBean, remoteBeanField.get(remoteBean));
					} catch (Exception e) {
					}
				}
			}
		}
	}
}
