package com.cyvonia.galsazo.emc.bean.bills.agrOperation;

/** An operation bill. Only its type is used (by the service interfaces). */
public class EmcAgrOperationBillBean {
}
