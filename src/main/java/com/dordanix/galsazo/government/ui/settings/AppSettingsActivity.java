/*
 * Runs the settings screen: each bound row opens a sub-screen, checks for a new version, clears
 * the cache or uploads a chosen range of logs. initParms builds the preference, application and
 * region helpers that the click handlers read, then initView fills the version and cache-size
 * labels. The version check runs CheckVersionTask, whose listener shows a loading dialog, then
 * either starts the update flow and marks the label or shows a dialog saying the current version
 * is the latest. StatService is paused and resumed together with the screen.
 */
package com.dordanix.galsazo.government.ui.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.government.task.GovUploadLogTask;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.DataCleanUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.SysCheck_lib.check.DialogListItemListener;
import com.dordanix.galsazo.modulepackage.SysCheck_lib.check.ProgressDialogStyle;
import com.dordanix.galsazo.modulepackage.SysCheck_lib.check.SysCheckInfo;
import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.check_version.task.CheckVersionTask;
import com.dordanix.galsazo.modulepackage.check_version.widget.TaskInf;
import com.dordanix.galsazo.modulepackage.check_version.widget.UpdateVersion;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;
import com.dordanix.galsazo.modulepackage.feedBackAbout.FeedBackAboutActivity;
import com.dordanix.galsazo.modulepackage.findFarmWork.bean.InBean;
import com.dordanix.galsazo.modulepackage.softset.activity.Setting;
import com.dordanix.galsazo.modulepackage.util.Config;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.dordanix.galsazo.modulepackage.xzqh.db.CityBeanHelper;
import com.dordanix.galsazo.modulepackage.xzqh.db.XzqhBeanHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class AppSettingsActivity extends GovBaseActivity {

    @BindView(R.id.rl_yybb)
    RelativeLayout rlYybb;
    @BindView(R.id.rl_xxts)
    RelativeLayout rlXxts;
    @BindView(R.id.rl_yjfk)
    RelativeLayout rlYjfk;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.rl_clear)
    RelativeLayout rlClear;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_sys_check)
    RelativeLayout rlSysCheck;

    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.tv_ver_prompt)
    TextView tvVerPrompt;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    private Context context;
    private GovSharePreInterface govSharePre;
    private OptsharepreInterface sharePre;
    private XzqhBeanHelper xzqhBeanHelper;
    private CityBeanHelper cityBeanHelper;

    private MyGApp app;

    /**
     * Version code parsed from the update check result and passed to
     * UpdateVersion.getUninstallAPKInfo.
     */
    private int newvercode;
    /**
     * Loading dialog created when the check starts and dismissed when a result arrives; the null
     * check guards a result that comes without a prior onPreExecute.
     */
    private Dialog pd = null;
    /**
     * Version text before "(", shown in the prompt label and reused in the "already latest"
     * message.
     */
    private String currentVer;

    private AlertDialog alert;
    /**
     * Log directory and phone number are read again on each system-check click, then handed to the
     * upload task.
     */
    private String path = "";
    private String mobileNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle parms) {
        ButterKnife.bind(this);
        this.context = this;
        govSharePre = new GovSharePreInterface(context);
        sharePre = new OptsharepreInterface(context);
        app = (MyGApp) getApplicationContext();
        cityBeanHelper = new CityBeanHelper(context);
        xzqhBeanHelper = new XzqhBeanHelper(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_settings;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        new GovViewUtil(context, titleBar).initTitleBar("设置", null, null);
        String version = Config.getVerName(context, "com.dordanix.galsazo.government")
                .replace("ver", "版本号").replace("build:", "");
        // Expects a "(" in the version name: "ver1.2(b7)" becomes the label plus "1.2", dropping
        // the bracketed part.
        currentVer = version.substring(0, version.indexOf("("));
        tvVerPrompt.setText(currentVer);

        // Both rows are hidden, so their click cases below cannot be reached unless the rows are
        // shown again.
        rlYybb.setVisibility(View.GONE);
        rlXxts.setVisibility(View.GONE);

        // If the cache size cannot be computed, the exception is printed and the label keeps its
        // layout text.
        try {
            String totalCacheSize = DataCleanUtil.getTotalCacheSize(context);
            tv_cache_size.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(value = {R.id.rl_yybb, R.id.rl_xxts, R.id.rl_yjfk, R.id.rl_version,
            R.id.rl_clear, R.id.rl_about_us,R.id.rl_sys_check})
    public void onClick(View view) {
        // One Intent is shared by every case; cases that do not start an activity leave it unused.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_yybb:
                InBean bean = new InBean();
                // The two Setting cases differ only in isXXTS (0 or 1) and the title; both pass an
                // InBean with app value 3.
                bean.setWhitchApp(3);
                Bundle settbundle = new Bundle();
                settbundle.putSerializable("Inbean", bean);
                settbundle.putInt("isXXTS", 0);
                settbundle.putString("title", "语音播报");
                intent.putExtras(settbundle);
                intent.setClass(this, Setting.class);
                startActivity(intent);
                break;
            case R.id.rl_xxts:
                InBean inBean = new InBean();
                inBean.setWhitchApp(3);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Inbean", inBean);
                bundle.putInt("isXXTS", 1);
                bundle.putString("title", "信息推送");
                intent.putExtras(bundle);
                intent.setClass(this, Setting.class);
                startActivity(intent);
                break;
            case R.id.rl_yjfk:
                intent.setClass(context, FeedBackAboutActivity.class);
                // Contact details come from the government preference store; both are read at
                // click time, so later changes are picked up.
                intent.putExtra("mobileNumber", govSharePre.getPres("mobileNumber"));
                intent.putExtra("nickname", govSharePre.getPres("realname"));
                intent.putExtra("platformName", 3);
                startActivity(intent);
                break;
            case R.id.rl_version:
                checkUpdatecs();
                break;
            case R.id.rl_clear:
                cleanData();
                break;
            case R.id.rl_sys_check:
                path = DateUtil.getLogPath(context);
                mobileNumber = govSharePre.getPres("mobileNumber");
                SysCheckInfo sysCheckInfo = new SysCheckInfo();
                // Builds the list of log choices from the log path; the selection dialog appears
                // only when the list is non-empty, otherwise the click does nothing.
                ArrayList<String> dataList = sysCheckInfo.getShowDataSize(this, path, 7);
                if(null != dataList && dataList.size()> 0){
                    alert = new AlertDialog.Builder(this).create();
                    // The dialog's item listener gets the same AlertDialog and list, and
                    // GovUploadLogTask receives the path and phone number read just above.
                    sysCheckInfo.showSelectDialog(dataList, new DialogListItemListener(null, dataList,alert), new GovUploadLogTask(this, path,mobileNumber));
                }
                break;
            case R.id.rl_about_us:
                intent.setClass(context, AboutUsActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void checkUpdatecs() {
        // Constructor arguments give the download base, APK file name, package, app name, display
        // name and app value 3; the result reaches isSuccess through the listener set below.
        CheckVersionTask checkTask = new CheckVersionTask(context,
                "http://www.downloads.example/d/", "galsazo_government.apk", "com.dordanix.galsazo.government",
                "galsazo_government", "农机直通车-政务版",
                "galsazo_government", 3);
        checkTask.setListener(new TaskInf() {

            @Override
            public void onPreExecute() {
                pd = ProgressDialogStyle.createLoadingDialog(context, "检查新版本...");
                pd.show();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void isSuccess(Object result) {
                if (pd != null) {
                    pd.dismiss();
                }
                // The result must be a string map holding "IsUpdate"; when that is "true",
                // "newVerCode", "newVerName" and "checkTime" must be present too, or the calls
                // below fail.
                HashMap<String, String> map = (HashMap<String, String>) result;
                if(map.get("IsUpdate").equals("true")) {
                    // newVerCode must be a decimal integer, or parseInt throws before any state
                    // changes.
                    newvercode = Integer.parseInt(map.get("newVerCode")
                            .toString());
                    // The new version name and update flag are stored on the application object so
                    // other screens can read them; checkTime is saved to preferences.
                    app.setNewVername(map.get("newVerName").toString());
                    app.setUpdate(true);
                    sharePre.putPres("checkTime", map.get("checkTime")
                            .toString());
                    // When getUninstallAPKInfo returns true for the new code, the install dialog
                    // is shown; otherwise doNewVersionUpdateNew starts the update with the stored
                    // version name.
                    if (UpdateVersion.getUninstallAPKInfo(context,
                            newvercode, "galsazo_government",
                            "galsazo_government")) {
                        UpdateVersion.showInstallDialog(context,
                                "galsazo_government",
                                "galsazo_government");
                    } else {
                        UpdateVersion.doNewVersionUpdateNew(context,
                                0, "com.dordanix.galsazo.government", app.getNewVername(), null);
                    }
                    // Set right after the update flow starts, so the label changes whichever
                    // branch ran.
                    tvVerPrompt.setText("有新版本");
                } else {
                    String verName = Config
                            .getVerName(context, "com.dordanix.galsazo.government");
                    StringBuffer sb = new StringBuffer();
                    sb.append("当前版本:");
                    // Works on the raw version name again: "ver:" is removed and "build" is
                    // replaced, rather than reusing the text shown in the label.
                    sb.append(verName.replace("ver:", "").replace("build",
                            "日期"));
                    sb.append(",\n已是最新版本，无需更新!");
                    final NormalDialog normalDialog = new NormalDialog(context);
                    normalDialog.show();
                    normalDialog.btnNum(1);
                    normalDialog.title("温馨提示").content(sb.toString())
                            .btnText("我知道了");
                    normalDialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            normalDialog.dismiss();
                            // The prompt label changes only when the user closes the dialog, not
                            // when the check finishes.
                            tvVerPrompt.setText("" + currentVer + "已是新版本");
                        }
                    });
                }
            }

        });
        checkTask.execute();
    }


    private void cleanData() {
        // Two-button confirm dialog: the first listener only dismisses it, the second dismisses it
        // and clears the cache.
        final NormalDialog normalDialog = new NormalDialog(context);
        normalDialog.show();
        normalDialog.title("温馨提示").content("缓存文件可以用来帮您节省流量，但较大时会占用较多磁盘空间，确定开始清理吗？")
                .btnText("取消", "确定");
        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                //清空所有缓存
                DataCleanUtil.clearAllCache(context);
                UIUtil.showMsg(context, "缓存清理完成");
                // The label is set to a fixed zero value instead of calling getTotalCacheSize
                // again.
                tv_cache_size.setText("0.0KB");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatService.onResume in onResume so each visible period of this screen is
        // recorded.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
