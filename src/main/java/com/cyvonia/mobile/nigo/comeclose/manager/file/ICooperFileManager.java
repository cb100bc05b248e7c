/*
 * Declares the manager for CooperFileBean records. It searches them by FileKey and lists them by
 * cooper GUID. It reads and shifts group GUIDs and lists mobiles and DriverBean entries by group.
 * It also assembles a combined cooper, group and driver view.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.CooperFileBean;
import com.cyvonia.mobile.nigo.comeclose.bean.client.CooperAndGroupBean;
import com.cyvonia.mobile.nigo.comeclose.bean.master.DriverBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.file.key.FileKey;

import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.CooperFileManagerImpl")
public interface ICooperFileManager extends ISimpleManger<CooperFileBean>{
	
	LoadOnGetList<CooperFileBean> search(FileKey key);

	List<CooperFileBean> findByCooperGuid(String guid);

	String getGroupGuid(String guid);

	/**
	 * getGroupGuid returns a single String while getGroupGuids returns a List for the same kind of
	 * argument, so choose by whether several groups are expected.
	 */
	List<String> getGroupGuids(String guid);

	/**
	 * The new group GUID comes first. The varargs tail lets callers pass zero, one or many old
	 * group GUIDs, or an array.
	 */
	void shiftGroup(String newGroupGuid,String...oldGroupGuids);

	/**
	 * Takes three GUIDs in the order cooper, group, driver and returns them combined in one
	 * CooperAndGroupBean.
	 */
	CooperAndGroupBean getCooperAndGroupAndDriver(String cooperGuid, String groupGuid, String driverGuid);

	List<CooperFileBean> getCooperFileBeanByLbsNumber(String lbsNumber,String guid);
	
	List<String> findMobileByGroupGuid(String groupGuid);
	
	List<DriverBean> queryBySql(String sql, String number,int flag);
	
	List<DriverBean> findByGroupGuid(String groupGuid);

}
