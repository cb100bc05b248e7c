package com.cyvonia.galsazo.emc.bean;

/** A machine model. Only its type is used (by the service interfaces). */
public class EmcModelBean {
}
