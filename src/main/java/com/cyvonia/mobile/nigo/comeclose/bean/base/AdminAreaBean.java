/*
 * Holds one administrative area: a packed numeric code, the parent code, per-level codes and names
 * from province down to village, coordinates and a directly controlled area. The area's level
 * comes from which per-level codes are non-zero, not from the stored level field. isSon and
 * isAncestor combine that derived level with integer division of the packed code. The name
 * builders walk the same per-level codes and include a name only when its code is non-zero. The
 * packed code and the per-level codes are set separately, and nothing here keeps them consistent.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

/**
 * 行政区域编码
 */
public class AdminAreaBean extends NiGoBean {
	private String name;

	/** 行政区域全名 */
	private String adminAreaAd;

	/**
	 * 格式为：省*10000000000+市*100000000+县*1000000+镇*1000+村
	 * 村级地区编码为5级地区编码（如：省，市，县，镇，村）
	 * 镇级地区编码为4级地区编码（如：省，市，县，镇）
	 * 县级地区编码为3级地区编码（如：省，市，县）  
	 * 市级地区编码为2级地区编码（如："北京市-市辖区"即为二级）
	 * 省级地区编码为1级地区编码（如："北京市"即为一级）
	 * 国级地区编码为 0级地区编码 （如：0）
	 */
	private long code;

	/** 父级地区编码 */
	private long pCode;

	/** 省级地区编码（不存在时为0） */
	private int provinceCode;
	/** 省级地区名字 */
	private String provinceName;

	/** 市级地区编码（不存在时为0） */
	private int cityCode;
	/** 市级地区名字 */
	private String cityName;

	/** 县级地区编码（不存在时为0） */
	private int countryCode;
	/** 县级地区名字 */
	private String countryName;

	/** 镇级地区编码（不存在时为0） */
	private int townCode;
	/** 镇级地区名字 */
	private String townName;

	/** 村级地区编码（不存在时为0） */
	private int villageCode;
	/** 村级地区名字 */
	private String villageName;

	/**地区等级，值为此地区编码只存在到几级。（0--国家级，1--省级，......）*/
	private int level;

	/**所直接管理的地区*/
	private long directControlled = -1;


	/**
	 * @return adminAreaAd
	 */
	public String getAdminAreaAd() {
		return adminAreaAd;
	}

	/**
	 * @param adminAreaAd
	 */
	public void setAdminAreaAd(String adminAreaAd) {
		this.adminAreaAd = adminAreaAd;
	}

	public long getCode() {
		return code;
	}

	public void setCode(long code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getpCode() {
		return pCode;
	}

	public void setpCode(long pCode) {
		this.pCode = pCode;
	}

	public int getProvinceCode() {
		return provinceCode;
	}

	public void setProvinceCode(int provinceCode) {
		this.provinceCode = provinceCode;
	}

	/** 市级地区编码（不存在时为0） */
	public int getCityCode() {
		return cityCode;
	}

	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}

	/** 县级地区编码（不存在时为0） */
	public int getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(int countryCode) {
		this.countryCode = countryCode;
	}

	/** 镇级地区编码（不存在时为0） */
	public int getTownCode() {
		return townCode;
	}

	public void setTownCode(int townCode) {
		this.townCode = townCode;
	}

	/** 村级地区编码（不存在时为0） */
	public int getVillageCode() {
		return villageCode;
	}

	public void setVillageCode(int villageCode) {
		this.villageCode = villageCode;
	}

	/**
	 * Picks the deepest non-zero per-level code and caches it in level, so the field is current
	 * only after a call. For example, province 11, city 1, county 5 and town 0 give 3, and all
	 * codes zero gives 0 for the country.
	 */
	public int getLevel() {
		int result = 0;
		if (villageCode != 0) {
			result = 5;
		} else if (townCode != 0) {
			result = 4;
		} else if (countryCode != 0) {
			result = 3;
		} else if (cityCode != 0) {
			result = 2;
		} else if (provinceCode != 0) {
			result = 1;
		} else {// 国家级
			result = 0;
		}
		level = result;
		return level;
	}

