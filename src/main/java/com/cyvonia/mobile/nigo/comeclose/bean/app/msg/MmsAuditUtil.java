package com.cyvonia.mobile.nigo.comeclose.bean.app.msg;

/**
 * One item of an MMS under audit: type 0 carries text, type 1 an image name.
 */
public class MmsAuditUtil {
	private int type;
	private String value;

	public MmsAuditUtil(int type, String value) {
		this.type = type;
		this.value = value;
	}
}
