/*
 * Pairs a record id with the invoice id it belongs to.
 */
package com.galsazo.mca.key.customer;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class GalsazoCustomInvoParamKey {
    /**
     * 数据的唯一标识：id
     */
    private String id;
    /**
     * 票据的唯一标识：invoId
     */
    private String invoId;

    /**
     * The single String fills invoId, not id, so id stays null.
     */
    public GalsazoCustomInvoParamKey(String invoid) {
        invoId = invoid;
    }

}
