/*
 * Deprecated subtype of ServiceCollectBean declaring no members of its own.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.collect;

@Deprecated
public class IntermediaryServiceBean extends ServiceCollectBean {

}
