/*
 * Declares the authority manager, adding nothing beyond the generic ISimpleManger operations on
 * AuthorityBean.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AuthorityBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

/**
 * The implementation class is given only as a string.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.AuthorityManagerImpl")
public interface IAuthorityManager extends ISimpleManger<AuthorityBean> {
}
