/*
 * Fixed web-service endpoint URLs for the client, held as compile-time constants.
 */
package com.cyvonia.galsazo.gmc.ws.client;

public class Constants {
    /**主服务器地址*/
    public static final String SERVER_URL = "http://10.144.37.64/WebService/request";

    /**独立服务器地址*/
    public static final String SERVER_UC_URL = "http://10.144.37.64:9759/wsController/req";
}
