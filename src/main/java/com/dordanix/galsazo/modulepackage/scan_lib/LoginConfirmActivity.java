/*
 * Confirms a login prompted by a scanned code. It takes token and guid from the launching intent
 * and, when the login button is pressed, posts both in the background. A reply of "success"
 * (ignoring newlines) closes the screen silently. Any other reply, an empty reply or a failed
 * request shows a timeout message, and in every case the screen then closes.
 */
package com.dordanix.galsazo.modulepackage.scan_lib;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.BaseActivity;
import com.dordanix.galsazo.modulepackage.base.UIUtil;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 免登录登录页面
 */
public class LoginConfirmActivity extends BaseActivity implements View.OnClickListener{
    private TextView btnClose;
    private TextView btnExit;
    private Button btnLogin;
    private String token;
    private String guid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle parms) {
        // Both values come from the scanner's token task; either is null when the intent lacks it
        // and is posted as such.
        token = getIntent().getStringExtra("token");
        guid = getIntent().getStringExtra("guid");
        Log.e("tag", "guid: "+guid);
        // Requires the layout from getLayoutId to be inflated already, or these lookups return
        // null.
        btnClose = (TextView) findViewById(R.id.btn_close);
        btnLogin = (Button) findViewById(R.id.btn_login);
        btnExit = (TextView) findViewById(R.id.btn_exit);
        btnClose.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnExit.setOnClickListener(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_login_confirm;
    }
    @Override
    public void initView() {
    }
    @Override
    public void initData() {
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and exit both just finish without sending anything.
        if(id == R.id.btn_close || id == R.id.btn_exit){
            finish();
        }else if(id == R.id.btn_login){
            // Each press starts a new task; nothing stops repeated presses from posting again.
            new LoginForComputerTask().execute();
        }
    }
    private class LoginForComputerTask extends AsyncTask<Void,Void,String>{
        String outString;
        @Override
        protected void onPreExecute() {

        }
        @Override
        protected String doInBackground(Void... params) {
            try{
                Map<String, String> param = new HashMap<>();
                param.put("token", token);
                param.put("guid", guid);
                URL url = new URL("http://app.example/appToken.jspx");
                // Any exception makes its message the result, so a failure reaches onPostExecute
                // as a non-"success" string, or as null when the exception has no message.
                outString = HttpUtils.submitPostData(param, "UTF-8", url);
            }catch (Exception e){
                outString = e.getMessage();
            }
            return outString;
        }

        @Override
        protected void onPostExecute(String result) {
            if(!TextUtils.isEmpty(result)){
                // Newlines are removed so that a reply such as "success\n" still matches; a match
                // shows nothing.
                if(result.replace("\n", "").equals("success")){
                }
                else{
                    UIUtil.showMsg(LoginConfirmActivity.this, "登录超时", true);
                }
            }
            else{
                UIUtil.showMsg(LoginConfirmActivity.this, "登录超时", true);
            }
            //通知电脑登陆成功或失败
            finish(); //然后关闭本页面
        }
    }
}