	/**

	 * @param provinceName
	 */
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	/**

	 * @param cityName
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**

	 * @param countryName
	 */
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	/**

	 * @param townName
	 */
	public void setTownName(String townName) {
		this.townName = townName;
	}

	/**

	 * @param villageName
	 */
	public void setVillageName(String villageName) {
		this.villageName = villageName;
	}

	/** 省级地区名字 */
	public String getProvinceName() {
		return provinceName;
	}

	/** 市级地区名字 */
	public String getCityName() {
		return cityName;
	}

	/** 县级地区名字 */
	public String getCountryName() {
		return countryName;
	}

	/** 镇级地区名字 */
	public String getTownName() {
		return townName;
	}

	/** 村级地区名字 */
	public String getVillageName() {
		return villageName;
	}

	/**
	 * Returns -1 until setDirectControlled is called, because the field starts at -1.
	 */
	public long getDirectControlled() {
		return directControlled;
	}

	public void setDirectControlled(long directControlled) {
		this.directControlled = directControlled;
	}

	/**
	 * Longitude and latitude are plain doubles that stay 0.0 until set, and no range is checked.
	 */
	private double longitude;

	private double latitude;

	/**
	 * @return longitude
	 */
	public double getLongitude() {
		return longitude;
	}

	/**

	 * @param longitude
	 */
	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	/**
	 * @return latitude
	 */
	public double getLatitude() {
		return latitude;
	}

	/**

	 * @param latitude
	 */
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	/**返回完整的地区名*/
	public String getFullName() {
		// Joins the names of every level whose code is non-zero with single spaces, adding a space
		// only once something is already present. With only province and city set, the result is
		// "province city". A non-zero code whose name was never set appends the text "null".
		StringBuffer sb = new StringBuffer();
		if (getProvinceCode() != 0) {
			sb.append(getProvinceName());
		}
		if (getCityCode() != 0) {
			if (sb.length() > 0) {
				sb.append(" ");
			}
			sb.append(getCityName());
		}
		if (getCountryCode() != 0) {
			if (sb.length() > 0) {
				sb.append(" ");
			}
			sb.append(getCountryName());
		}
		if (getTownCode() != 0) {
			if (sb.length() > 0) {
				sb.append(" ");
			}
			sb.append(getTownName());
		}
		if (getVillageCode() != 0) {
			if (sb.length() > 0) {
				sb.append(" ");
			}
			sb.append(getVillageName());
		}
		return sb.toString();
	}
	/**
	 * 带href的名称
	 * @return
	 */
	public String getFullNameWithHref(){
		// Builds clickable spans down to county level only, joined by "->". Each onclick passes
		// simpleFind a code made of two-digit zero-padded per-level codes plus trailing zeros. For
		// example, province 11 and city 1 give 1101 followed by eight zeros, that is 110100000000.
		// Names are inserted into the markup as they are.
		StringBuffer sb=new StringBuffer();
		if(getProvinceCode()!=0){
			sb.append("<span  onclick='simpleFind("+(getProvinceCode()>9?getProvinceCode():"0"+getProvinceCode())+"0000000000)'>"+getProvinceName()+"</span>");
		}
		if(getCityCode()!=0){
			if(sb.length()>0){
				sb.append("->");
			}
			sb.append("<span onclick='simpleFind("+(getProvinceCode()>9?getProvinceCode():"0"+getProvinceCode())+(getCityCode()>9?getCityCode():"0"+getCityCode())+"00000000)'>"+getCityName()+"</span>");
		}
		if(getCountryCode()!=0){
			if(sb.length()>0){
				sb.append("->");
			}
			sb.append("<span onclick='simpleFind("+(getProvinceCode()>9?getProvinceCode():"0"+getProvinceCode())+(getCityCode()>9?getCityCode():"0"+getCityCode())+(getCountryCode()>9?getCountryCode():"0"+getCountryCode())+"000000)'>"+getCountryName()+"</span>");
		}
		return sb.toString();
	}
	/**
	 * 获取地区部分的名称
	 * @return
	 */
	public String getFuName(){
		// Same space-joined rule as getFullName but stops at county, so town and village names
		// never appear.
		StringBuffer sb=new StringBuffer();
		if(getProvinceCode()!=0){
			sb.append(getProvinceName());
		}
		if(getCityCode()!=0){
			if(sb.length()>0){
				sb.append(" ");
			}
			sb.append(getCityName());
		}
		if(getCountryCode()!=0){
			if(sb.length()>0){
				sb.append(" ");
			}
			sb.append(getCountryName());
		}
		return sb.toString();
	}

