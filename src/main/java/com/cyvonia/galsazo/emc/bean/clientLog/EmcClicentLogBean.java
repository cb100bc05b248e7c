package com.cyvonia.galsazo.emc.bean.clientLog;

/** The gmc EmcClicentLogBean under the emc client-log package's name. */
public class EmcClicentLogBean extends com.cyvonia.galsazo.gmc.bean.system.unit.EmcClicentLogBean {
}
