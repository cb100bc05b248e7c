/*
 * An empty class with no fields or methods beyond Object's.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

public class SmsMassList {
}
