package com.cyvonia.galsazo.emc.bean.bills;

/** Base of the bills. Only its type is used (by the service interfaces). */
public class EmcBillsBean {
}
