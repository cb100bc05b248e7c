package com.cyvonia.galsazo.gmc.bean.areaRough.dealer;

/** A dealer of an area. Only its type is used (by the service interfaces). */
public class GmcDealerBean {
}
