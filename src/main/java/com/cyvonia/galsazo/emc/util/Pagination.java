package com.cyvonia.galsazo.emc.util;

/** The gmc Pagination under the emc util package's name. */
public class Pagination<T> extends com.cyvonia.galsazo.gmc.util.Pagination<T> {
}
