/*
 * Shows one sent internal message read-only. initParms takes the GmcSmsSendBean passed under the
 * extra "gmcSmsBean", and initView fills in the sender, the formatted send time, the receivers and
 * the content from it. If the extra is absent, initView shows an error popup instead. getReceiver
 * turns the bean's raw receiver text into a comma-separated list of names.
 */
package com.dordanix.galsazo.government.ui.find.nbdx;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.oa.manageroa.smsSend.GmcSmsSendBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.NBDXReceive;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import json.JSONArray;
import json.JSONObject;

public class NBDXDetailActivity extends GovBaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.tv_add_people)
    TextView tvAddPeople;
    @BindView(R.id.tv_addtime)
    TextView tvAddtime;
    @BindView(R.id.tv_nbdx_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_content)
    TextView tvContent;

    private Context context;
    /**
     * Null when the launching intent has no such extra; initView checks for this before use.
     */
    private GmcSmsSendBean gmcSmsSendBean;

    public void onPause()
    {
        super.onPause();
        StatService.onPause(this);
    }
    public void onResume()
    {
        super.onResume();
        StatService.onResume(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initParms(Bundle parms) {
        ButterKnife.bind(this);
        context=this;
        gmcSmsSendBean= (GmcSmsSendBean) getIntent().getSerializableExtra("gmcSmsBean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nbdx_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        GovViewUtil govViewUtil=new GovViewUtil(context,titleBar);
        govViewUtil.initTitleBar("详情",null , null);

        if (gmcSmsSendBean!=null){
            tvAddPeople.setText("创建人："+gmcSmsSendBean.getSmsSendname());
            // GovDateUtil formats the send time as a string that includes seconds.
            tvAddtime.setText("创建时间："+ GovDateUtil.getDateWithSeconds(gmcSmsSendBean.getSmsSendtime()));
            tvReceiver.setText("接收人：" + getReceiver());
            tvContent.setText(gmcSmsSendBean.getSmsContent());
        }else {
            SVProgressHUD svProgressHUD=new SVProgressHUD(this);
            svProgressHUD.showErrorWithStatus("加载错误，请重试", false);
        }

    }

    /**
     * Collects NBDXReceive items from the receiver JSON array, then joins their names.
     */
    private String getReceiver() {
        List<NBDXReceive> list = new ArrayList<NBDXReceive>();
        try {
            String json1 = gmcSmsSendBean.getSmsReceive();
            // The raw text is wrapped as the value of the key smsReceive so that it can be read
            // back as an array through JSONObject.
            json1 = "{smsReceive=" + json1 + "}";
            JSONObject jsonO = new JSONObject(json1);
            JSONArray jsonArray = jsonO.getJSONArray("smsReceive");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                NBDXReceive nbdxReceive = new NBDXReceive();
                nbdxReceive.setGuid(object.getString("guid"));
                nbdxReceive.setName(object.getString("name"));
                nbdxReceive.setPhone(object.getString("phone"));
                list.add(nbdxReceive);
            }
        } catch (Exception e) {
            // Any parse or lookup error is printed and swallowed. Entries parsed before the error
            // stay in the list, so the result can be partial.
            e.printStackTrace();
        }

        StringBuffer sb = new StringBuffer();
        String result;
        if (list.size() > 0) {
            for (NBDXReceive rece : list) {
                sb.append(rece.getName() + ",");
            }
        }
        result = sb.toString();
        // Example: names A and B give "A,B," and then "A,B". An empty list, or a list where no
        // entry parsed, gives the placeholder text instead.
        if (!TextUtils.isEmpty(result))
            result = result.substring(0, result.lastIndexOf(","));
        else
            result = "暂无信息";

        return result;
    }
}
