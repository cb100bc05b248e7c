/*
 * Declares lookups of WorkGuideBean records on top of ISimpleManger typed to WorkGuideBean: a
 * deprecated search by example bean and a search by area code and role code.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.base.WorkGuideBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * 工作指南接口
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.WorkGuideManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.WorkGuideManagerImpl")
public interface IWorkGuideManager extends ISimpleManger<WorkGuideBean> {
	/**
	 * 根据关键字搜索信息
	 *
	 * @param workGuide
	 *            关键字
	 * @return 指南集合
	 */
	@Deprecated
	List<WorkGuideBean> search(WorkGuideBean workGuide);

	/**
	 * Returns each result as a String array rather than a WorkGuideBean, so callers read values by
	 * index; only this search overload carries PortalMethodAnnctation.
	 */
	@PortalMethodAnnctation
	List<String[]> search(long areaCode, int roleCode);


}
