/*
 * Adds nothing to NiGoBean; DrivingSchoolServiceBean builds on this type.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.collect;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class ServiceCollectBean extends NiGoBean {
}
