package com.cyvonia.galsazo.emc.bean.bills.finance;

/** A payables bill. Only its type is used (by the service interfaces). */
public class EmcShouldPayablesBillBean {
}
