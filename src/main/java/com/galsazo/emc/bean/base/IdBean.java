package com.galsazo.emc.bean.base;

/** The gmc IdBean under the emc base package's name. */
public abstract class IdBean extends com.cyvonia.galsazo.gmc.bean.base.IdBean {
}
