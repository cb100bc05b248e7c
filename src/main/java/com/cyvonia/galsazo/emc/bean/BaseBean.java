package com.cyvonia.galsazo.emc.bean;

/** The gmc BaseBean under the emc bean package's name. */
public class BaseBean extends com.cyvonia.galsazo.gmc.bean.base.BaseBean {
}
