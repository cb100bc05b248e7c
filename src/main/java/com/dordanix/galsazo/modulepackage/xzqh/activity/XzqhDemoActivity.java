/*
 * Hides the three region-picker buttons, starts a version check when created, and reacts to its
 * result in one of three ways: offering to install an already downloaded package, starting a
 * download, or showing the update notice. The check callback stores the new version code in
 * newvercode and the version name in the application object. The notice's title reads both later
 * to repeat the install-or-download choice, and its close icon hides the notice. Until a check
 * reports an update, newvercode stays 0.
 */
package com.dordanix.galsazo.modulepackage.xzqh.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.dordanix.galsazo.modulepackage.MyApplication;
import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.check_version.task.CheckVersionTask;
import com.dordanix.galsazo.modulepackage.check_version.widget.TaskInf;
import com.dordanix.galsazo.modulepackage.check_version.widget.UpdateVersion;

import java.util.HashMap;

/**
 * 行政区划Demo
 */

public class XzqhDemoActivity extends Activity {
    private Context           context          = this;
    private OptsharepreInterface sharePre;
    private int newvercode;

    private View              rlUpdateNotice;
    private MyApplication     application;

    Button btnFwrxChioce;
    Button btnWeatherChioce;
    Button btnZnhChioce;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_xzqh_demo);
        btnFwrxChioce = (Button) findViewById(R.id.btn_fwrx_chioce);
        btnWeatherChioce = (Button) findViewById(R.id.btn_weather_chioce);
        btnZnhChioce = (Button) findViewById(R.id.btn_znh_chioce);
        application = (MyApplication) getApplicationContext();
        sharePre = new OptsharepreInterface(this);
        // The check callback reads rlUpdateNotice and application, so both are set before the
        // check starts.
        rlUpdateNotice = findViewById(R.id.rlUpdateNotice);

        checkUpdatecs();
        btnZnhChioce.setVisibility(View.GONE);
        btnWeatherChioce.setVisibility(View.GONE);
        btnFwrxChioce.setVisibility(View.GONE);
        initListener();
    }

    private void initListener() {
        findViewById(R.id.tvUpdateTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If a local package for newvercode is found, an install dialog is shown.
                // Otherwise a download starts with 0 as the second argument, where the check
                // callback passes 1.
                if (UpdateVersion.getUninstallAPKInfo(XzqhDemoActivity.this, newvercode,
                        "galsazo",
                        "galsazo_normal")) {
                    UpdateVersion.showInstallDialog(XzqhDemoActivity.this, "galsazo_normal", "galsazo");
                } else {
                    UpdateVersion.doNewVersionUpdateNew(context, 0,
                            "com.dordanix.galsazo_normal",
                            application.getNewVername(), rlUpdateNotice);
                }
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlUpdateNotice.setVisibility(View.GONE);
            }
        });
    }

    private void checkUpdatecs() {
        CheckVersionTask checkTask = new CheckVersionTask(context, "http://www.appdownload.example/d/",
                "galsazo_normal.apk", "com.dordanix.galsazo_normal", "galsazo_normal", "农机直通车-大众版", "galsazo", 1);
        checkTask.setListener(new TaskInf() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void isSuccess(Object results) {
                // The result is expected as a string map holding IsUpdate, newVerCode, newVerName,
                // checkTime and type. Nothing is done unless IsUpdate is exactly "true".
                HashMap<String, String> map = (HashMap<String, String>) results;
                if (map.get("IsUpdate").equals("true")) {
                    newvercode = Integer.parseInt(map.get("newVerCode").toString());
                    application.setNewVername(map.get("newVerName")
                            .toString());
                    application.setUpdate(true);
                    // checkTime from the result is saved in shared preferences under the key
                    // checkTime.
                    sharePre.putPres("checkTime", map.get("checkTime").toString());
                    // Type "1" handles the update at once. Any other type only shows the notice
                    // and leaves the choice to the user tapping its title.
                    if (map.get("type").equals("1")) {
                        // 检测本地是否已有更新包，有则安装，无则下载
                        if (UpdateVersion.getUninstallAPKInfo(context, UIUtil
                                .tryToInteger(map.get("newVerCode")), "galsazo", "galsazo_normal")) {
                            UpdateVersion.showInstallDialog(context, "galsazo_normal", "galsazo");
                        } else {
                            UpdateVersion.doNewVersionUpdateNew(context, 1,
                                    "com.dordanix.galsazo_normal",
                                    application.getNewVername(), rlUpdateNotice);

                        }
                    } else {
                        UIUtil.showView(rlUpdateNotice);
                    }
                }
            }
        });
        checkTask.execute();
    }

    /**
     * Each picker button id maps to a fixed argument set for UIUtil.requestXzqh; any other id is
     * ignored.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_znh_chioce) {
            UIUtil.requestXzqh(this, null, 3, false, 3, 1, null);
        } else if (id == R.id.btn_weather_chioce) {
            UIUtil.requestXzqh(this, null, 3, false, 10, 2, null);
        } else if (id == R.id.btn_fwrx_chioce) {
            UIUtil.requestXzqh(this, null, 3, true, 2, 1, null);
        }
    }
}
