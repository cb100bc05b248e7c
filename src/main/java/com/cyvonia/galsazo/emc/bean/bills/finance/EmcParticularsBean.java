package com.cyvonia.galsazo.emc.bean.bills.finance;

/** Particulars of a bill. Only its type is used (by the service interfaces). */
public class EmcParticularsBean {
}
