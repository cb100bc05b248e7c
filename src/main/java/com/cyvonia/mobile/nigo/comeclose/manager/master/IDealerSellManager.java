/*
 * Dealer-sales file service contract over DealerSellFileBean. It has create, update and delete
 * methods, and lookups by dealer, branch, group or owner details. Only search returns a paged
 * LoadOnGetList; the other lookups return plain Lists.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.LoadOnGetList;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DealerSellFileBean;
import com.cyvonia.mobile.nigo.comeclose.manager.ISimpleManger;
import com.cyvonia.mobile.nigo.comeclose.manager.ManagerAnnotation;

import java.util.List;

@ManagerAnnotation(implClass = "com.cyvonia.mobile.nigo.biz.master.manager.DealerSellManagerImpl")
public abstract interface IDealerSellManager extends ISimpleManger<DealerSellFileBean> {
	/**
	 * Create and update each return a String while delete returns a boolean, so the implementation
	 * decides what each String holds.
	 */
	public abstract String createDealerSellFile(DealerSellFileBean file);

	public abstract boolean delDealerSellFile(String guid);

	public abstract String updateDealerSellFile(DealerSellFileBean file);

	public abstract LoadOnGetList<DealerSellFileBean> search(SelectDealerSellKey key);

	@Deprecated
	public abstract List<DealerSellFileBean> searchAll(SelectDealerSellKey key);

	public abstract List<DealerSellFileBean> getDealerSellByDealerGuid(String dealerGuid);

	public abstract List<DealerSellFileBean> findByGroupGuid(String groupGuid);

	public abstract List<DealerSellFileBean> queryByMachineOwnerNameOrTel(String first, String second);

	public abstract List<DealerSellFileBean> getDealerSellByDealerAndGroup(String dealerGuid, String groupGuid);

	public abstract List<DealerSellFileBean> getDealerSellByBranchAndGroup(String branchGuid, String groupGuid);

	/**
	 * Returns an int, while most other methods here return beans or Strings.
	 */
	public abstract int updateGroup(String first, String second);

	public abstract List<DealerSellFileBean> getDealerSellByBranchGuid(String branchGuid);

	public abstract List<DealerSellFileBean> queryBranchByMachineOwnerNameOrTel(String first, String second);

	/**
	 * Takes a caller-built SQL string with a value and a count, so the statement text is fixed by
	 * the caller, not by this contract.
	 */
	public abstract List<DealerSellFileBean> queryBySql(String sql, String value, int count);
}
