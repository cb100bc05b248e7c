/*
 * Runs the sign-in screen. It pre-fills the last saved user name, checks the input, and when a
 * connection is present starts LoginTask, which calls the remote user service off the main thread.
 * On a successful reply whose role maps to "2", saveUserInfo copies the user's fields into shared
 * preferences and the app object. It then starts two chained background lookups for organisation
 * and area data while the activity moves to NjtMainActivity. The forget-password and hotline
 * buttons go to the phone-reset screen and to a dial prompt.
 */
package com.dordanix.galsazo.government.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.cyvonia.galsazo.gmc.bean.system.enums.EnumRoleCode;
import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;
import com.cyvonia.galsazo.gmc.bean.system.unit.GmcAreaBean;
import com.cyvonia.galsazo.gmc.bean.system.user.CommonUserBean;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcJUserBean;
import com.cyvonia.galsazo.gmc.service.system.user.GmcIUserService;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.government.task.QueryOtherLoginAsyncTask;
import com.dordanix.galsazo.government.task.SjsbQueryTask;
import com.dordanix.galsazo.government.ui.mine.ResetPhoneNextActivity;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.util.Config;

public class LoginActivity extends GovMainBaseActivity implements
        View.OnClickListener {
    private static final String LOG_TAG = "LoginActivity";
    @BindView(R.id.etAccountName)
    EditText etAccountName;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.btnForgetPassword)
    TextView btnForgetPassword;
    @BindView(R.id.btnPhoneCall)
    TextView btnPhoneCall;
    private String strHotline;
    /**
     * Static, so it is shared by every LoginActivity instance and replaced each time initParms
     * runs; LoginTask and the lookup callbacks reach preferences through whichever instance was
     * set last.
     */
    private static GovSharePreInterface sharePre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle parms) {
        ButterKnife.bind(this);
        // Read once here; the hotline click handler strips dashes from this stored copy.
        strHotline = this.getResources().getString(R.string.hotlineText_new);
        sharePre = new GovSharePreInterface(this);
        myApp = (MyGApp) getApplicationContext();
        // Needs sharePre, so it must stay after the line that creates it.
        saveVersionCode();
    }

    /**
     * 保存版本号
     */
    private void saveVersionCode() {
        // Writes the code only when no value is stored yet, so the first recorded version code is
        // kept on later launches.
        String versionCode = sharePre.getPres("versionCode");
        if (TextUtils.isEmpty(versionCode)) {
            versionCode = Config.getVersionCode(this, "com.dordanix.galsazo.government") + "";
            sharePre.putPres("versionCode", versionCode);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        etAccountName = (EditText) $(R.id.etAccountName);
        etPassword = (EditText) $(R.id.etPassword);
        btnLogin = (Button) $(R.id.btnLogin);
        btnForgetPassword = (TextView) $(R.id.btnForgetPassword);
        btnPhoneCall = (TextView) $(R.id.btnPhoneCall);

        btnLogin.setOnClickListener(this);
        btnForgetPassword.setOnClickListener(this);
        btnPhoneCall.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Pre-fills the name that saveUserInfo stored on the last successful login.
        etAccountName.setText(sharePre.getPres("username"));
    }

    @OnClick({R.id.btnLogin, R.id.btnForgetPassword, R.id.btnPhoneCall})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnLogin:
                String name, password;
                name = etAccountName.getText().toString();
                password = etPassword.getText().toString();
                // Only exactly empty input is rejected; a name or password of spaces passes on to
                // the server.
                if ("".equals(name)) {
                    JqDialog.showMsg(this, "请输入用户名！");
                } else if ("".equals(password)) {
                    JqDialog.showMsg(this, "请输入密码！");
                } else {
                    // The instance is created before the static connection check is called, so
                    // that call has a context to use.
                    new CheckStateInterface(this);
                    if (CheckStateInterface.checkConnection()) {
                        // The task is built with both values in its constructor, so execute() is
                        // called with no arguments and doInBackground ignores params.
                        new LoginTask(name, password).execute();
                    } else {
                        JqDialog.showMsg(this, "网络连接出错啦");
                    }
                }
                break;
            case R.id.btnForgetPassword:
                Intent in = new Intent();
                in.setClass(this, ResetPhoneNextActivity.class);
                in.putExtra("from", 0);
                startActivity(in);
                break;
            case R.id.btnPhoneCall:
                // Writes the stripped number back into the field, so a value such as
                // "400-123-4567" becomes "4001234567" on the first tap and stays the same on later
                // taps.
                strHotline = strHotline.replace("-", "");
                UIUtil.tryToDial(this, strHotline,
                        "尊敬的用户，正在为您接通农机直通车客服热线:", ",是否继续？");
                break;
            default:
                break;
        }
    }

    /**
     * Stores the signed-in user in shared preferences and on the app object, then starts the
     * organisation lookup. Later screens read these keys, for example "guid" and "realname" in
     * MineActivity.
     */
    public void saveUserInfo(CommonUserBean user) {
        sharePre.putPres("userbean", new Gson().toJson(user));
        sharePre.putPres("mobileNumber", user.getUserBean().getMobilePhone());// 登录用户手机号码
        sharePre.putPres("username", user.getUserBean().getUserName());
        sharePre.putPres("realname", user.getUserBean().getRealName());
        sharePre.putPres("guid", user.getUserBean().getGuid());
        sharePre.putPres("roleCode", user.getRoleCode());
        sharePre.putPres("areacode", user.getUserBean().getAreacode());
        sharePre.putPres("userId", user.getUserBean().getId());
        sharePre.putPres("areaAddress", user.getUserBean().getAddress());
        sharePre.putPres("areaName", user.getUserBean().getAreaName());
        sharePre.putPres("lat", user.getUserBean().getLatitude() + "");
        sharePre.putPres("lng", user.getUserBean().getLongitude() + "");
        // 用户账号扩展信息
        if (user.getEmployeeBean() != null) {
            // These keys are written only when an employee record exists; without one, any values
            // already stored stay in place.
            sharePre.putPres("imageServiceURL", user.getEmployeeBean().getEmpImagePath()); // 用户头像路径
            sharePre.putPres("empDutyId", user.getEmployeeBean().getEmpDutyid());
            sharePre.putPres("empOrgid", user.getEmployeeBean().getEmpOrgid());
            sharePre.putPres("empAreacode", user.getEmployeeBean().getEmpAreacode());
            sharePre.putPres("empDepartid", user.getEmployeeBean().getEmpDepartid());
            sharePre.putPres("empManarange", user.getEmployeeBean().getEmpManarange());
            sharePre.putPres("company", user.getEmployeeBean().getCompany());
            sharePre.putPres("empOwnner", user.getEmployeeBean().getEmpOwnner());
            sharePre.putPres("adminStatus", user.getEmployeeBean().getAdminStatus());
            sharePre.putPres("empManarange", user.getEmployeeBean().getEmpManarange());
        }
        // The organisation lookup below reads "empOwnner" back from preferences rather than from
        // the bean. When there is no employee record, it therefore uses whatever an earlier login
        // stored.
        myApp.setUserBean(user);

        // 根据用户所属部门获取部门信息
        new SjsbQueryTask(this).queryOrgAreaInfo(sharePre.getPres("empOwnner"), new OnLoadObjectFinishListener() {
            @Override
            public void onLoadObjectFinish(Object result) {
                // A null result skips every organisation key, so the area-type lookup runs only
                // when the organisation is found and has a non-empty area code.
                if (result != null) {
                    OrganizationBean bean = (OrganizationBean) result;
                    sharePre.putPres("orgName", bean.getOrgName());
                    sharePre.putPres("orgId", bean.getId());
                    String orgAreaCodeStr = bean.getOrgAreacode();
                    String orgAreaNameStr = bean.getAreaName();
                    if (!TextUtils.isEmpty(orgAreaCodeStr)) {
                        // The nested area query reads "roleCode" and this "orgAreaCode" back from
                        // preferences, so both must be written before it starts.
                        sharePre.putPres("orgAreaCode", orgAreaCodeStr);
                        sharePre.putPres("orgAreaName", orgAreaNameStr);
                        // 根据区域编码查询所属区域
                        new SjsbQueryTask(LoginActivity.this).queryRealAreaCode(sharePre.getPres("roleCode"), sharePre.getPres("orgAreaCode"), new OnLoadObjectFinishListener() {

                            @Override
                            public void onLoadObjectFinish(Object result) {
                                if (result != null) {
                                    GmcAreaBean bean = (GmcAreaBean) result;
                                    if (bean != null && bean.getAreaType() != null) {
                                        sharePre.putPres("areaType", bean.getAreaType());
                                    }
                                }
                            }

                        });
                    }
                }
            }
        });
    }


    /**
     * Runs the login call off the main thread and turns the result into one of four outcomes: a
     * server-error message, a wrong-credentials message, an unsupported-account message, or a
     * completed login.
     */
    class LoginTask extends AsyncTask<String, Integer, GmcJUserBean> {
        SVProgressHUD pd;
        private String name;
        private String pwd;

        public LoginTask(String name, String pwd) {
            this.name = name;
            this.pwd = pwd;
        }

        @Override
        protected void onPreExecute() {
            pd = new SVProgressHUD(LoginActivity.this);
            pd.showWithStatus("登录中", true);
        }

        @Override
        protected GmcJUserBean doInBackground(String... params) {
            GmcJUserBean bean;
            try {
                // The endpoint and the 6000 argument are fixed here; the service manager is
                // rebuilt on every attempt.
                GmcIUserService userService = NaispWsContextGmc.getContext("http://gov-service.example/WebService.do?request").getManager(GmcIUserService.class, 6000);
                bean = userService.login(name, pwd, Config.getLocalIpAddress(LoginActivity.this), 5);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure in the call becomes null, which onPostExecute reports as a server
                // error rather than as bad credentials.
                bean = null;
            }
            return bean;
        }

        @Override
        protected void onPostExecute(GmcJUserBean result) {
            // The progress overlay is dismissed before any message, whatever the outcome.
            if (pd != null)
                pd.dismiss();
            if (result != null) {
                result.getMsg();
                if (result.isSuccess()) {
                    CommonUserBean tuser = result.getUserBean();
                    try {
                        // An exception here, or anywhere in the steps that save and navigate, is
                        // caught below and shown as wrong credentials. Keys already saved by then
                        // remain stored.
                        String roleType = EnumRoleCode.getConstant(tuser.getRoleCode());
                        // Only accounts whose role code maps to "2" may use this app; any other
                        // mapping gets the unsupported-account message.
                        if ("2".equals(roleType)) {
                            saveUserInfo(tuser);
                            sharePre.putPres("isLogin", "1");
                            myApp.setLogin(true);
                            toMain();
                            // Started after toMain, and with LoginActivity.this as its context,
                            // even though that call has already called finish().
                            new QueryOtherLoginAsyncTask(LoginActivity.this).execute();
                        } else {
                            UIUtil.showMsg(LoginActivity.this, "抱歉，不支持该账号登录");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        UIUtil.showMsg(LoginActivity.this, "账号或密码错误");
                    }
                } else {
                    UIUtil.showMsg(LoginActivity.this, "账号或密码错误");
                }
            } else
                UIUtil.showMsg(LoginActivity.this, "请求服务器异常");
        }
    }

    /**
     * Opens the main screen as the result of a login and removes this screen.
     */
    private void toMain() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(this, NjtMainActivity.class);
        // Flags the app as coming from login before the main screen starts, so that screen can
        // read the flag when it is created.
        MyGApp.getApp().setFromLogin(true);
        // setFlags replaces the flags set above, so only this combination takes effect.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Removes the login screen so that Back from the main screen does not return to it.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The statistics resume and pause calls are paired with the lifecycle so that time on this
        // screen is recorded.
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
}
