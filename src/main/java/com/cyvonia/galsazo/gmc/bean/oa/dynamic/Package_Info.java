/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyvonia.galsazo.gmc.bean.oa.dynamic;

public class Package_Info {
}
