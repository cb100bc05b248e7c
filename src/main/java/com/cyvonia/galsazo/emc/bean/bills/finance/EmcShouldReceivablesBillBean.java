package com.cyvonia.galsazo.emc.bean.bills.finance;

/** A receivables bill. Only its type is used (by the service interfaces). */
public class EmcShouldReceivablesBillBean {
}
