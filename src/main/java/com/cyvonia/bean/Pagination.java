package com.cyvonia.bean;

/** The gmc Pagination under this bean package's name. */
public class Pagination<T> extends com.cyvonia.galsazo.gmc.util.Pagination<T> {
}
