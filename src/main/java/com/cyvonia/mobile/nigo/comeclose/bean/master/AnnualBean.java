/*
 * Carries only the guid and creation date inherited from NiGoBean.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class AnnualBean extends NiGoBean {
}
