package com.cyvonia.galsazo.gmc.bean.areaRough.bean;

/** A cooperative of an area. Only its type is used (by the service interfaces). */
public class GmcCooperativeBean {
}
