/*
 * Declares an empty public class with no fields or methods in the bean's package.
 */
package com.cyvonia.galsazo.gmc.bean.oa.taskwork;

public class Package_Info {}
