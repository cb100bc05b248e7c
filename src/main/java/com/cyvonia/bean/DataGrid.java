package com.cyvonia.bean;

/** A page of rows for a data grid. Only its type is used (by the service interfaces). */
public class DataGrid {
}
