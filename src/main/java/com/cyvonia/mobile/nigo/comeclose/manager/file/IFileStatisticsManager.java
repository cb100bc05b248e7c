/*
 * Declares the manager for FileStatisticsBean records, adding an owner change for one file and
 * removal of all statistics rows for a file GUID.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file;

import com.cyvonia.mobile.nigo.comeclose.bean.app.file.FileStatisticsBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.file.manager.FileStatisticsManagerImpl")
public interface IFileStatisticsManager extends ISimpleManger<FileStatisticsBean>{

	/**
	 * All three arguments are Strings in the order file, old owner, new owner, so misordering
	 * still compiles.
	 */
	void updateOwner(String fileGuid, String oldOwener, String newOwner);
	
	/**
	 * 删除所有该档案的信息
	 */
	void deleteByFileGuid(String fileGuid);
	
}
