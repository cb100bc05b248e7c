package com.cyvonia.bean;

/** The gmc EmcFeedBackSysBean under this bean package's name. */
public class EmcFeedBackSysBean extends com.cyvonia.galsazo.gmc.bean.system.unit.EmcFeedBackSysBean {
}
