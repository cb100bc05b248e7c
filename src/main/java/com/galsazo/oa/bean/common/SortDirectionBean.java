/*
 * The two sort directions; name() yields lowercase asc or desc.
 */
package com.galsazo.oa.bean.common;

public enum SortDirectionBean {
    asc,
    desc
}
