package com.cyvonia.galsazo.emc.bean.bills.agrOperation;

/** Agricultural capital record. Only its type is used (by the service interfaces). */
public class EmcAgriculturalCapitalBean {
}
