package com.cyvonia.galsazo.emc.bean.bills.agrOperation;

/** An operation bill (variant 1). Only its type is used (by the service interfaces). */
public class EmcAgrOperation1BillBean {
}
