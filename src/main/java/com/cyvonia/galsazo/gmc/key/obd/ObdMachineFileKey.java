package com.cyvonia.galsazo.gmc.key.obd;

/** Query key for OBD machine files. Only its type is used (by the service interfaces). */
public class ObdMachineFileKey {
}