	/**判断传入的地区代码是否为此地区的子地区*/
	public boolean isSon(long code){
		// For level n, compares the leading digits of both codes after dividing by the unit of
		// that level. For example, a level 1 area 110000000000 and code 110105001002 both divide
		// by 10^10 to 11, so the result is true. The area's own code also passes, level 0 accepts
		// any code, and level 5 falls through to false.
		boolean result = false;
		int tempLevel = getLevel();
		if(tempLevel == 0){
			result = true;
		}else if(tempLevel == 1){
			if((this.code / 10000000000L) == (code / 10000000000L)){
				result = true;
			}else{
				result = false;
			}
		}else if(tempLevel == 2){
			if((this.code / 100000000L) == (code / 100000000L)){
				result = true;
			}else{
				result = false;
			}
		}else if(tempLevel == 3){
			if((this.code / 1000000L) == (code / 1000000L)){
				result = true;
			}else{
				result = false;
			}
		}else if(tempLevel == 4){
			if((this.code / 1000L) == (code / 1000L)){
				result = true;
			}else{
				result = false;
			}
		}
		return result;
	}

	public boolean isAncestor(long code) {
		// Collects true when the argument equals 0 or this code truncated to any higher level.
		// Truncation is divide then multiply. For village 110105001002 the accepted values are 0,
		// 110000000000, 110100000000, 110105000000 and 110105001000. Level 0 always gives false,
		// and the area's own code is never counted as its ancestor.
		boolean result = false;
		int tempLevel = getLevel();
		if(tempLevel == 0){
			;
		}else if(tempLevel == 1){//省
			if(code == 0L){
				result = true;
			}else{
				result = false;
			}
		}else if(tempLevel == 2){//市区
			if(code == 0L){
				result = true;
			}else if(code == (this.code / 10000000000L) * 10000000000L){
				result = true;
			}
		}else if(tempLevel == 3){//县级
			if(code == 0L){
				result = true;
			}else if(code == (this.code / 10000000000L) * 10000000000L){
				result = true;
			}else if(code == (this.code / 100000000L) * 100000000L){
				result = true;
			}
		}else if(tempLevel == 4){//街镇级
			if(code == 0L){
				result = true;
			}else if(code == (this.code / 10000000000L) * 10000000000L){
				result = true;
			}else if(code == (this.code / 100000000L) * 100000000L){
				result = true;
			}else if(code == (this.code / 1000000L) * 1000000L){
				result = true;
			}
		}else if(tempLevel == 5){//村级
			if(code == 0L){
				result = true;
			}else if(code == (this.code / 10000000000L) * 10000000000L){
				result = true;
			}else if(code == (this.code / 100000000L) * 100000000L){
				result = true;
			}else if(code == (this.code / 1000000L) * 1000000L){
				result = true;
			}else if(code == (this.code / 1000L) * 1000L){
				result = true;
			}
		}
		return result;
	}

	@Override
	public String toString() {
		// Prints name, code, parent code and the five level names. It omits the per-level codes,
		// coordinates and directControlled.
		return "AdminAreaBean[" + name + "," + code + "," + pCode + "," + provinceName + "," + cityName + "," + countryName + "," + townName + "," + villageName + "" + "]";

	}
}
