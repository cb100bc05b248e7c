/*
 * Shows a six-row "share to" list dialog and carries out the chosen action: SMS, Sina Weibo,
 * WeChat chat, WeChat Moments, QZone, or copying a link. shareMethod stores the context, creates a
 * WeChat API handle, fills the menu and colours the title by versionFlag. The item listener then
 * builds the message from username and shareUrl, falling back to a default name and download link.
 * Weibo and both WeChat rows first check that the app is installed and show a message if it is
 * not. Platform shares report to MyListener, and every choice closes the dialog.
 */
package com.dordanix.galsazo.modulepackage.share_lib.share;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.entity.DialogMenuItem;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnOperItemClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalListDialog;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShareSDKUtil {
    //分享
    private Context context;
    /**
     * Each item's list position is the case number used in onOperItemClick, so reordering here
     * changes which action a row runs.
     */
    private ArrayList<DialogMenuItem> dialogMenuItems = new ArrayList<>();
    /**
     * Rows 0 to 5 are SMS, Sina Weibo, WeChat, WeChat Moments, QZone and copy link, matching
     * switch cases 0 to 5.
     */
    private void initMenuItems() {
        dialogMenuItems.add(new DialogMenuItem("短信", R.drawable.btn_sms));
        dialogMenuItems.add(new DialogMenuItem("新浪微博", R.drawable.btnsina));
        dialogMenuItems.add(new DialogMenuItem("微信分享", R.drawable.btn_weichat));
        dialogMenuItems.add(new DialogMenuItem("微信朋友圈", R.drawable.btn_weichat_moments));
        dialogMenuItems.add(new DialogMenuItem("QQ空间", R.drawable.btntencent));
        dialogMenuItems.add(new DialogMenuItem("复制链接", R.drawable.btncopylink));
    }

    public void shareMethod(final Context context, final String username, final String shareUrl, final String versionFlag) {
        // Kept in a field because isSinaWeiBoAvailable reads it, so that method only works after
        // this assignment.
        this.context=context;
        // The handle is created and registered on each call, and is used only for the installed
        // and API-support checks in cases 2 and 3.
        final IWXAPI api = WXAPIFactory.createWXAPI(context,"YOUR_WECHAT_APP_ID",false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        initMenuItems();
        final NormalListDialog norlistDialog = new NormalListDialog(context,dialogMenuItems);
        norlistDialog.show();
        norlistDialog.title("分享到");
        // versionFlag must be non-null. "M" gives themeBlue, "N" gives themeOrange, and anything
        // else gives themeGreen.
        if (versionFlag.equals("M")) {
            norlistDialog.titleBgColor(ContextCompat.getColor(context, R.color.themeBlue));
        }else if(versionFlag.equals("N")) {
            norlistDialog.titleBgColor(ContextCompat.getColor(context, R.color.themeOrange));
        }else{
            norlistDialog.titleBgColor(ContextCompat.getColor(context, R.color.themeGreen));
        }
        //分享功能
        norlistDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                String finalNameNextStr;
                String name;
                finalNameNextStr="邀您安装农机直通车客户端";
                if(username!=null&&!username.equals("")){
                    name=username;
                }else {
                    name="农机直通车";
                }
                switch (position) {
                    case 0:
                        // TextUtils.isEmpty treats both null and "" as empty, so either one
                        // selects the default download link.
                        if(TextUtils.isEmpty(shareUrl)){
                            UIUtil.sendSmsUi(context, "", "好友分享："+name+finalNameNextStr+"http://www.agri-app.example/d");
                        }else {
                            UIUtil.sendSmsUi(context, "", "好友分享："+name+finalNameNextStr+shareUrl);
                        }
                        break;
                    case 1:
                        // Detected by scanning the installed packages rather than by asking
                        // ShareSDK.
                        if(isSinaWeiBoAvailable()){//是否安装了sina客户端
                            Platform.ShareParams sp = new Platform.ShareParams();
                            if(TextUtils.isEmpty(shareUrl)){
                                sp.setText("好友分享："+name+finalNameNextStr+"http://www.agri-app.example/d");
                            }else {
                                sp.setText("好友分享："+name+finalNameNextStr+shareUrl);
                            }

                            Platform weibo = ShareSDK.getPlatform(context, SinaWeibo.NAME);
                            weibo.setPlatformActionListener(new MyListener());
                            weibo.share(sp);
                        }else {
                            UIUtil.showMsg(context, "请安装新浪微博客户端");
                        }
                        break;
                    case 2:
                        // 判断微信是否安装
                        boolean sIsWXAppInstalledAndSupported;
                        // Both must hold: WeChat is installed and it supports the SDK's API.
                        if (api.isWXAppInstalled()&& api.isWXAppSupportAPI()) {
                            sIsWXAppInstalledAndSupported = true;
                        } else {
                            sIsWXAppInstalledAndSupported = false;
                        }
                        if (sIsWXAppInstalledAndSupported) {

                            Platform.ShareParams sp = new Platform.ShareParams();
                            sp.setShareType(1);
                            if(TextUtils.isEmpty(shareUrl)){
                                sp.setTitle("好友分享："+name+finalNameNextStr+"http://www.agri-app.example/d");//标题的内容
                                sp.setText("好友分享："+name+finalNameNextStr+"http://www.agri-app.example/d");
                            }else {
                                sp.setTitle("好友分享："+name+finalNameNextStr+shareUrl);//标题的内容
                                // With a shareUrl, the body holds only the prefix and the URL,
                                // while the title still carries the name and invite phrase.
                                sp.setText("好友分享："+shareUrl);
                            }
                            Platform weixin = ShareSDK.getPlatform(context, Wechat.NAME);
                            weixin.setPlatformActionListener(new MyListener());
                            weixin.share(sp);
                        } else {
                            UIUtil.showMsg(context, "请安装微信客户端");
                        }
                        break;
                    case 3:
                        //先判断是否安装微信
                        boolean sIsWXAppInstalledAndSupported1;
                        if (api.isWXAppInstalled()&& api.isWXAppSupportAPI()) {
                            sIsWXAppInstalledAndSupported1 = true;
                        } else {
                            sIsWXAppInstalledAndSupported1 = false;
                        }
                        if (sIsWXAppInstalledAndSupported1) {
                            Platform.ShareParams sp = new Platform.ShareParams();
                            sp.setShareType(1);
                            if(TextUtils.isEmpty(shareUrl)){
                                sp.setTitle("好友分享："+name+finalNameNextStr+"http://www.agri-app.example/d");//标题的内容
                                sp.setText("好友分享："+name+finalNameNextStr+"http://www.agri-app.example/d");
                            }else {
                                // Unlike case 2, a given shareUrl replaces the name and invite
                                // phrase in both the title and the text.
                                sp.setTitle("好友分享："+shareUrl);//标题的内容
                                sp.setText("好友分享："+shareUrl);
                            }
                            // The launcher icon is decoded from the clicked row's resources and
                            // attached as image data for the Moments post.
                            Bitmap imageData = BitmapFactory.decodeResource(view.getResources(), R.drawable.ic_launcher_new);
                            sp.setImageData(imageData);

                            // The platform is looked up with the row view's context, while cases 1
                            // and 2 use the context passed to shareMethod.
                            Platform plat = ShareSDK.getPlatform(view.getContext(),WechatMoments.NAME);
                            plat.setPlatformActionListener(new MyListener());
                            plat.share(sp);
                        } else {
                            UIUtil.showMsg(context, "请安装微信客户端");
                        }
                        break;
                    case 4:
                        // QZone has no install check. The title and title link come from shareUrl
                        // or the default link, while the text and site label are fixed.
                        Platform.ShareParams sp1 = new Platform.ShareParams();
                        if(TextUtils.isEmpty(shareUrl)){
                            sp1.setTitle("好友分享："+name+finalNameNextStr+"http://www.agri-app.example/d");//标题的内容
                            sp1.setTitleUrl("http://www.agri-app.example/d");
                        }else {
                            sp1.setTitle("好友分享："+shareUrl);//标题的内容
                            sp1.setTitleUrl(shareUrl);
                        }
                        sp1.setText("广大农机手的福利");
                        sp1.setSite("返回农机直通车");
                        Platform qzone = ShareSDK.getPlatform(view.getContext(),QZone.NAME);
                        qzone.setPlatformActionListener(new MyListener());
                        qzone.share(sp1);
                        break;
                    case 5:
                        if(TextUtils.isEmpty(shareUrl)){
                            // copy trims the link before storing it. The success message follows
                            // without reading the clipboard back.
                            copy("http://www.agri-app.example/d",context);
                        }else {
                            copy(shareUrl,context);
                        }
                        UIUtil.showMsg(context, "链接复制成功");
                        break;
                }
                // Runs after every case, including those that only showed an install message, so
                // any row closes the dialog.
                norlistDialog.dismiss();
            }
        });
    }
    /* 判断是否安装新浪微博客户端 */
    private boolean isSinaWeiBoAvailable() {
        // Stops at the first package named com.sina.weibo. Flags 0 request no extra package
        // details.
        boolean isAvailable = false;
        List<PackageInfo> packList = context.getPackageManager().getInstalledPackages(0);
        for (PackageInfo info : packList) {
            if ("com.sina.weibo".equals(info.packageName)) {
                isAvailable = true;
                break;
            }
        }
        return isAvailable;
    }

    /**
     * Suppresses lint's API-level check for the android.content.ClipboardManager calls below.
     */
    @SuppressLint("NewApi")
    public void copy(String content,Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Leading and trailing whitespace is removed before the text is placed on the clipboard.
        cmb.setText(content.trim());
    }

    @SuppressLint("NewApi")
    public String paste(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Converts the clipboard text to a String and trims it, mirroring copy.
        return cmb.getText().toString().trim();
    }

    /**
     * Attached to every platform share. All three callbacks are empty, so success, error and
     * cancel give the user no feedback.
     */
    class MyListener implements PlatformActionListener {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    }
}
