/*
 * Holds one parsed weather report as plain strings: location and station identifiers, today's
 * summary, air quality, an alert text, and cloud, temperature, wind and two image slots for each
 * of five forecast days. Every field starts at a non-null default, either empty or the placeholder
 * text 暂无数据, so a consumer can call any getter before or without a successful parse and still get
 * text to show. GetWeatherNewTaskNew.doParse creates one instance per info element and fills it
 * through the setters. The class is Serializable, and toString dumps every field for logging.
 */
package com.dordanix.galsazo.modulepackage.weather.bean;

import java.io.Serializable;

public class WeatherBean implements Serializable{
	
	/**
	 * Fixed at 1L; changing this value makes instances serialized under the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**<thead>
     * 省区（省中间等是否去掉）
     */
	private String proCity="";
	/**<thead>
     * 市区
     */
	private String city="";
	/**<thead>
     * 气象站点标识
     */
	private String wheatherId="";
	/**<thead>
     * 今天发布日期时间
     */
	private String todayTime = "";
	/**<thead>
     * 今日天气实况：气温：气压：湿度：
     */
	private String todayWeather = "暂无数据";
	/**<thead>
     * 空气质量：
     */
	private String airQuality = "暂无数据";
	 /**<thead>
     * 预警提示：
     */
	private String promit = "暂无数据";
	/**<thead>
     * 第一天天气、第二天天气、第三天天气、第四天天气、第五天天气
     */
	private String oneCloud = "暂无数据";
	/**
	 * doParse sets this from the third line of the day-one text (index 2 after splitting on
	 * newlines); if parsing stops before that line, the placeholder stays.
	 */
	private String oneCelsius= "暂无数据";
	/**<thead>
     * 风向
     */
	private String oneWind= "风向:暂无";
	/**
	 * doParse stores the same condition text here as in oneCloud, so a consumer that maps this
	 * slot to an icon must key on that condition text.
	 */
	private String oneImage1= "";
	/**
	 * No shown method sets the Image2 fields, so they keep the empty default unless a caller sets
	 * them.
	 */
	private String oneImage2= "";
	/**
	 * Days two to five follow the day-one layout, but their wind comes from the fourth line of
	 * each day's own text, while oneWind comes from the todayWeather text.
	 */
	private String twoCloud= "暂无数据";
	private String twoCelsius= "暂无数据";
	private String twoWind= "暂无数据";
	private String twoImage1= "";
	private String twoImage2= "";
	private String threeCloud= "暂无数据";
	private String threeCelsius= "暂无数据";
	private String threeWind= "暂无数据";
	private String threeImage1= "";
	private String threeImage2= "";
	private String fourCloud= "暂无数据";
	private String fourCelsius= "暂无数据";
	private String fourWind= "暂无数据";
	private String fourImage1= "";
	private String fourImage2= "";
	private String fiveCloud= "暂无数据";
	private String fiveCelsius= "暂无数据";
	private String fiveWind= "暂无数据";
	private String fiveImage1= "";
	private String fiveImage2= "";
	
	
	public String getOneImage1() {
		return oneImage1;
	}


	/**
	 * Setters store the argument as is, with no null check, so passing null replaces the non-null
	 * default and the matching getter then returns null.
	 */
	public void setOneImage1(String oneImage1) {
		this.oneImage1 = oneImage1;
	}


	public String getOneImage2() {
		return oneImage2;
	}


	public void setOneImage2(String oneImage2) {
		this.oneImage2 = oneImage2;
	}


	public String getTwoImage1() {
		return twoImage1;
	}


	public void setTwoImage1(String twoImage1) {
		this.twoImage1 = twoImage1;
	}


	public String getTwoImage2() {
		return twoImage2;
	}


	public void setTwoImage2(String twoImage2) {
		this.twoImage2 = twoImage2;
	}


	public String getThreeImage1() {
		return threeImage1;
	}


	public void setThreeImage1(String threeImage1) {
		this.threeImage1 = threeImage1;
	}


	public String getThreeImage2() {
		return threeImage2;
	}


	public void setThreeImage2(String threeImage2) {
		this.threeImage2 = threeImage2;
	}
	

	public String getProCity() {
		return proCity;
	}


	public void setProCity(String proCity) {
		this.proCity = proCity;
	}


	public String getCity() {
		return city;
	}


	public void setCity(String city) {
		this.city = city;
	}
	
	public String getWheatherId() {
		return wheatherId;
	}


	public void setWheatherId(String wheatherId) {
		this.wheatherId = wheatherId;
	}


	public String getTodayTime() {
		return todayTime;
	}


	public void setTodayTime(String todayTime) {
		this.todayTime = todayTime;
	}


	public String getTodayWeather() {
		return todayWeather;
	}


	public void setTodayWeather(String todayWeather) {
		this.todayWeather = todayWeather;
	}


