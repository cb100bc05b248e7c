/*
 * Checks a downloaded APK against an expected version code, offers to install it, and asks the
 * user to download a newer version. getUninstallAPKInfo and showInstallDialog both build the same
 * path: external storage root, then UPDATE_SAVENAME, then APP_NAME plus ".apk". Callers must pass
 * matching folder and app names to both so the checked file is the one installed.
 * doNewVersionUpdateNew never touches the file itself; it starts UpdateService to fetch it. When
 * type is 1, cancelling that prompt ends the process.
 */
package com.dordanix.galsazo.modulepackage.check_version.widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.check_version.service.UpdateService;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.util.Config;

import java.io.File;

public class UpdateVersion {

    public void checkVersion(Context context) {
    }

    /**
     * Returns true only when the archive's versionCode equals newVerCode. Example: newVerCode 12
     * and a stored APK with code 12 gives true; code 11 gives false.
     */
    public static boolean getUninstallAPKInfo(Context currentContext, int newVerCode, String UPDATE_SAVENAME, String APP_NAME) {
        boolean res = true;
        String archiveFilePath = android.os.Environment.getExternalStorageDirectory() + "/"
                + UPDATE_SAVENAME + "/" + APP_NAME + ".apk";
        int versionCode = 0;
        PackageManager pm = currentContext.getPackageManager();
        // getPackageArchiveInfo parses the APK file without installing it, and returns null when
        // the file is absent or cannot be parsed.
        PackageInfo pakinfo = pm.getPackageArchiveInfo(archiveFilePath,
                PackageManager.GET_ACTIVITIES);
        if (pakinfo != null) {
            ApplicationInfo appinfo = pakinfo.applicationInfo;
            String versionName = pakinfo.versionName;
            versionCode = pakinfo.versionCode;
        }
        // A null result leaves versionCode at 0, so a missing file yields false unless newVerCode
        // is itself 0.
        if (newVerCode != versionCode) {
            res = false;
        }
        return res;

    }

    /**
     * 安裝应用
     *
     * @param currentContext   当前上下文
     * @param APP_NAME         app 名字
     * @param UPDATE_SAVENAME  下载路径
     */
    public static void showInstallDialog(final Context currentContext, final String APP_NAME, final String UPDATE_SAVENAME) {

        final NormalDialog normalDialog = new NormalDialog(currentContext);
        normalDialog.show();

        normalDialog
                .title("温馨提示")
                .content("已下载过最新版本，是否立即安装？")
                .btnText("否", "是");
        // The two listeners are given in the same order as the btnText labels, "否" then "是".
        normalDialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        if (Build.VERSION.SDK_INT >= 24) {
                            File file = new File(Environment.getExternalStorageDirectory() + "/"
                                    + UPDATE_SAVENAME + "/" + APP_NAME + ".apk");
                            Uri apkUri = FileProvider.getUriForFile(currentContext, "com.dordanix.galsazo.government.fileprovider", file);
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            // NEW_TASK lets the installer start even when currentContext is not an
                            // Activity; the read grant lets the installer open the content URI.
                            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            currentContext.startActivity(install);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(new File(
                                            Environment.getExternalStorageDirectory() + "/"
                                                    + UPDATE_SAVENAME
                                                    + "/" + APP_NAME + ".apk")),
                                    "application/vnd.android.package-archive");
                            Bundle b = new Bundle();
                            intent.putExtras(b);
                            currentContext.startActivity(intent);
                        }
                    }
                });
    }

    /**
     * type 1 marks a forced update: the left button reads "退出" instead of "取消" and kills the app.
     * rlUpdateNotice may be null; otherwise it is hidden once a download is requested.
     */
    public static void doNewVersionUpdateNew(final Context context, int type, String pACKAGE_NAME, String newVername, final View rlUpdateNotice) {
        String cancel = "取消";
        final int Istype = type;
        if (1 == type) {
            cancel = "退出";
        }

        final String verName = Config.getVerName(context, pACKAGE_NAME);

        String str = "当前版本:" + verName + ",发现新版本" + newVername + "\n"
                + "请下载更新";

        final NormalDialog normalDialog = new NormalDialog(context);
        normalDialog.show();

        normalDialog
                .title("温馨提示")
                .content(str)
                .btnText(cancel, "下载");
        normalDialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        if (1 == Istype) {
                            // killProcess ends this process; System.exit follows as a second way
                            // to stop the app.
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                        }
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        // Checks for a running service under the name in
                        // RegisterUtils.UpdateServiceName. If it is running, the user only sees a
                        // notice and startService is not called again.
                        boolean isupLocStart = CheckStateInterface.isServiceRunning(context, RegisterUtils.UpdateServiceName);
                        if (isupLocStart) {
                            JqDialog.showMsg(context, "正在更新客户端");
                        } else {
                            Intent intent = new Intent(context, UpdateService.class);
                            context.startService(intent);
                        }

                        // Runs in both branches, so the notice view is hidden whether or not a new
                        // download was started.
                        if (rlUpdateNotice != null) {
                            UIUtil.hideView(rlUpdateNotice);
                        }
                    }
                });

    }
}
