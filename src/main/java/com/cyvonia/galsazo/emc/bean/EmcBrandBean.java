package com.cyvonia.galsazo.emc.bean;

/** A machine brand. Only its type is used (by the service interfaces). */
public class EmcBrandBean {
}
