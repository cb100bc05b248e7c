/*
 * Maps location-service providers to int codes and picks one from a number's first three
 * characters.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

/**
 * LBS服务商模型
 */
public enum LBSModeType {
	Not(0), ChinaUnicom(11), ChinaTelecom(21), ChinaTelecom_(22),CMCC(31);

	public static  String chinaUnicom="130,131,132,155,156,185,186,145";
	public static  String chinaTele="180,181,189,133,153'";
	public static  String chinaMobile="134,135,136,137,138,139,147,150,151,152,157,158,159,187,188,182,183";
	private int code;
	private LBSModeType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static LBSModeType getLbsModeType(int code) {
		for (LBSModeType lbs : values()) {
			if (lbs.getCode() == code) {
				return lbs;
			}
		}

		return null;
	}
	/*
	 * 判断手机卡所属运营商
	 */
	public static int valdateHd(String sim){
		if (sim.length() < 3) {
			return 0;
		}
 		String sim_= sim.substring(0,3);
		
		    int flag=0;
		
		 if(chinaUnicom.contains(sim_)){
			 flag=11;
		 }else if(chinaTele.contains(sim_)){
			 flag=21;
		 }else  if(chinaMobile.contains(sim_)){
			 flag=31;
		 }
		return flag;
		
	}

}
