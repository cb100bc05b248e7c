package com.cyvonia.galsazo.emc.key.bills.agrOperation;

/** Query key for agricultural capital. Only its type is used (by the service interfaces). */
public class EmcAgriculturalCapitalSelectKey {
}
