/*
 * Declares a public class with no fields, constructors or methods, so it holds no state.
 */
package com.galsazo.gmc.njzyz.bean;

public class utilsMenologyBean {

}
