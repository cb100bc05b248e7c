package com.cyvonia.galsazo.emc.bean.bills.agr.agrSales;

/** An incoming agricultural-goods bill. Only its type is used (by the service interfaces). */
public class EmcAgrInBillBean {
}
