/*
 * Declares main-body lookups by code, parent code or key, resolution of related codes, and status
 * changes by id. Lookups return bean lists, and status changes report through GmcResult.
 */
package com.galsazo.mca.service.customer;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.galsazo.mca.bean.customer.GalsazoCustomMainBodyBean;
import com.galsazo.mca.bean.customer.GalsazoCustomParameterBean;
import com.galsazo.mca.key.customer.GalsazoInvoMainBodyKey;

import java.util.List;

public interface IGalsazoInvoiceMainBodyService {

    List<GalsazoCustomMainBodyBean> findChildTypeByCode(String parentCode);

    List<GalsazoCustomMainBodyBean> findByCode(String code);

    List<GalsazoCustomMainBodyBean> findTheFirstType();

    String getEfficinetPCode(String code);

    /**
     * @Description: 参数：当前主体方案编码
     * @param: [code]
     * @return: java.lang.String
     */
    String getEfficinetCode(String code);

    /**
     * Takes a parameter list and no type, unlike force below.
     */
    GmcResult normal(String id, List<GalsazoCustomParameterBean> parameters);

    /**
     * The type is a primitive int, so it can't be null.
     */
    GmcResult updateIsDiscardById(String id, int type);

    List<GalsazoCustomMainBodyBean> queryAllCode();

    /**
     * Like normal but adds an int type before the parameter list.
     */
    GmcResult force(String id, int type, List<GalsazoCustomParameterBean> parameters);

    List<GalsazoCustomMainBodyBean> queryByKey(GalsazoInvoMainBodyKey key);
}
