/*
 * Carries an id, a list of ids and an area code, with Lombok generating accessors, equals,
 * hashCode and toString.
 */
package com.cyvonia.galsazo.gmc.key.areaRough.dealer;

import java.util.List;

import lombok.Data;

/**
 * 区域粗放经销商key
 **/
@Data
public class GmcDealerKey {
    private String id;
    private List<String> ids;
    private String efficAreacode;
    public GmcDealerKey() {
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public GmcDealerKey(List<String> ids) {
        this.ids = ids;
    }
}
