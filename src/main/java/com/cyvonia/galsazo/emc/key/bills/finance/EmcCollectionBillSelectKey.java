package com.cyvonia.galsazo.emc.key.bills.finance;

/** Query key for collection bills. Only its type is used (by the service interfaces). */
public class EmcCollectionBillSelectKey {
}
