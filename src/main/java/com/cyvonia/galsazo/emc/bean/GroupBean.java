package com.cyvonia.galsazo.emc.bean;

/** The gmc GroupBean under the emc bean package's name. */
public class GroupBean extends com.cyvonia.galsazo.gmc.bean.system.category.GroupBean {
}
