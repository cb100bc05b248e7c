package com.cyvonia.bean;

/** A role of the user centre. Only its type is used (by the service interfaces). */
public class TRole {
}
