package com.cyvonia.galsazo.emc.bean.CompanyBean;

/** A company. Only its type is used (by the service interfaces). */
public class EmcCompanyBean {
}
