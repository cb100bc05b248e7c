package com.cyvonia.galsazo.gmc.bean.areaRough.repair;

/** A repair shop of an area. Only its type is used (by the service interfaces). */
public class GmcRepairBean {
}
