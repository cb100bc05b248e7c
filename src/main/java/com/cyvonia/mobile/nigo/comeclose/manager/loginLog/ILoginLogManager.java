/*
 * Login-log service contract keyed on UserLoginLogBean. It offers paged search through
 * LoginLogKey, counts returned as ints, per-area summaries as LoginLogList trees and
 * person-activity queries. The implementation class is named by a plain string in
 * ManagerAnnotation, so the compiler won't catch a renamed or moved implementation.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.loginLog;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.PersonLoginLogBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserLoginLogBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.loginLog.LoginLogManagerImpl")
public abstract interface ILoginLogManager extends ISimpleManger<UserLoginLogBean> {
	public abstract LoadOnGetList<UserLoginLogBean> search(LoginLogKey key);

	/**
	 * Returns nothing, so its result can only show up in the LoginLogList passed in or in other
	 * state; it and addCity take the same argument pair.
	 */
	public abstract void addProvince(LoginLogList log, AdminAreaBean adminArea);

	public abstract void addCity(LoginLogList log, AdminAreaBean adminArea);

	/**
	 * The no-argument overload takes no area filter, while the overload below takes an area code.
	 */
	public LoginLogList getByAreaCode();

	public LoginLogList getByAreaCode(long areaCode);

	public abstract int findOnline();

	public abstract int findOnlinec(long areaCode);

	/**
	 * Each ...ByFlagCount method here takes no argument, and its matching ...ByFlagNum method
	 * takes an areaCode, so the two families differ only in that area filter.
	 */
	public abstract int findMByFlagCount();

	public abstract int findMCByFlagCount();

	public abstract int findMPByFlagCount();

	public abstract int findMByFlagNum(long areaCode);

	public abstract int findMCByFlagNum(long areaCode);

	public abstract int findMPByFlagNum(long areaCode);

	public abstract int findDByFlagCount();

	public abstract int findDCByFlagCount();

	public abstract int findDPByFlagCount();

	public abstract int findDByFlagNum(long areaCode);

	public abstract int findDCByFlagNum(long areaCode);

	public abstract int findDPByFlagNum(long areaCode);

	public abstract int findClientLoginNum();

	public abstract int findPCLoginNum();

	/**
	 * The period bounds are passed as Strings, not Dates, so their format is fixed by the
	 * implementation and isn't checked by the compiler.
	 */
	public abstract int getPersonActive(long areaCode, String start, String end);

	/**
	 * Takes an untyped parameter list with offset and count for paging, and returns a plain List
	 * rather than a LoadOnGetList.
	 */
	public abstract List<PersonLoginLogBean> getPersonActiveSize(List<Object> params, int offset, int count);

	public abstract LoadOnGetList<UserLoginLogBean> searchPersonActive(LoginLogKey key);
}
