/*
 * Adds no members, so its state is NiGoBean's guid and creation date.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.coop;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class CooperativeGroupBean extends NiGoBean {
}
