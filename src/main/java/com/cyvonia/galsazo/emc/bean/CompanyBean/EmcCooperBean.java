package com.cyvonia.galsazo.emc.bean.CompanyBean;

/** A cooperative. Only its type is used (by the service interfaces). */
public class EmcCooperBean {
}
