// Stand-in for ShareSDK's WechatMoments platform name (see cn.sharesdk.framework.ShareSDK).
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
