/*
 * A tree node: each node holds one Single as its own entry and a list of child nodes of the same
 * type. main builds a root node with a Single entry and collects four more Single values in a
 * separate local list.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.client;

import java.util.ArrayList;
import java.util.List;

public class CooperAndGroupBean {
	private Single parent;

	/**
	 * Stays null until setChildren is called, so callers walking the tree must handle a null list.
	 */
	private List<CooperAndGroupBean> children;

	public Single getParent() {
		return parent;
	}

	public void setParent(Single parent) {
		this.parent = parent;
	}

	public List<CooperAndGroupBean> getChildren() {
		return children;
	}

	public void setChildren(List<CooperAndGroupBean> children) {
		this.children = children;
	}

	public static void main(String[] args) {

		CooperAndGroupBean singleA = new CooperAndGroupBean();
		Single s = new Single("示例测试合作社", null, 0, false, "");
		singleA.setParent(s);
		List<Single> single = new ArrayList<>();
		Single s1 = new Single("产创部", null, 1, false, "");
		Single s2 = new Single("客服部", null, 1, false, "");
		Single s3 = new Single("运营商部", null, 1, false, "");
		Single s4 = new Single("王小明", "10000000000", 2, true, "");
		single.add(s1);
		single.add(s2);
		single.add(s3);
		single.add(s4);
	}
}
