/*
 * Carries an id, a list of ids and an area code, with Lombok generating accessors, equals,
 * hashCode and toString.
 */
package com.cyvonia.galsazo.gmc.key.areaRough.repair;

import java.util.List;

import lombok.Data;

/**
 * 区域粗放维修站key
 **/
@Data
public class GmcRepairKey {
    private String id;
    private List<String> ids;
    private String efficAreacode;
    public GmcRepairKey() {
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public GmcRepairKey(List<String> ids) {
        this.ids = ids;
    }
}
