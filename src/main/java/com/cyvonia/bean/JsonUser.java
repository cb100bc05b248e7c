package com.cyvonia.bean;

/** A user as the user service returns it. Only its type is used (by the service interfaces). */
public class JsonUser {
}
