/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyvonia.galsazo.gmc.key;

public class DemoKey {
}
