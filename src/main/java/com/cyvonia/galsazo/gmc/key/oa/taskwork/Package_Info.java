/*
 * Empty class with no fields or methods, placed in this package.
 */
package com.cyvonia.galsazo.gmc.key.oa.taskwork;

public class Package_Info {
}
