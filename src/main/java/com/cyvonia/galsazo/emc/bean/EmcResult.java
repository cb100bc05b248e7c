package com.cyvonia.galsazo.emc.bean;

import com.cyvonia.galsazo.gmc.bean.GmcResult;

/** The gmc GmcResult under the emc bean package's name. */
public class EmcResult extends GmcResult {
}
