package com.cyvonia.galsazo.emc.key;

/** Query key for pushed messages. Only its type is used (by the service interfaces). */
public class EmcPushMessageSelectKey {
}
