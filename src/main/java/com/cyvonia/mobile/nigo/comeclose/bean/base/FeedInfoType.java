/*
 * Maps two feedback kinds to codes 1 and 2; getType turns a code back into its constant, or null
 * for any other code.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

public enum FeedInfoType {
	FeedBack(1),
	FadReport(2),
	;
	private int code;
	
	private FeedInfoType(int code)
	{
		this.code=code;
	}
	
	public int getCode() {
		return code;
	}
	
	public static FeedInfoType getType(int code)
	{
		for(FeedInfoType type:values()){
			if(type.getCode()==code){
				return type;
			}
		}
		
		return null;
	}
}
