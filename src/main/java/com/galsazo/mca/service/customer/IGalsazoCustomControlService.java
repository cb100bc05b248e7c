/*
 * Declares saving a list of control beans with no return value and finding the saved controls for
 * one invoId.
 */
package com.galsazo.mca.service.customer;

import com.galsazo.mca.bean.customer.GalsazoCustomControlBean;

import java.util.List;

public interface IGalsazoCustomControlService {
    /**
     * @Param：[controlBeans]
     */
    void saveControl(List<GalsazoCustomControlBean> controlBeans);

    /**
     * @Param：[invoId]
     * @return: java.util.List<com.galsazo.mca.bean.customer.GalsazoCustomControlBean>
     */
    List<GalsazoCustomControlBean> findControlByInvoId(String invoId);
}
