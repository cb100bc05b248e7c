package com.cyvonia.bean;

/** The gmc EmcClicentLogBean under this bean package's name. */
public class EmcClicentLogBean extends com.cyvonia.galsazo.gmc.bean.system.unit.EmcClicentLogBean {
}
