package com.cyvonia.galsazo.emc.key;

/** Query key for cooperatives. Only its type is used (by the service interfaces). */
public class EmcCooperSelectKey {
}
