package com.cyvonia.galsazo.emc.bean;

/** An image record. Only its type is used (by the service interfaces). */
public class EmcImgBean {
}
