/*
 * Maps the ints 1, 2 and 3 to three constants. The static getType(int) scans them and returns null
 * for any other int.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

public enum ShiledTypeEnum {
	WeatherType(1),
	WorkType(2),
	SmsToAll(3)
	;

	public int getType(){
		return type;
	}

	private int type;

	private ShiledTypeEnum(int type){
		this.type = type;
	}

	public static ShiledTypeEnum getType(int type){
		for(ShiledTypeEnum e : ShiledTypeEnum.values()){
			if(e.getType()==type){
				return e;
			}
		}
		return null;
	}
}
