/*
 * Holds nothing but NiGoBean's guid and creation date.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class DetailBean extends NiGoBean {
}
