package com.cyvonia.galsazo.gmc.key.obd;

/** Query key for OBD job records. Only its type is used (by the service interfaces). */
public class ObdJobKey {
}
