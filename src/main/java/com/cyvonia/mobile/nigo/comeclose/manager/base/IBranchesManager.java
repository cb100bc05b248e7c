/*
 * Declares branch-office operations over BranchesBean on top of ISimpleUserManger. It adds listing
 * the branches of one dealer by its guid, paged search through a SelectBranchesKey, and a lookup
 * by guid. No method here carries PortalMethodAnnctation, although the interface itself has
 * PortalAnnotation.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.base;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.BranchesBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleUserManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;
import com.cyvonia.mobile.nigo.comeclose.manager.master.SelectBranchesKey;
import com.cyvonia.mobile.nigo.comeclose.portal.PortalAnnotation;

import java.util.List;

/**
 * Both annotations name the same implementation class as a string that the compiler does not
 * check.
 */
@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.BranchesManagerImpl")
@PortalAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.base.manager.BranchesManagerImpl")
public interface IBranchesManager extends ISimpleUserManger<BranchesBean> {

    /**
     * <pre>
     *     根据检验经销商的guid，获取该经销商的分公司信息
     * </pre>
     */
    List<BranchesBean> findBranchesByDealerGuid(String dealerGuid);


    /**
     * <pre>
     *     分页获取相关的分公司
     * </pre>
     */
    LoadOnGetList<BranchesBean> search(SelectBranchesKey key);


    /**
     * <pre>
     *     通过guid获取分公司
     * </pre>
     */
    BranchesBean findByGuid(String guid);
}
