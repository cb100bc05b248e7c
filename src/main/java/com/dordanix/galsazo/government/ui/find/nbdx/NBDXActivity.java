/*
 * Lets the user write an internal SMS and send it. Tapping the recipient field opens
 * ObjectSelectActivity for a result, and onActivityResult joins the chosen nodes' names, phones
 * and ids into comma-separated strings kept in fields. doSubmit checks both inputs and the
 * connection, then builds a GmcSmsSendBean from those strings and the sender's values in shared
 * preferences, and posts it through GovHttpTask. The title bar's right action opens the history
 * screen. The recipient strings are set only by a non-empty selection result.
 */
package com.dordanix.galsazo.government.ui.find.nbdx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.bean.oa.manageroa.smsSend.GmcSmsSendBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.NodeBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.government.task.GovHttpTask;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NBDXActivity extends GovBaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.etNbdxObject)
    EditText etNbdxObject;
    @BindView(R.id.etNbdxContent)
    EditText etNbdxContent;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private Context context;
    /**
     * Read in doSubmit for the sender's name, ids, account and area code, each stored under its
     * own string key.
     */
    private GovSharePreInterface sharePre;
    /**
     * Replaced by the selection result; the list created in initParms only gives the field a
     * non-null starting value.
     */
    private List<NodeBean> checkNodes;

    private StringBuffer objNameSB;
    private StringBuffer objPhoneSB;
    private StringBuffer objIdSB;
    /**
     * Comma-joined recipient names, phones and ids, all set together in onActivityResult and read
     * by doSubmit; null until a non-empty selection arrives.
     */
    private String objName, objPhone, objId;
    /**
     * Paired with onResume so the analytics library records each pause and resume of this screen.
     */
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
        // Fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
        context=this;
        sharePre=new GovSharePreInterface(context);
        checkNodes=new ArrayList<>();
        objNameSB=new StringBuffer();
        objPhoneSB=new StringBuffer();
        objIdSB=new StringBuffer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nbdx;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        GovViewUtil govViewUtil=new GovViewUtil(context,titleBar);
        govViewUtil.initTitleBar("新建", "历史", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NBDXHistoryActivity.class);
                startActivity(intent);
            }
        });

        etNbdxObject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ObjectSelectActivity.class);
                // 993 is the request code that onActivityResult matches to read the selection.
                startActivityForResult(intent, 993);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSubmit();
            }
        });
    }
    //提交内部短信
    private void doSubmit(){
        // The recipient field's text is only tested for emptiness; the recipient data actually
        // sent comes from objName, objPhone and objId.
        final String object=etNbdxObject.getText().toString();
        final String content=etNbdxContent.getText().toString();

        if (TextUtils.isEmpty(object)){
            UIUtil.showMsg(context, "请选择发送对象");
            return;
        }
        if (TextUtils.isEmpty(content)){
            UIUtil.showMsg(context, "请输入内容");
            return;
        }

        // Checked after the input checks, so a missing recipient or empty content is reported even
        // while offline.
        if (!CheckStateInterface.checkConnection(context)) {
            JqDialog.showMsg(context, "网络连接出错啦");
            return;
        }

        GmcSmsSendBean gmcSmsSendBean=new GmcSmsSendBean();

        gmcSmsSendBean.setSmsSendname(sharePre.getPres("realname"));
        gmcSmsSendBean.setComefrom(7);
        gmcSmsSendBean.setSmsGuid(sharePre.getPres("userId"));
        // The send time is the device clock at the moment of submit.
        gmcSmsSendBean.setSmsSendtime(new Date());
        gmcSmsSendBean.setSmsContent(content);
        gmcSmsSendBean.setSmsOrgguid(sharePre.getPres("orgId"));
        gmcSmsSendBean.setSmsOwnerguig(sharePre.getPres("empOwnner"));
        gmcSmsSendBean.setAccount(sharePre.getPres("username"));
        gmcSmsSendBean.setSendAreacode(sharePre.getPres("areacode"));
        gmcSmsSendBean.setReceiveName(objName);
        gmcSmsSendBean.setReceivePhone(objPhone);
        gmcSmsSendBean.setReceiveEmpId(objId);

        // The progress dialog is handed to the task, and the listener receives the server's reply
        // as a GmcResult.
        GovHttpTask.NBDXSubmit(new SVProgressHUD(context), gmcSmsSendBean, new OnLoadObjectFinishListener() {
            @Override
            public void onLoadObjectFinish(Object result) {
                GmcResult gmcResult = (GmcResult) result;

                    // Status 0 counts as success and clears both fields; any other status shows
                    // the server's describe text and keeps the input so the user can retry.
                    if (gmcResult.getStatus() == 0) {
                        UIUtil.showMsg(context, "发送成功");
                        etNbdxObject.setText("");
                        etNbdxContent.setText("");
                    } else {
                        UIUtil.showMsg(context, gmcResult.getDescribe());
                    }


            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed selection leaves the earlier recipients unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 993:
                    checkNodes = (List<NodeBean>) data.getSerializableExtra("checkNodes");
                    // A null or empty list also keeps the earlier recipients.
                    if (checkNodes!=null&&checkNodes.size()>0){
                        // Fresh buffers, so a second selection replaces the first one instead of
                        // extending it.
                        objNameSB=new StringBuffer();
                        objPhoneSB=new StringBuffer();
                        objIdSB = new StringBuffer();
                        for (NodeBean nodeBean:checkNodes){
                            objNameSB.append(nodeBean.getName()+",");
                            objPhoneSB.append(nodeBean.getMobileNum()+",");
                            objIdSB.append(nodeBean.getId()+",");
                        }

                        objName=objNameSB.toString();
                        objPhone=objPhoneSB.toString();
                        objId = objIdSB.toString();

                        // Each buffer ends with one trailing comma, which lastIndexOf finds and
                        // cuts off: nodes A and B give "A,B," and then "A,B". The list is
                        // non-empty here, so the comma is always present.
                        objName=objName.substring(0,objName.lastIndexOf(","));
                        objPhone=objPhone.substring(0,objPhone.lastIndexOf(","));
                        objId=objId.substring(0,objId.lastIndexOf(","));
                        // Only the names are shown; the phones and ids stay in fields for
                        // doSubmit.
                        etNbdxObject.setText(objName);
                    }
                    break;
            }
        }
    }
}
