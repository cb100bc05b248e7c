/*
 * Carries only the guid and creation date inherited from NiGoBean.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.cross;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class CarDistributionBaseBean extends NiGoBean {
}
