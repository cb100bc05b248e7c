/*
 * Carries an id, a list of ids and an area code, with Lombok generating accessors, equals,
 * hashCode and toString.
 */
package com.cyvonia.galsazo.gmc.key.areaRough.company;

import java.util.List;

import lombok.Data;

/**
 * 区域粗放企业key
 **/
@Data
public class GmcCompanyKey {
    private String id;
    private List<String> ids;
    private String efficAreacode;
    public GmcCompanyKey() {
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public GmcCompanyKey(List<String> ids) {
        this.ids = ids;
    }
}
