/*
 * Lists where a location came from, with codes 1 to 4. getLbsType maps a code back to a constant,
 * or to null if unknown, and getName gives a Chinese label.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.cross;

public enum LBSType {
	web(1), plan(2), client(3), report(4);

	private int code;

	private LBSType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static LBSType getLbsType(int code) {
		for (LBSType x : LBSType.values()) {
			if (x.getCode() == code) return x;
		}
		return null;
	}

	public static String getName(LBSType type) {
		// Anything other than web, plan or client, including report and null, gets the
		// continuous-report label.
		return type == web ? "网站定位" : type == plan ? "计划定位" : type == client ? "客户端定位" : "客户端连续上报";
	}
}
