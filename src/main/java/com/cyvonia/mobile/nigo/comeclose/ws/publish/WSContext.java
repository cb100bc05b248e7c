package com.cyvonia.mobile.nigo.comeclose.ws.publish;

/**
 * WS上下文
 */
public class WSContext {
}
