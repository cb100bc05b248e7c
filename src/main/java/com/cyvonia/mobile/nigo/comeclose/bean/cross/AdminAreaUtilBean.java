/*
 * Declares no fields or methods and extends only Object.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.cross;

public class AdminAreaUtilBean {
}
