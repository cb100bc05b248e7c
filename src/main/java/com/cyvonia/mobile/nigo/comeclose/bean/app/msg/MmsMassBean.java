/*
 * MMS variant of SmsMass that adds a subject, a top image, an attachment path and start/end text.
 * It also holds recipient org and number arrays, plus a flag/key pair that chooses where the
 * recipient numbers come from. getOrgs returns null whatever toOrgGuids holds, so org recipients
 * are only exposed through getToOrgGuids and getMessage. getMessage builds a comma-terminated
 * display list of recipients, but only when messageTo is empty.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.msg;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;
import com.cyvonia.mobile.nigo.comeclose.exception.LoginException;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerFactory;
import com.cyvonia.mobile.nigo.comeclose.manager.report.ICarDistributionManager;
import com.cyvonia.mobile.nigo.comeclose.manager.report.SelectNumberKey;
import com.cyvonia.mobile.nigo.comeclose.utils.AutoLoginUtils;

import java.util.Arrays;

public class MmsMassBean extends SmsMass {
	private static final long serialVersionUID = 1L;
	private SmsToOrgBean[] toOrgGuids;
	private String[] toMobileNumbers;
	private String subject;
	private String topImg;
	private String attachmentPath;
	private String messageTo;
	/**
	 * Used only when flag is 1, as the lookup key passed to getSmsDriverNumbers.
	 */
	private SelectNumberKey key;
	private int flag;
	private String startMsg;
	private String endMsg;

	public MmsMassBean() {
		super();
	}

	/**
	 * Fills the sender, fee, status, guid and send-time fields from the user through the SmsMass
	 * constructor.
	 */
	public MmsMassBean(UserBean user) {
		super(user);
	}

	/**
	 * Unlike SmsMassBean and SmsMassWebBean, which return toOrgGuids, this returns null even when
	 * toOrgGuids is set.
	 */
	@Override
	public SmsToOrgBean[] getOrgs() {
		return null;
	}

	@Override
	public LoadOnGetList<String> getMobiles() {
		// With flag 1, numbers come from getSmsDriverNumbers(key) after an anonymous login; a
		// LoginException is rethrown unchecked. Any other flag wraps toMobileNumbers,
		// which must be non-null because Arrays.asList rejects a null array.
		LoadOnGetList<String> list = null;
		if (flag == 1) {
			ICarDistributionManager manager;
			try {

				manager = ManagerFactory.instanceManager(
						ICarDistributionManager.class,
						AutoLoginUtils.anonymousLogin());
				list = manager.getSmsDriverNumbers(key);
			} catch (LoginException e) {
				throw new IllegalStateException(e);
			}
		} else {
			list = new LoadOnGetList<String>(Arrays.asList(toMobileNumbers));
		}
		return list;
	}

	public SmsToOrgBean[] getToOrgGuids() {
		return toOrgGuids;
	}

	public void setToOrgGuids(SmsToOrgBean[] toOrgGuids) {
		this.toOrgGuids = toOrgGuids;
	}

	public String[] getToMobileNumbers() {
		return toMobileNumbers;
	}

	public void setToMobileNumbers(String[] toMobileNumbers) {
		this.toMobileNumbers = toMobileNumbers;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getTopImg() {
		return topImg;
	}

	public void setTopImg(String topImg) {
		this.topImg = topImg;
	}

	public String getAttachmentPath() {
		return attachmentPath;
	}

	public void setAttachmentPath(String attachmentPath) {
		this.attachmentPath = attachmentPath;
	}

	public String getMessageTo() {
		return messageTo;
	}

	/**
	 * Returns "" whenever messageTo is non-empty. Otherwise it lists mobile numbers if there are
	 * no orgs, else org names, each followed by a comma. For example, ["131", "132"] gives
	 * "131,132,". If there are no orgs, toMobileNumbers must be non-null or the loop throws.
	 */
	public String getMessage() {
		String result = "";
		if (messageTo == null || "".equals(messageTo)) {
			if (toOrgGuids == null || toOrgGuids.length == 0) {
				for (String mobile : toMobileNumbers) {
					result += mobile + ",";
				}
			} else {
				for (SmsToOrgBean org : toOrgGuids) {
					result += org.getName() + ",";
				}
			}
		}
		return result;
	}

	public void setMessageTo(String messageTo) {
		this.messageTo = messageTo;
	}

	public SelectNumberKey getKey() {
		return key;
	}

	public void setKey(SelectNumberKey key) {
		this.key = key;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getStartMsg() {
		return startMsg;
	}

	public void setStartMsg(String startMsg) {
		this.startMsg = startMsg;
	}

	public String getEndMsg() {
		return endMsg;
	}

	public void setEndMsg(String endMsg) {
		this.endMsg = endMsg;
	}
	

}
