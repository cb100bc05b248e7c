/*
 * Subtype of ServiceCollectBean declaring no members of its own.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.collect;

public class PlantServiceBean extends ServiceCollectBean {

}
