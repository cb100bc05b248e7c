/*
 * Five outcomes of a license check, codes 1 to 5, each labelled by which store holds the record
 * and whether it may be edited.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

/**
 * <p>Title:</p>
 * <p>Description: 授权校验枚举</p>
 */
public enum LicenseValidateEnum {
	EXITEDIT(1, "采集库中存在,有修改权限"),
	EXITCREATE(2, "生成库中存在且在号段内,采集库中不存在"),
	EXITUNCREATE(3, "生成库中存在不在号段内"),
	UNEXIT(4, "生成库中不存在"),
	EXITUNEDIT(5,"采集库中存在，但没有修改权限")
	;
	private  int code;
	private  String name;
	
	private LicenseValidateEnum(int code,String name){
		this.code = code;
		this.name = name;
	}
	
	/**
	 * Scans values() for the matching code and returns null when the code is not one of 1 to 5.
	 */
	public LicenseValidateEnum getLicenseValidateEnumByCode(int code){
		for(LicenseValidateEnum lves : values()){
			if(lves.getCode() == code)
				return lves;
		}
		return null;
	}
	
	public int getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
