/*
 * Web-side SMS bulk message with the same recipient model as SmsMassBean, minus its percent field.
 * getOrgs returns toOrgGuids as stored. getMobiles uses getDriverNumbers(key) after an anonymous
 * login when flag is 1, and wraps toMobileNumbers otherwise. The varargs setters let callers pass
 * single values or an array.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.msg;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerFactory;
import com.cyvonia.mobile.nigo.comeclose.manager.report.ICarDistributionManager;
import com.cyvonia.mobile.nigo.comeclose.manager.report.SelectNumberKey;
import com.cyvonia.mobile.nigo.comeclose.utils.AutoLoginUtils;

import java.util.Arrays;

public class SmsMassWebBean extends SmsMass {
	private static final long serialVersionUID = 1L;
	private SmsToOrgBean[] toOrgGuids;

	private String[] toMobileNumbers;
	private String messageTo;
	private SelectNumberKey key;
	private int flag;

	public SmsMassWebBean() {
		super();
	}

	public SmsMassWebBean(UserBean user) {
		super(user);
	}

	public SmsToOrgBean[] getToOrgGuids() {
		return toOrgGuids;
	}

	/**
	 * A call with no arguments stores an empty array; a null array is stored as null.
	 */
	public void setToOrgGuids(SmsToOrgBean... toOrgGuids) {
		this.toOrgGuids = toOrgGuids;
	}

	public String[] getToMobileNumbers() {
		return toMobileNumbers;
	}

	/**
	 * A no-argument call stores an empty array, giving an empty list from getMobiles. A null array
	 * fails there unless flag is 1.
	 */
	public void setToMobileNumbers(String... toMobileNumbers) {
		this.toMobileNumbers = toMobileNumbers;
	}

	@Override
	public SmsToOrgBean[] getOrgs() {
		return toOrgGuids;
	}

	/**
	 * With flag 1, numbers come from getDriverNumbers(key) after an anonymous login; a
	 * LoginException is rethrown unchecked. Otherwise toMobileNumbers must be non-null.
	 */
	@Override
	public LoadOnGetList<String> getMobiles() {
		LoadOnGetList<String> list = null;
		// The default flag of 0 takes the array branch, so toMobileNumbers must be set unless flag
		// is 1.
		if (flag == 1) {
			ICarDistributionManager manager;
			try {
				manager = ManagerFactory.instanceManager(
						ICarDistributionManager.class,
						AutoLoginUtils.anonymousLogin());
				list = manager.getDriverNumbers(key);
			} catch (LoginException e) {
				throw new IllegalStateException(e);
			}
		} else {
			list = new LoadOnGetList<String>(Arrays.asList(toMobileNumbers));
		}
		return list;
	}

	public String getMessageTo() {
		return messageTo;
	}

	public void setMessageTo(String messageTo) {
		this.messageTo = messageTo;
	}

	public SelectNumberKey getKey() {
		return key;
	}

	public void setKey(SelectNumberKey key) {
		this.key = key;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}
}
