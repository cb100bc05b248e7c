package com.cyvonia.mobile.nigo.comeclose.bean.base;

/**类型*/
public enum CollectionEnum {

	/**
	 *维修点
	 */
	Repair(1,"维修点"),
	/**
	 *机手
	 */
	Driver(2,"机手"),
	/**
	 *合作社
	 */
	Cooper(3,"合作社"),
	/**
	 *加油站
	 */
	GasStion(4,"加油站"),

	
	/**
	 *经销商
	 */
	Dealer(5,"经销商"),
		/**
	 *服务机构
	 */
	OrgService(6,"服务机构");
	
	/**
	 * @param code
	 * @param name
	 */
	private CollectionEnum(int code, String name) {
		// Codes 1 to 6 are separate from AccountRules codes: Driver is 2 here but 9 there.
		this.code = code;
		this.name = name;
	}
	/**
	 * 根据code获取对应的枚举
	 * @param code 编码
	 * @return 枚举
	 */
	public CollectionEnum getCollectionEnumByCode(int code) {
		// Returns the first constant with this code, or null when none matches.
		CollectionEnum result = null;
		for (CollectionEnum type : CollectionEnum.values()) {
			if (type.getCode() == code) {
				result = type;
				break;
			}
		}
		return result;
	}
	private int code;
	private String name;

	public int getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
