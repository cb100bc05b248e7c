/*
 * Cross-work team service contract over CrossWorkTeamBean that adds one paged search driven by
 * SelectCrossWorkTeamKey; it carries no portal annotation.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.CrossWorkTeamBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.CrossWorkManagerImpl")
public abstract interface ICrossWorkManger extends ISimpleManger<CrossWorkTeamBean> {
	/**
	 * The method name is spelled as declared, and implementations and callers must use that same
	 * spelling.
	 */
	public abstract LoadOnGetList<CrossWorkTeamBean> fuzzySearchCroosWorkTeam(SelectCrossWorkTeamKey key);
}
