// Stand-in for the old WeChat open API (com.tencent.mm.sdk.openapi), a sign-in/share service whose
// package no registry serves: not rebuilt (see WXAPIFactory).
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();
}
