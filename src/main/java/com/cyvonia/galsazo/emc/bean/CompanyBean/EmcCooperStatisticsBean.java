package com.cyvonia.galsazo.emc.bean.CompanyBean;

/** Cooperative statistics. Only its type is used (by the service interfaces). */
public class EmcCooperStatisticsBean {
}
