/*
 * Runs two flows on one screen, chosen by the int extra "from": 0 resets a forgotten password, and
 * any other value (default 1) changes the user's mobile number. The user requests a code with
 * sendYZMTask, which asks GmcSystemService to text it. An SMSReceiver registered in onCreate may
 * fill the code field through GetSMS. Pressing next runs validate and copies the trimmed inputs
 * into fields. UpdateInfoTask then checks the code on the server and either resets the password or
 * updates the phone, returning the outcome as a string that onPostExecute reads per flow.
 */
package com.dordanix.galsazo.government.ui.mine;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.system.user.GmcTSUserBean;
import com.cyvonia.galsazo.gmc.service.gmcsystemservice.GmcSystemService;
import com.cyvonia.galsazo.gmc.service.system.user.GmcIUserService;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.receiver.SMSReceiver;
import com.dordanix.galsazo.government.util.CountDownTimerUtils;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ResetPhoneNextActivity extends Activity {
    // 电话号码
    @BindView(R.id.etPhone)
    EditText etPhone;
    // 验证码
    @BindView(R.id.register_Edit_VerificationCode)
    EditText registerEditVerificationCode;
    @BindView(R.id.register_Btn_sendVerificationCode)
    Button registerBtnSendVerificationCode;
    @BindView(R.id.resetpwd_pwdlinear)
    LinearLayout resetpwdPwdlinear;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etPwdConfirm)
    EditText etPwdConfirm;

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btnResetpwdNext)
    Button btnResetpwdNext;
    /**
     * Written on the UI thread in onClick just before UpdateInfoTask starts, and read by its
     * background step; sendYZMTask carries its own phone instead.
     */
    private String phone, yzm, pwd;

    /**
     * 短信验证监听器
     **/
    private SMSReceiver smsReceiver = null;
    private GovSharePreInterface sharePre;

    /**
     * 0 means forgotten-password mode; set once in onCreate and read by validate and by both
     * phases of UpdateInfoTask.
     */
    private int from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_phone_next);
        ButterKnife.bind(this);
        sharePre = new GovSharePreInterface(this);
        // The layout depends on from: only the password flow shows the password rows.
        from = getIntent().getIntExtra("from", 1);
        if (from == 0) {//忘记密码
            resetpwdPwdlinear.setVisibility(View.VISIBLE);
            titleBar.setTitle("忘记密码");
        } else {
            resetpwdPwdlinear.setVisibility(View.GONE);
            titleBar.setTitle("更换手机");
        }
        titleBar.setLeftImage(R.drawable.title_back_blue);
        titleBar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        registerFilter();
    }

    /**
     * The receiver is registered here and unregistered in onDestroy; the two must stay paired, or
     * onDestroy would unregister a receiver that was never registered.
     */
    private void registerFilter() {
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction(SMSReceiver.SMSACTION);
        smsReceiver = new SMSReceiver(new GetSMS());
        ResetPhoneNextActivity.this.registerReceiver(smsReceiver, intentFilter1);

    }

    @OnClick({R.id.register_Btn_sendVerificationCode, R.id.btnResetpwdNext})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_Btn_sendVerificationCode:
                // Sending a code only requires a non-empty phone; the 11-character check lives in
                // validate and applies only to the next step.
                if (TextUtils.isEmpty(etPhone.getText())) {
                    UIUtil.showMsg(ResetPhoneNextActivity.this, "请输入手机号码");
                    return;
                } else {
                    new sendYZMTask(etPhone.getText().toString())
                            .execute();
                }
                break;

            case R.id.btnResetpwdNext:
                if (validate()) {
                    // Inputs are trimmed here, after validate has checked them; pwd is read even
                    // in phone-change mode, where it goes unused.
                    yzm = registerEditVerificationCode.getText().toString().trim();
                    pwd = etPwd.getText().toString().trim();
                    phone = etPhone.getText().toString().trim();
                    new UpdateInfoTask().execute();
                }
                break;
        }
    }


    /**
     * Checks run in order and stop at the first failure, which shows a message and moves focus to
     * that field; a 10-character phone, for example, fails the length check before the code is
     * looked at. The password emptiness checks use trimmed text, but the match test compares raw
     * text, so "abc " and "abc" count as different.
     */
    public boolean validate() {
        boolean result = false;
        if (TextUtils.isEmpty(etPhone.getText())) {
            UIUtil.showMsg(ResetPhoneNextActivity.this, "请输入手机号码");
            etPhone.requestFocus();
        } else if (etPhone.getText().length() != 11) {
            UIUtil.showMsg(ResetPhoneNextActivity.this, "请输入有效的手机号码");
            etPhone.setSelectAllOnFocus(true);
            etPhone.requestFocus();
        } else if (TextUtils.isEmpty(registerEditVerificationCode.getText())) {
            UIUtil.showMsg(ResetPhoneNextActivity.this, "请输入验证码");
            registerEditVerificationCode.requestFocus();
        } else {
            // The password rows are checked only in forgotten-password mode, which matches their
            // visibility set in onCreate.
            if (from == 0) {
                if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    UIUtil.showMsg(ResetPhoneNextActivity.this, "请输入密码");
                    etPwd.requestFocus();
                    return result;
                }
                if (TextUtils.isEmpty(etPwdConfirm.getText().toString().trim())) {
                    UIUtil.showMsg(ResetPhoneNextActivity.this, "请输入确认密码");
                    etPwdConfirm.requestFocus();
                    return result;
                }
                if (!(etPwd.getText().toString().equals(etPwdConfirm.getText().toString()))) {
                    UIUtil.showMsg(ResetPhoneNextActivity.this, "两次输入密码不一致");
                    etPwdConfirm.requestFocus();
                    return result;
                }
            }

            result = true;
        }

        return result;
    }

    private String getPhoneInfo() {
        return etPhone.getText().toString();
    }

    private String getVerificateCode() {
        return registerEditVerificationCode.getText().toString();
    }

    /**
     * Description:自定义短信接口 此处用来给edittext自动填充短信中获得的验证码
     */
    private class GetSMS implements SMSReceiver.GetGalsazoSms {
        @Override
        public void returnSmsData(String body) {
            String smsData = body;
            // Puts the string the receiver hands over straight into the code field, replacing
            // whatever the user typed.
            ResetPhoneNextActivity.this.registerEditVerificationCode.setText(smsData);
        }
    }

    /**
     * Description:发送验证码
     */
    class sendYZMTask extends AsyncTask<String, Integer, String> {
        SVProgressHUD pd;
        private String phone;

        public sendYZMTask(String name) {
            phone = name;
        }

        @Override
        protected void onPreExecute() {
            pd = new SVProgressHUD(ResetPhoneNextActivity.this);
            pd.showWithStatus("正在获取验证码", true);

        }

        /**
         * The params argument is ignored and the phone comes from the constructor; any exception
         * yields null, which onPostExecute treats as a failed send.
         */
        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                GmcSystemService manager = NaispWsContextGmc.getContext("http://api.example/WebService.do?request").getManager(
                        GmcSystemService.class, 6000);
                //发送验证码
                result = manager.sendyzm(phone, 1);
            } catch (Exception e) {
                e.printStackTrace();
                result = null;
            }
            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            // Only the exact string "true" counts as sent; the send button is then handed to
            // CountDownTimerUtils with 120000 and 1000, and focus moves to the code field.
            if (result != null && "true".equals(result)) {
                UIUtil.showMsg(ResetPhoneNextActivity.this, "验证码发送成功", false);
                new CountDownTimerUtils(
                        registerBtnSendVerificationCode, 120000L, 1000L).start();
                registerEditVerificationCode.requestFocus();
            } else {
                UIUtil.showMsg(ResetPhoneNextActivity.this, "验证码发送失败");
            }
        }
    }

    class UpdateInfoTask extends
            AsyncTask<String, Integer, String> {
        SVProgressHUD pd;

        @Override
        protected void onPreExecute() {
            pd = new SVProgressHUD(ResetPhoneNextActivity.this);
            pd.showWithStatus("更新中", true);
        }


        @Override
        protected String doInBackground(String... params) {
            String result = null;
            try {
                GmcIUserService manager = NaispWsContextGmc.getContext("http://api.example/WebService.do?request").getManager(
                        GmcIUserService.class, 6000);
                GmcSystemService gmcSystemService = NaispWsContextGmc.getContext("http://api.example/WebService.do?request").getManager(
                        GmcSystemService.class, 6000);

                // The code is verified first, and only the exact reply "true" leads on to the
                // reset or update call. A null reply becomes a fixed error message, while any
                // other reply is passed on unchanged.
                result = gmcSystemService.compareYzm(phone, yzm);
                if (!TextUtils.isEmpty(result) && "true".equals(result)) {
                    if (from == 0) {
                        GmcResult findResult = gmcSystemService.doFindpassword(yzm, pwd, phone);
                        // Packs status and description as "status/description": status 0 with
                        // description "ok" becomes "0/ok", which onPostExecute splits back apart.
                        result = findResult.getStatus() + "/" + findResult.getDescribe();
                    } else {
                        GmcTSUserBean user = new GmcTSUserBean();
                        user.setId(sharePre.getPres("userId"));
                        user.setMobilePhone(phone);
                        // In phone-change mode the server reply itself is the result, and an empty
                        // reply means success below.
                        result = manager.personSetting(user);
                    }

                } else if (result == null) {
                    result = "验证码校验失败";
                }
            } catch (Exception e) {
                e.printStackTrace();
                result = "请求服务器异常";
            }
            return result;
        }


        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            // The password flow splits on "/". "0/ok" gives split[0] "0" and succeeds, and
            // "2/expired" shows "expired". A string with no slash, such as the code-check message
            // or the request-error message, has one part that is not "0", so the generic failure
            // message is shown.
            if (from == 0) {
                String[] split = result.split("/");
                if (split[0].equals("0")) {
                    UIUtil.showMsg(ResetPhoneNextActivity.this, "密码已重置", false);
                    finish();
                } else {
                    if (split.length > 1) {
                        UIUtil.showMsg(ResetPhoneNextActivity.this, split[1]);
                    } else {
                        UIUtil.showMsg(ResetPhoneNextActivity.this, "操作失败");
                    }
                }
            } else {
                // The phone flow treats an empty result as success and only then saves the new
                // number under "mobileNumber", the key ResetPhoneActivity displays; any other text
                // is shown as the error.
                if (TextUtils.isEmpty(result)) {
                    sharePre.putPres("mobileNumber", phone);
                    UIUtil.showMsg(ResetPhoneNextActivity.this, "更新成功", false);
                    finish();
                } else {
                    UIUtil.showMsg(ResetPhoneNextActivity.this, result);
                }
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration done through registerFilter in onCreate.
        unregisterReceiver(smsReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
