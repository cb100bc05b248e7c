/*
 * Lists the two permissions, each with a numeric code, a display name and a weiyima string, and
 * maps a code back to its constant.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

/**权限*/
public enum Authority {

	/** 采集*/
	Acquisition(1,"采集","a1"),	
	/** 报送*/
	Submission(2,"报送","b1");
	/**
	 * @param code
	 * @param name
	 */
	private Authority(int code, String name,String weiyima) {
		this.code = code;
		this.name = name;
		this.weiyima=weiyima;
	}
	/**
	 * 根据code获取对应的枚举
	 * @param code 编码
	 * @return 枚举
	 */
	public Authority getRoleCodeByCode(int code) {
		// Although it is an instance method, it scans every constant in order. It returns null
		// when no code matches, for example 3.
		Authority result = null;
		for (Authority type : Authority.values()) {
			if (type.getCode() == code) {
				result = type;
				break;
			}
		}
		return result;
	}

	private int code;
	private String name;
	private String weiyima;


	public int getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public String getWeiyima() {
		return weiyima;
	}
}
