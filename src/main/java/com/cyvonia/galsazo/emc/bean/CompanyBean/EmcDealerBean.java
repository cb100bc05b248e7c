package com.cyvonia.galsazo.emc.bean.CompanyBean;

/** A machine dealer. Only its type is used (by the service interfaces). */
public class EmcDealerBean {
}
