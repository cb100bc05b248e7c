package com.cyvonia.galsazo.emc.bean;

/** A commodity. Only its type is used (by the service interfaces). */
public class EmcCommodityBean {
}
