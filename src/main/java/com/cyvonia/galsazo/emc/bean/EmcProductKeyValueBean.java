package com.cyvonia.galsazo.emc.bean;

/** A product key/value pair. Only its type is used (by the service interfaces). */
public class EmcProductKeyValueBean {
}
