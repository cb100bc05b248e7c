/*
 * Tree node holding one area's login figures: an AdminAreaBean, eight int counters and a list of
 * child nodes of the same type. Parents gain children only through addChild, and getChilds hands
 * back the live list, so a whole tree is built and walked through these two methods. Counters
 * start at 0 and adminArea at null.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.loginLog;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;

import java.util.ArrayList;
import java.util.List;

public class LoginLogList {
	private AdminAreaBean adminArea;

	private int downcount;

	private int dcount;

	private int dclientcount;

	private int dpccount;

	private int mcount;

	private int mclientcount;

	private int mpccount;

	private int onlinecount;

	/**
	 * Final and created eagerly, so the list is never null and never replaced; it can only grow or
	 * be changed in place.
	 */
	private final List<LoginLogList> childs = new ArrayList<LoginLogList>();

	public AdminAreaBean getAdminArea() {
		return adminArea;
	}

	public void setAdminArea(AdminAreaBean adminArea) {
		this.adminArea = adminArea;
	}

	public int getDowncount() {
		return downcount;
	}

	public void setDowncount(int downcount) {
		this.downcount = downcount;
	}

	public int getDcount() {
		return dcount;
	}

	public void setDcount(int dcount) {
		this.dcount = dcount;
	}

	public int getDclientcount() {
		return dclientcount;
	}

	public void setDclientcount(int dclientcount) {
		this.dclientcount = dclientcount;
	}

	public int getDpccount() {
		return dpccount;
	}

	public void setDpccount(int dpccount) {
		this.dpccount = dpccount;
	}

	public int getMcount() {
		return mcount;
	}

	public void setMcount(int mcount) {
		this.mcount = mcount;
	}

	public int getMclientcount() {
		return mclientcount;
	}

	public void setMclientcount(int mclientcount) {
		this.mclientcount = mclientcount;
	}

	public int getMpccount() {
		return mpccount;
	}

	public void setMpccount(int mpccount) {
		this.mpccount = mpccount;
	}

	public int getOnlinecount() {
		return onlinecount;
	}

	public void setOnlinecount(int onlinecount) {
		this.onlinecount = onlinecount;
	}

	/**
	 * Returns the internal list itself, not a copy, so callers that add to or remove from it
	 * change this node's children.
	 */
	public List<LoginLogList> getChilds() {
		return childs;
	}

	/**
	 * Appends without a null or duplicate check; adding the same node twice lists it twice, and
	 * adding a node under itself makes a cycle.
	 */
	public void addChild(LoginLogList log) {
		this.childs.add(log);
	}

}
