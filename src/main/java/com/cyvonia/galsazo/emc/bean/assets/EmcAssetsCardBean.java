package com.cyvonia.galsazo.emc.bean.assets;

/** An asset card. Only its type is used (by the service interfaces). */
public class EmcAssetsCardBean {
}
