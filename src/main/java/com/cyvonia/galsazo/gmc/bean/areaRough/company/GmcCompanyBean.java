package com.cyvonia.galsazo.gmc.bean.areaRough.company;

/** A company of an area. Only its type is used (by the service interfaces). */
public class GmcCompanyBean {
}
