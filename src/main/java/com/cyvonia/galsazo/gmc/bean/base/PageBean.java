package com.cyvonia.galsazo.gmc.bean.base;

import com.cyvonia.galsazo.gmc.util.Pagination;

/** A page of a list query (the page asked for and the rows found): Pagination under this name. */
public class PageBean<T> extends Pagination<T> {
}
