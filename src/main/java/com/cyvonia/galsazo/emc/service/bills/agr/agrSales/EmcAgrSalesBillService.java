/*
 * Service contract for agricultural sales bills, covering saving a bill together with a list of
 * in-bill beans, update, delete and find by bean, client lookup by machine guid or SIM, and a
 * paged query by select key.
 */
package com.cyvonia.galsazo.emc.service.bills.agr.agrSales;

import com.cyvonia.galsazo.emc.bean.EmcBrandBean;
import com.cyvonia.galsazo.emc.bean.bills.agr.agrSales.EmcAgrInBillBean;
import com.cyvonia.galsazo.emc.bean.bills.agr.agrSales.EmcAgrSalesBillBean;
import com.cyvonia.galsazo.emc.key.bills.EmcAgriculturalMachineSalesTicketSelectKey;
import com.cyvonia.galsazo.emc.util.Pagination;

import java.util.List;

public interface EmcAgrSalesBillService {

	/**
	 * This is the only method here declared to throw a checked Exception, so callers must handle a
	 * failure of the combined save.
	 */
	boolean saveAgrSalesBill(EmcAgrSalesBillBean agrSalesBillBean, List<EmcAgrInBillBean> agrInBillBeanList) throws Exception;

	List<EmcBrandBean> getBrandListByUserGuid(String dealerGuid);

	boolean update(EmcAgrSalesBillBean agrSalesBillBean);

	boolean delete(EmcAgrSalesBillBean agrSalesBillBean);

	EmcAgrSalesBillBean find(EmcAgrSalesBillBean agrSalesBillBean);

	EmcAgrSalesBillBean getClientInfo(String mechineGuid);

	EmcAgrSalesBillBean getClientInfoBySim(String sim);

	void put(EmcAgrSalesBillBean salesBillBean);

    void save(EmcAgrSalesBillBean salesBillBean);
    
    /**
     * 查询农机分期信贷业务单据
     * @param key
     * @return
     */
    Pagination<EmcAgrSalesBillBean> getPage(EmcAgriculturalMachineSalesTicketSelectKey key); 
}
