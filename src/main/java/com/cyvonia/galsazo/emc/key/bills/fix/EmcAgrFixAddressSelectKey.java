package com.cyvonia.galsazo.emc.key.bills.fix;

/** Query key for repair addresses. Only its type is used (by the service interfaces). */
public class EmcAgrFixAddressSelectKey {
}
