/*
 * Maps status codes 0 to 3 to constants. getUserState scans them and returns null for any other
 * code, such as 5.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

/** 用户状态 */
public enum UserState {

	/** 未激活 */
	UNActivation(0),

	/** 已激活 */
	Activation(1),

	/** 注销*/
	Close(2),

	EMPTYNUM(3);

	private int code;
	UserState(int code) {
		this.code = code;
	}
	public int getCode() {
		return code;
	}

	public static UserState getUserState(int code) {
		for(UserState e : UserState.values()) {
			if (e.getCode() == code) {
				return e;
			}
		}
		return null;
	}
}
