/*
 * Holds one user's regular position-report settings as plain fields, and turns the comma-separated
 * point, onTime and offTime strings into arrays. Each split helper returns null when its string is
 * null or blank. Otherwise it returns one element per comma-separated piece. getCurrentTime and
 * getCurrentDayOfWeek read the system clock in the default time zone at each call and keep no
 * state, so their results change between calls.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.gps;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RegularReportBean extends NiGoBean implements Serializable {
	private static final long serialVersionUID = -7384779288808427007L;
	private String userGuid;
	private String coGuid;
	private String userName;
	private String account;
	private String onTime;
	private String offTime;
	private int regularInterval;
	private int regularStatus;
	private String point;
	private long lastReadTime;
	private int isNull;

	/**
	 * Splits with String.split, so pieces are not trimmed and trailing empty pieces are dropped:
	 * "a, b,,c," gives ["a", " b", "", "c"]. The result is Object[] because list.toArray() is
	 * used, so callers must cast each element.
	 */
	public Object[] getPoints() {
		if (point != null && !point.trim().equals("")) {
			ArrayList<String> list = new ArrayList<String>();
			String[] p = point.split(",");
			for (String ps : p) {
				list.add(ps);
			}
			return list.toArray();
		}
		return null;
	}

	/**
	 * Same splitting rules as getPoints, applied to offTime: null for a null or blank string,
	 * untrimmed pieces, trailing empties dropped.
	 */
	public Object[] getOffTimes() {
		if (offTime != null && !offTime.trim().equals("")) {
			ArrayList<String> list = new ArrayList<String>();
			String[] p = offTime.split(",");
			for (String ps : p) {
				list.add(ps);
			}
			return list.toArray();
		}
		return null;
	}

	/**
	 * Same splitting rules as getPoints, applied to onTime.
	 */
	public Object[] getOnTimes() {
		if (onTime != null && !onTime.trim().equals("")) {
			ArrayList<String> list = new ArrayList<String>();
			String[] p = onTime.split(",");
			for (String ps : p) {
				list.add(ps);
			}
			return list.toArray();
		}
		return null;
	}

	public String getCurrentTime() {
		long currentTime = System.currentTimeMillis();
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(currentTime);
		Date currentDate = cal.getTime();
		// Uses the 24-hour pattern with zero padding, so 2:05 in the afternoon gives "14:05".
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		String time = format.format(currentDate);
		return time;
	}

	public int getCurrentDayOfWeek() {
		int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
		// Calendar numbers days from SUNDAY=1 to SATURDAY=7. Subtracting 2 maps Monday (2) to 0
		// and Saturday (7) to 5, and Sunday (1) gives -1, which is replaced by 6. The result is
		// 0..6 starting on Monday.
		return dayOfWeek - 2 != -1 ? dayOfWeek - 2 : 6;
	}

	public String getUserGuid() {
		return userGuid;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	public String getCoGuid() {
		return coGuid;
	}

	public void setCoGuid(String coGuid) {
		this.coGuid = coGuid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getOnTime() {
		return onTime;
	}

	public void setOnTime(String onTime) {
		this.onTime = onTime;
	}

	public String getOffTime() {
		return offTime;
	}

	public void setOffTime(String offTime) {
		this.offTime = offTime;
	}

	public int getRegularInterval() {
		return regularInterval;
	}

	public void setRegularInterval(int regularInterval) {
		this.regularInterval = regularInterval;
	}

	public int getRegularStatus() {
		return regularStatus;
	}

	public void setRegularStatus(int regularStatus) {
		this.regularStatus = regularStatus;
	}

	public String getPoint() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public long getLastReadTime() {
		return lastReadTime;
	}

	public void setLastReadTime(long lastReadTime) {
		this.lastReadTime = lastReadTime;
	}

	public int getIsNull() {
		return isNull;
	}

	public void setIsNull(int isNull) {
		this.isNull = isNull;
	}

}
