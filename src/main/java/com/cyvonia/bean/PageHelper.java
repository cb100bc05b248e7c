package com.cyvonia.bean;

/** Paging and sorting request of a data grid. Only its type is used (by the service interfaces). */
public class PageHelper {
}
