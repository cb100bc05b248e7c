/*
 * Service contract for dealer records, with save, update, delete, lookups by guid or user guid,
 * and paged column and area queries.
 */
package com.cyvonia.galsazo.emc.service.CompanyService;

import com.cyvonia.galsazo.emc.bean.CompanyBean.EmcDealerBean;

import java.util.List;

public interface EmcDealerServiceI {
    void saveEmcDealer(EmcDealerBean bean);

    void updateEmcDealer(EmcDealerBean bean);

    void updateEmcDealer(EmcDealerBean bean, String guid);

    void deleteEmcDealerByGuid(String guid);

    EmcDealerBean findByGuid(String guid);

    EmcDealerBean findDealerByUserGuid(String userGuid);

    List<EmcDealerBean> findByStringColumn(String column, String value, int startPage, int endPage, int type);

    List<EmcDealerBean> findDealerByAreaAndIndex(Long[] areaCode, String conPer, int startPage, int endPage, int type);

    /**
     * Takes the same area-code array and string as findDealerByAreaAndIndex but no paging
     * arguments, and returns a count.
     */
    int CountDealerByAreaCodeAndIndex(Long[] areaCode, String conPer);

}
