/*
 * Declares an empty class with no fields or methods.
 */
package com.cyvonia.galsazo.gmc.key.oa.notice;

public class Package_Info {
}
