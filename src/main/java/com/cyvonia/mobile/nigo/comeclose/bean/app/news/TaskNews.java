/*
 * Base for task-style messages. To the News fields it adds a contact name and phone, a validity
 * window of start and end dates, an administrative area, an address with longitude and latitude,
 * and an int effective flag. Dates can be set as Date objects or as strings, and the string forms
 * go through ConvertHelper in both directions. The area can be set from a numeric string, which is
 * wrapped in a new AdminAreaBean.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.news;

import com.cyvonia.mobile.nigo.comeclose.bean.ConvertHelper;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;

import java.util.Date;

public class TaskNews extends News {

	//发布人
	private String contactor;
	
	//发布人电话
	private String contactMobileNumber;
	
	//信息有效期
	private Date startDate;
	
	private Date endDate;
	
	//行政区编号
	private AdminAreaBean adminAreaCode;

	//作业区域名称
	private String address;
	
	//作业区经度
	private double longitude;

	//作业区纬度
	private double latitude;
	
	//有效性
	private int effective;
	
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getContactor() {
		return contactor;
	}

	public void setContactor(String contactor) {
		this.contactor = contactor;
	}

	public String getContactMobileNumber() {
		return contactMobileNumber;
	}

	public void setContactMobileNumber(String contactMobileNumber) {
		this.contactMobileNumber = contactMobileNumber;
	}

	public AdminAreaBean getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(AdminAreaBean adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}
	
	/**
	 * Null, empty or non-numeric input all end with a null area. Long.parseLong throws
	 * NumberFormatException for each of these, including null after the first null assignment, and
	 * the catch stores null. By contrast, "410100" yields a new AdminAreaBean whose code is
	 * 410100.
	 */
	public void setAdminAreaCodeByString(String code){
		if(code==null){
			this.setAdminAreaCode(null);
		}
		try {
			long lcode=Long.parseLong(code);
			AdminAreaBean newAdminArea=new AdminAreaBean();
			newAdminArea.setCode(lcode);
			this.setAdminAreaCode(newAdminArea);
		} catch (NumberFormatException e) {
			this.setAdminAreaCode(null);
			
		}
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	
	public String getStartDateStr(){
		// A null date, or one at epoch millisecond 0, comes back as an empty string instead of
		// being formatted.
		return startDate==null||startDate.getTime()==0? "":ConvertHelper.dateToString(startDate);
	}
	
	public void setStartDateStr(String str){
		this.startDate=ConvertHelper.stringToDate(str);
	}
	
	public String getEndDateStr(){
		// Same empty-string rule as getStartDateStr, applied to endDate.
		return endDate==null||endDate.getTime()==0? "":ConvertHelper.dateToString(endDate);
	}
	
	public void setEndDateStr(String str){
		this.endDate=ConvertHelper.stringToDate(str);
	}

	public int getEffective() {
		return effective;
	}

	public void setEffective(int effective) {
		this.effective = effective;
	}

}
