/*
 * Holds paging and sort settings plus one page of results and a total count for a grid listing.
 */
package com.galsazo.oa.bean.common;

import java.util.List;

import lombok.Data;
import lombok.ToString;

/**
 * 前台清单显示Bean
 */
@Data
@ToString
public class DataGridBean {
    private int page = 1;
    private int rows = 20;
    private String sort = null;
    /**
     * Defaults to descending order.
     */
    private SortDirectionBean order = SortDirectionBean.desc;
    private String field;
    private String treefield;
    private List results;
    private int total;
    private String footer;
    private String sqlbuilder;
}
