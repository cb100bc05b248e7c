package com.cyvonia.bean;

import com.cyvonia.galsazo.gmc.bean.system.unit.GmcAreaBean;

/** The gmc GmcAreaBean under this bean package's name. */
public class AreaBean extends GmcAreaBean {
}
