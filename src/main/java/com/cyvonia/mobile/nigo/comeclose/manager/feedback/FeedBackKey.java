/*
 * Search key for feedback queries: a SelectKey with an added integer info type, passed to
 * IFeedBackManager.search.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.feedback;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class FeedBackKey extends SelectKey{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * An unset key carries 0, the int default.
	 */
	private int infoType;

	public int getInfoType() {
		return infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

}
