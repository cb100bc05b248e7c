/*
 * Abstract base for bulk-message beans. It holds the sender, fee, processing status, send time,
 * priority, type and message text, and leaves subclasses to supply recipients through getOrgs and
 * getMobiles. The UserBean constructor copies sender details from the user and sets starting
 * values. The no-arg constructor leaves every field at its default, for filling through setters.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.msg;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

public abstract class SmsMass extends NiGoBean {
	private String chareTel;
	private String operateName;
	private String operateTel;
	private String userGuid;
	private AdminAreaBean adminAreaCode;
	/**
	 * MmsAuditBean reads this as a comma-separated list of items, some of them text file names.
	 */
	private String sendMsg;
	private int feeType;
	private int dealStatus;
	/**
	 * Milliseconds since the epoch; the user constructor sets it to the construction time.
	 */
	private long sendTime;
	private int priority;
	private int smsType;

	public SmsMass() {
		super();
	}

	/**
	 * user must be non-null. Its mobile number goes into both chareTel and operateTel, feeType
	 * starts at 2 and dealStatus at 0, and a guid and creation date are set through the inherited
	 * setters.
	 */
	public SmsMass(UserBean user) {
		this.setChareTel(user.getMobileNumber());
		this.setOperateTel(user.getMobileNumber());
		this.setOperateName(user.getUserName());
		this.setUserGuid(user.getGuid());
		this.setFeeType(2);
		this.setCreateDate();
		this.setDealStatus(0);
		this.setGuid();
		this.setAdminAreaCode(user.getAdminArea());
		this.setSendTime(System.currentTimeMillis());
	}

	public String getChareTel() {
		return chareTel;
	}

	public void setChareTel(String chareTel) {
		this.chareTel = chareTel;
	}

	public String getOperateName() {
		return operateName;
	}

	public void setOperateName(String operateName) {
		this.operateName = operateName;
	}

	public String getOperateTel() {
		return operateTel;
	}

	public void setOperateTel(String operateTel) {
		this.operateTel = operateTel;
	}

	public String getUserGuid() {
		return userGuid;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	public AdminAreaBean getAdminAreaCode() {
		return adminAreaCode;
	}

	public void setAdminAreaCode(AdminAreaBean adminAreaCode) {
		this.adminAreaCode = adminAreaCode;
	}

	public String getSendMsg() {
		return sendMsg;
	}

	public void setSendMsg(String sendMsg) {
		this.sendMsg = sendMsg;
	}

	public int getFeeType() {
		return feeType;
	}

	public void setFeeType(int feeType) {
		this.feeType = feeType;
	}

	public int getDealStatus() {
		return dealStatus;
	}

	public void setDealStatus(int dealStatus) {
		this.dealStatus = dealStatus;
	}

	public long getSendTime() {
		return sendTime;
	}

	public void setSendTime(long sendTime) {
		this.sendTime = sendTime;
	}

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public int getSmsType() {
		return smsType;
	}

	public void setSmsType(int smsType) {
		this.smsType = smsType;
	}

	/**
	 * Subclasses may return null here; MmsMassBean always does.
	 */
	public abstract SmsToOrgBean[] getOrgs();

	/**
	 * Implementations with flag 1 perform an anonymous login and may throw IllegalStateException.
	 */
	public abstract LoadOnGetList<String> getMobiles();
}
