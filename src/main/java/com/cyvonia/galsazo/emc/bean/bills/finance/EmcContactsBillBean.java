package com.cyvonia.galsazo.emc.bean.bills.finance;

/** A contacts bill. Only its type is used (by the service interfaces). */
public class EmcContactsBillBean {
}
