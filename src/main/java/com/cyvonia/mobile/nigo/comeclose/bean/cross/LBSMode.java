/*
 * Lists location sources with numeric codes 1 to 4. getLbsMode maps a code back to a constant, or
 * to null if the code is unknown, and getName gives a Chinese label.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.cross;

public enum LBSMode {
	BaiDu(1), GaoDe(2), GPS(3), JIz(4);// 基站

	private int code;

	private LBSMode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static LBSMode getLbsMode(int code) {
		for (LBSMode x : LBSMode.values()) {
			if (x.getCode() == code) return x;
		}
		return null;
	}

	public static String getName(LBSMode type) {
		// Anything other than GaoDe, BaiDu or GPS, including JIz and null, gets the base-station
		// label.
		return type == GaoDe ? "高德定位" : type == BaiDu ? "百度定位" : type == GPS ? "GPS定位" : "基站";
	}
}
