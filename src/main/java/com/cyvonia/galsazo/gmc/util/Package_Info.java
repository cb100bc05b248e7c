/*
 * Empty class in the util package with no members or behavior.
 */
package com.cyvonia.galsazo.gmc.util;

public class Package_Info {

}
