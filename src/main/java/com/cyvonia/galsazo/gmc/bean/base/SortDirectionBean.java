/*
 * Sort direction whose constants are lowercase, so name() yields asc or desc.
 */
package com.cyvonia.galsazo.gmc.bean.base;

public enum SortDirectionBean {
    /**
     * 正序
     */
    asc,
    /**
     * 逆序
     */
    desc;
}
