package com.cyvonia.galsazo.emc.key;

/** Query key for brands. Only its type is used (by the service interfaces). */
public class EmcBrandSelectKey {
}
