package com.cyvonia.galsazo.emc.bean;

/** A block of pushed messages. Only its type is used (by the service interfaces). */
public class EmcBlockPushMessageBean {
}
