package com.cyvonia.bean;

/** Agricultural machine kind. Only its type is used (by the service interfaces). */
public class ArgkindsBean {
}
