package com.cyvonia.galsazo.emc.bean;

/** A company authorisation. Only its type is used (by the service interfaces). */
public class EmcCompanyAuthorizeEntityBean {
}
