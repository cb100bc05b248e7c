package com.cyvonia.galsazo.emc.service.clientLog;

import com.cyvonia.galsazo.gmc.service.system.unit.GmcClicentLogServiceI;

/**
 * Client log service under its emc name; the operations are those of GmcClicentLogServiceI.
 */
public interface EmcClicentLogServiceI extends GmcClicentLogServiceI {
}
