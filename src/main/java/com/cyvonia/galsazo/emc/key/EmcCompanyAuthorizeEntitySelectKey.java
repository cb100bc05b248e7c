package com.cyvonia.galsazo.emc.key;

/** Query key for company authorisations. Only its type is used (by the service interfaces). */
public class EmcCompanyAuthorizeEntitySelectKey {
}
