package com.cyvonia.galsazo.emc.bean.dcr;

/** A report form record. Only its type is used (by the service interfaces). */
public class DcrRfpBean {
}
