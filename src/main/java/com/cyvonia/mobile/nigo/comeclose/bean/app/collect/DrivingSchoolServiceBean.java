/*
 * Adds nothing to ServiceCollectBean, so it holds only NiGoBean's guid and creation date.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.collect;

public class DrivingSchoolServiceBean extends ServiceCollectBean {
}
