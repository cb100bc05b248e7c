package com.cyvonia.galsazo.emc.bean;

/** A pushed message. Only its type is used (by the service interfaces). */
public class EmcPushMessageBean {
}
