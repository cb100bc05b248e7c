package com.cyvonia.mobile.nigo.comeclose.bean.client;

/**
 * One entry of the cooperative/group tree: a group at some level or, when person is true, a
 * member with a mobile number.
 */
public class Single {
	private String name;
	private String mobile;
	private int level;
	private boolean person;
	private String guid;

	public Single(String name, String mobile, int level, boolean person, String guid) {
		this.name = name;
		this.mobile = mobile;
		this.level = level;
		this.person = person;
		this.guid = guid;
	}
}
