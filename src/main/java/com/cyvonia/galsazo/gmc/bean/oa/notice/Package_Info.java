/*
 * An empty class with no members, declared in this package.
 */
package com.cyvonia.galsazo.gmc.bean.oa.notice;

public class Package_Info {}
