// Stand-in for the Baidu map SDK's reverse geocoding result (see GeoCoder).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final String address;

    ReverseGeoCodeResult(String address) {
        this.address = address;
        if (address == null) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public String getAddress() { return address; }
}
