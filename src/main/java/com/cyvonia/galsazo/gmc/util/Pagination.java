package com.cyvonia.galsazo.gmc.util;

import java.util.List;

import lombok.Data;

/**
 * One page of a query: the page asked for (pageNO from 1, pageSize rows) and the rows found.
 */
@Data
public class Pagination<T> {

    private int pageNO;

    private int pageSize;

    private List<T> list;
}
