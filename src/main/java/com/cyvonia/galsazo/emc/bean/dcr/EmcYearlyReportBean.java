package com.cyvonia.galsazo.emc.bean.dcr;

/** A yearly report. Only its type is used (by the service interfaces). */
public class EmcYearlyReportBean {
}
