package com.cyvonia.galsazo.emc.key.assets;

/** Query key for asset cards. Only its type is used (by the service interfaces). */
public class EmcAssetsCardSelectKey {
}