	public String getAirQuality() {
		return airQuality;
	}


	public void setAirQuality(String airQuality) {
		this.airQuality = airQuality;
	}


	public String getPromit() {
		return promit;
	}


	public void setPromit(String promit) {
		this.promit = promit;
	}


	public String getOneCloud() {
		return oneCloud;
	}


	public void setOneCloud(String oneCloud) {
		this.oneCloud = oneCloud;
	}


	public String getOneCelsius() {
		return oneCelsius;
	}


	public void setOneCelsius(String oneCelsius) {
		this.oneCelsius = oneCelsius;
	}


	public String getOneWind() {
		return oneWind;
	}


	public void setOneWind(String oneWind) {
		this.oneWind = oneWind;
	}


	public String getTwoCloud() {
		return twoCloud;
	}


	public void setTwoCloud(String twoCloud) {
		this.twoCloud = twoCloud;
	}


	public String getTwoCelsius() {
		return twoCelsius;
	}


	public void setTwoCelsius(String twoCelsius) {
		this.twoCelsius = twoCelsius;
	}


	public String getTwoWind() {
		return twoWind;
	}


	public void setTwoWind(String twoWind) {
		this.twoWind = twoWind;
	}


	public String getThreeCloud() {
		return threeCloud;
	}


	public void setThreeCloud(String threeCloud) {
		this.threeCloud = threeCloud;
	}


	public String getThreeCelsius() {
		return threeCelsius;
	}


	public void setThreeCelsius(String threeCelsius) {
		this.threeCelsius = threeCelsius;
	}


	public String getThreeWind() {
		return threeWind;
	}


	public void setThreeWind(String threeWind) {
		this.threeWind = threeWind;
	}


	public String getFourCloud() {
		return fourCloud;
	}


	public void setFourCloud(String fourCloud) {
		this.fourCloud = fourCloud;
	}


	public String getFourCelsius() {
		return fourCelsius;
	}


	public void setFourCelsius(String fourCelsius) {
		this.fourCelsius = fourCelsius;
	}


	public String getFourWind() {
		return fourWind;
	}


	public void setFourWind(String fourWind) {
		this.fourWind = fourWind;
	}


	public String getFiveCloud() {
		return fiveCloud;
	}


	public void setFiveCloud(String fiveCloud) {
		this.fiveCloud = fiveCloud;
	}


	public String getFiveCelsius() {
		return fiveCelsius;
	}


	public void setFiveCelsius(String fiveCelsius) {
		this.fiveCelsius = fiveCelsius;
	}


	public String getFiveWind() {
		return fiveWind;
	}


	public void setFiveWind(String fiveWind) {
		this.fiveWind = fiveWind;
	}


	public String getFourImage1() {
		return fourImage1;
	}


	public void setFourImage1(String fourImage1) {
		this.fourImage1 = fourImage1;
	}


	public String getFourImage2() {
		return fourImage2;
	}


	public void setFourImage2(String fourImage2) {
		this.fourImage2 = fourImage2;
	}


	public String getFiveImage1() {
		return fiveImage1;
	}


	public void setFiveImage1(String fiveImage1) {
		this.fiveImage1 = fiveImage1;
	}


	public String getFiveImage2() {
		return fiveImage2;
	}


	public void setFiveImage2(String fiveImage2) {
		this.fiveImage2 = fiveImage2;
	}


	@Override
	public String toString() {
		// Concatenates every field in declaration order; a field set to null prints as the text
		// null instead of throwing.
		return "WeatherBean [proCity=" + proCity + ", city=" + city
				+ ", wheatherId=" + wheatherId + ", todayTime=" + todayTime
				+ ", todayWeather=" + todayWeather + ", airQuality="
				+ airQuality + ", promit=" + promit + ", oneCloud=" + oneCloud
				+ ", oneCelsius=" + oneCelsius + ", oneWind=" + oneWind
				+ ", oneImage1=" + oneImage1 + ", oneImage2=" + oneImage2
				+ ", twoCloud=" + twoCloud + ", twoCelsius=" + twoCelsius
				+ ", twoWind=" + twoWind + ", twoImage1=" + twoImage1
				+ ", twoImage2=" + twoImage2 + ", threeCloud=" + threeCloud
				+ ", threeCelsius=" + threeCelsius + ", threeWind=" + threeWind
				+ ", threeImage1=" + threeImage1 + ", threeImage2="
				+ threeImage2 + ", fourCloud=" + fourCloud + ", fourCelsius="
				+ fourCelsius + ", fourWind=" + fourWind + ", fourImage1="
				+ fourImage1 + ", fourImage2=" + fourImage2 + ", fiveCloud="
				+ fiveCloud + ", fiveCelsius=" + fiveCelsius + ", fiveWind="
				+ fiveWind + ", fiveImage1=" + fiveImage1 + ", fiveImage2="
				+ fiveImage2 + "]";
	}

	
}
