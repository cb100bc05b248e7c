/*
 * Holds a vehicle type name and a pGuid value, with no accessors declared.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.master;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class CarTypeBean extends NiGoBean{

    private String name;

    private String pGuid;

}
