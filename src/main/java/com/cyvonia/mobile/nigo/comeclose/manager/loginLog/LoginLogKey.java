/*
 * Search condition for login logs that adds a free-text field and a guid to SelectKey; both stay
 * null until set.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.loginLog;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class LoginLogKey extends SelectKey {
	/**
	 * A fixed serial id keeps serialized keys compatible as long as the field set doesn't change.
	 */
	private static final long serialVersionUID = 613677872298202796L;
	private String fastFind;
	private String guid;

	public String getFastFind() {
		return this.fastFind;
	}

	public void setFastFind(String fastFind) {
		this.fastFind = fastFind;
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}
}
