package com.cyvonia.mobile.nigo.comeclose.bean.base;

/**
 * <p>
 * Title:
 * </p>
 * <p>
 * Description: 模块类型
 * </p>
 */
public enum ModuleType {
	Front(1), // 业务模块
	Background(2);// 管理员后台

	private int code;

	private ModuleType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Returns null for any code other than 1 or 2.
	 */
	public static ModuleType getModuleType(int code) {
		for (ModuleType type : values()) {
			if (type.getCode() == code) {
				return type;
			}
		}

		return null;
	}
}
