/*
 * Builds a full address by prefixing the given area's full name to the given address text.
 */
package com.cyvonia.mobile.nigo.comeclose.bean;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;

public final class BeanUtils {
    private BeanUtils() {
    }

    public static String getAddress(AdminAreaBean area, String address) {
        return new StringBuilder(String.valueOf(area.getFullName())).append(address).toString();
    }
}
