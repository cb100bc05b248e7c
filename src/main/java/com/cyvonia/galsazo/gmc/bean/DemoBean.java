/*
 * Empty placeholder class with no fields or behavior.
 */
package com.cyvonia.galsazo.gmc.bean;

public class DemoBean {
               
}
