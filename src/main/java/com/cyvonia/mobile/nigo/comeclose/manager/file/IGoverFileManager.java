/*
 * Declares the manager for GovernmentFileBean records. It adds a paged FileKey search and a lookup
 * of owner mobiles by area, and returns them as a Set, so there are no duplicates.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.app.file.GovernmentFileBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.file.key.FileKey;

import java.util.List;
import java.util.Set;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.GoverFileManagerImpl")
public interface IGoverFileManager extends ISimpleManger<GovernmentFileBean>{

	/**
	 * Uses the same FileKey type as the cross-district and cooper file searches.
	 */
	LoadOnGetList<GovernmentFileBean> search(FileKey key);
	
	/**
	 * 不包含该文件stat档案的账号对应的手机
	 * @param organCode 地区 null 为全国
	 */
	Set<String> findOwnerMobileByArea(List<Long> organCode, String fileGuid);

}
