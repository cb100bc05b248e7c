/*
 * Declares the feedback manager. It adds feedback, deletes it by GUID, lists it by integer info
 * type and runs a paged search through a FeedBackKey, on top of the generic ISimpleManger
 * operations over FeedBackBean.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.feedback;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.FeedBackBean;
import com.cyvonia.mobile.nigo.comeclose.exception.NiGoException;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalMethodAnnctation;

import java.util.List;

/**
 * The manager and portal annotations name the same implementation class by string, so the compiler
 * does not check it. Moving or renaming that class means editing both values.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.feedback.FeedBackManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.app.feedback.FeedBackManagerImpl")
public interface IFeedBackManager extends ISimpleManger<FeedBackBean> {

	/**
	 * addFeedBack is the only method here marked as a portal method.
	 */
	@PortalMethodAnnctation
	void addFeedBack(FeedBackBean fb) throws NiGoException;

	/**
	 * Unlike addFeedBack, delete and the two queries declare no checked exception. Delete reports
	 * its outcome as a boolean.
	 */
	boolean delFeedBack(String feedBackGuid);

	List<FeedBackBean> selFeedBack(int infoType);

	LoadOnGetList<FeedBackBean> search(FeedBackKey key);

}
