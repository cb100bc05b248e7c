// Stand-in for ShareSDK's Platform (see ShareSDK): a share needs the platform's own client, which
// is not installed here, so it ends in onError.
package cn.sharesdk.framework;

import android.content.Context;
import android.graphics.Bitmap;

public class Platform {
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    Platform(Context context, String name) { this.name = name; }

    public String getName() { return name; }

    public void setPlatformActionListener(PlatformActionListener listener) { this.listener = listener; }

    /**
     * The params are ignored and the listener always gets onError; ShareSDK itself carries out the
     * share and reports onComplete when it succeeds.
     */
    public void share(ShareParams params) {
        if (listener != null) listener.onError(this, ACTION_SHARE, new IllegalStateException(name + " client is not installed"));
    }

    public static class ShareParams {
        String title, titleUrl, text, site;
        int shareType;
        Bitmap imageData;

        public void setTitle(String title) { this.title = title; }

        public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }

        public void setText(String text) { this.text = text; }

        public void setSite(String site) { this.site = site; }

        public void setShareType(int shareType) { this.shareType = shareType; }

        public void setImageData(Bitmap imageData) { this.imageData = imageData; }
    }
}
