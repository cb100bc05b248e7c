package com.cyvonia.bean.interfaceUser;

/** An interface (API) user account. Only its type is used (by the service interfaces). */
public class InterfaceUserBean {
}
