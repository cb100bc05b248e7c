package com.cyvonia.galsazo.emc.bean.CompanyBean;

/** A repair shop. Only its type is used (by the service interfaces). */
public class EmcRepairBean {
}
