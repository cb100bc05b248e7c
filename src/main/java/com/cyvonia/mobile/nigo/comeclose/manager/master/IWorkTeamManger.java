/*
 * Declares work team operations on WorkTeamBean: a keyed search returning a LoadOnGetList, and a
 * create that can fail with NiGoException. Only ManagerAnnotation names an implementation class
 * here.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.coop.WorkTeamBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

/**
 * 工作组管理接口
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.WorkTeamManagerImpl")
public interface IWorkTeamManger extends ISimpleManger<WorkTeamBean> {

	/**
	 * 搜索工作组信息
	 * 
	 * @param key
	 * @return
	 */
	LoadOnGetList<WorkTeamBean> search(SelectWorkTeamKey key);

	/**
	 * IOrganizationManager also declares a put(WorkTeamBean) and a findWorkTeam, both deprecated.
	 */
	void create(WorkTeamBean workTeam) throws NiGoException;
}
