package com.cyvonia.bean;

/** A user account of the user centre. Only its type is used (by the service interfaces). */
public class Tuser {
}
