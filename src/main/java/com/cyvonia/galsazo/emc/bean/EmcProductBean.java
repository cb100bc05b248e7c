package com.cyvonia.galsazo.emc.bean;

/** A product. Only its type is used (by the service interfaces). */
public class EmcProductBean {
}
