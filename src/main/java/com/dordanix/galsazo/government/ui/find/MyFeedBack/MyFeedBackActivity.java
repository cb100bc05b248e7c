/*
 * Shows a feedback form with a type picked from a dialog, a title and a content box, and submits
 * it to a web service. onCreate restores the logged-in user from JSON in shared preferences, sets
 * up the title bar, and starts QueryFeedTypeAsyncTask, which loads category groups into
 * dialogMenuItems. The type button lists those items in a dialog, and the chosen name becomes the
 * button text. Submit validates the three inputs, builds a GmcFeedbackBean from them and from the
 * user, and sends it in AddFeedBackAsyncTask, which clears the form on success. Each task shows a
 * progress HUD before its call and dismisses it on the UI thread afterwards.
 */
package com.dordanix.galsazo.government.ui.find.MyFeedBack;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackBean;
import com.cyvonia.galsazo.gmc.bean.system.category.GroupBean;
import com.cyvonia.galsazo.gmc.service.oa.feedback.GmcFeedbackServiceIn;
import com.cyvonia.galsazo.gmc.service.system.category.GmcGroupServiceI;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.User;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.entity.DialogMenuItem;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnOperItemClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalListDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyFeedBackActivity extends Activity {
    private static final String LOG_TAG = "MyFeedBackActivity";
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @BindView(R.id.etFeedBackContent)
    EditText etFeedBackContent;
    @BindView(R.id.etFeedBackTitle)
    EditText etFeedBackTitle;
    @BindView(R.id.btnFeedBackType)
    Button btnFeedBackType;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Rebuilt by getBean on every submit. Each AddFeedBackAsyncTask keeps the reference it was
     * given, so a later rebuild does not touch a request already in flight.
     */
    private GmcFeedbackBean gmcFeedBackBean;

    private Activity ac;
    private String title;
    private GovSharePreInterface sharePre;

    // 当前登录用户
    private User user;

    // 弹出menu的数据
    private ArrayList<DialogMenuItem> dialogMenuItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feed_back);
        ButterKnife.bind(this);
        ac = this;
        title = getIntent().getStringExtra("title");
        sharePre = new GovSharePreInterface(ac);
        initView();
        // Runs after initView so that user is already parsed. doInBackground dereferences user
        // when the empOwnner preference is empty.
        new QueryFeedTypeAsyncTask(ac).execute();
    }

    @SuppressLint("NewApi")
    private void initView() {

        Gson gson = new Gson();

        // Every later use of user dereferences it without a null check, so a saved "userbean" JSON
        // is a precondition for this screen.
        user = gson.fromJson(sharePre.getPres("userbean"), User.class);

        // 初始化标题栏
        new GovViewUtil(ac, titleBar).initTitleBar("新建", "历史", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ac, MyFeedBackListActivty.class));

            }
        });
    }

    @OnClick({R.id.btnSubmit, R.id.btnFeedBackType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit://提交
                // Validation runs first, so getBean only sees a chosen type and a non-blank title
                // and content.
                if (doChenck()) {
                    getBean();
                    new AddFeedBackAsyncTask(ac, gmcFeedBackBean).execute();
                }
                break;
            case R.id.btnFeedBackType://反馈类型：
                // Reuses onTouchEvent only to hide the soft keyboard before the dialog opens. That
                // method ignores its argument, so null is accepted.
                onTouchEvent(null);
                showFeedBackType();
                break;
        }
    }

    private void getBean() {
        gmcFeedBackBean = new GmcFeedbackBean();
        gmcFeedBackBean.setFbMessagecontent(etFeedBackContent.getText().toString());
        gmcFeedBackBean.setFbMessagetittle(etFeedBackTitle.getText().toString());
        gmcFeedBackBean.setFbMessagetype(btnFeedBackType.getText().toString());
        gmcFeedBackBean.setFbAddpersonguid(user.getUserBean().getId());

        // Type names come from the server's groups. Only these two labels map to an identity, "1"
        // or "2"; any other label leaves the identity unset.
        if (btnFeedBackType.getText().toString().equals("粉丝反馈")) {
            gmcFeedBackBean.setFbAddpersonidentity("1");
        } else if (btnFeedBackType.getText().toString().equals("职员反馈")) {
            gmcFeedBackBean.setFbAddpersonidentity("2");
        }

        gmcFeedBackBean.setFbAddpersontel(user.getUserBean().getMobilePhone());
        Log.e(LOG_TAG, "userPhone = " + user.getUserBean().getMobilePhone());
        // A new feedback always starts as not replied (0).
        gmcFeedBackBean.setFbIsreply(0);

        // 如果Employee为空则是c端用户
        if (user.getEmployeeBean() != null) {
            // An employee's feedback belongs to the employee's owner unit.
            gmcFeedBackBean.setOwnerguid(user.getEmployeeBean().getEmpOwnner());
        } else {
            // c端用户以自身id作为所属
            gmcFeedBackBean.setOwnerguid(user.getUserBean().getId());
        }

        gmcFeedBackBean.setMobile(user.getUserBean().getMobilePhone());
        gmcFeedBackBean.setRealname(user.getUserBean().getRealName());
        gmcFeedBackBean.setCreateName(user.getUserBean().getRealName());
        // The creation date comes from the device clock at submit time.
        gmcFeedBackBean.setCreateDate(new Date());
    }

    private boolean doChenck() {
        // Only ASCII spaces are stripped, so "   " counts as empty but a title made of tabs or
        // newlines passes. The checks run in the order type, title, content, and only the first
        // failure is shown.
        if (TextUtils.isEmpty(btnFeedBackType.getText().toString().replace(" ", ""))) {
            new SVProgressHUD(ac).showErrorWithStatus("请选择类别", false);
            return false;
        } else if (TextUtils.isEmpty(etFeedBackTitle.getText().toString().replace(" ", ""))) {
            new SVProgressHUD(ac).showErrorWithStatus("请填写标题", false);
            return false;
        } else if (TextUtils.isEmpty(etFeedBackContent.getText().toString().replace(" ", ""))) {
            new SVProgressHUD(ac).showErrorWithStatus("请填写内容", false);
            return false;
        }
        return true;
    }

    /**
     * 显示反馈类别
     */
    private void showFeedBackType() {
        // The list is empty when the type query failed, returned no groups, or has not finished
        // yet. All three cases show the same load-failure message.
        if (dialogMenuItems.size() == 0) {
            new SVProgressHUD(ac).showErrorWithStatus("类别加载失败", false);
        } else {
            final NormalListDialog normalListDialog = new NormalListDialog(ac, dialogMenuItems);
            normalListDialog.show();
            normalListDialog.title("请选择类别").titleBgColor(Color.parseColor("#2EB3E8"));
            normalListDialog.setOnOperItemClickL(new OnOperItemClickL() {
                @Override
                public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                    normalListDialog.dismiss();
                    // The button text set here is later read by getBean as the message type and by
                    // the identity mapping.
                    btnFeedBackType.setText(dialogMenuItems.get(position).mOperName);
                }
            });
        }
    }

    public class AddFeedBackAsyncTask extends AsyncTask<Void, Void, Boolean> {
        SVProgressHUD svProgressHUD = null;
        private Context context;
        private GmcFeedbackBean gmcFeedbackBean;

        public AddFeedBackAsyncTask(Context context, GmcFeedbackBean gmcFeedbackBean) {
            this.context = context;
            this.gmcFeedbackBean = gmcFeedbackBean;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The HUD is attached to the activity, not to the context field.
            svProgressHUD = new SVProgressHUD(ac);
            svProgressHUD.showWithStatus("加载中...", false);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean result = false;
            try {
                // Any exception from building the client or from the call is caught, and the task
                // reports false.
                GmcFeedbackServiceIn service = NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcFeedbackServiceIn.class, 10000);
                result = service.addFeedback(gmcFeedbackBean);
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean o) {
            if (svProgressHUD != null)
                svProgressHUD.dismissImmediately();
            // doInBackground never returns null, so unboxing here cannot fail.
            if (o) {
                new SVProgressHUD(ac).showSuccessWithStatus("反馈成功", false);
                // Clearing the type button means a resubmit must pick a type again, or doChenck
                // rejects it.
                btnFeedBackType.setText("");
                etFeedBackTitle.setText("");
                etFeedBackContent.setText("");
            } else {
                new SVProgressHUD(ac).showErrorWithStatus("反馈失败", false);
            }
        }
    }

    /**
     * 查询反馈类别的后台服务
     */
    public class QueryFeedTypeAsyncTask extends AsyncTask<Void, Void, List<GroupBean>> {

        SVProgressHUD svProgressHUD = null;
        private Context context;


        public QueryFeedTypeAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            svProgressHUD = new SVProgressHUD(ac);
            svProgressHUD.showWithStatus("加载中...", false);
        }

        @Override
        protected List<GroupBean> doInBackground(Void... params) {
            try {

                GmcGroupServiceI service = NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcGroupServiceI.class, 10000);

                // 没有所属单位时按用户自身id查询
                if (TextUtils.isEmpty(sharePre.getPres("empOwnner"))){
                    Log.e(LOG_TAG, "------------------id=" + user.getUserBean().getId());
                    // The type filter ",2" is passed as-is to the service.
                    return service.findGroupByOwnerAndType(user.getUserBean().getId(), ",2");
                } else {
                    return service.findGroupByOwnerAndType(sharePre.getPres("empOwnner"), ",2");
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after an exception. onPostExecute treats null as no categories.
            return null;
        }

        @Override
        protected void onPostExecute(List<GroupBean> groupBeen) {
            if (svProgressHUD != null)
                svProgressHUD.dismissImmediately();
            if (groupBeen != null) {

                Log.e(LOG_TAG, "groupBeen = -----" + groupBeen.toString());

            }
            // Items are appended, not replaced. The task runs once per onCreate, so the list is
            // filled once per activity instance.
            if (groupBeen != null && groupBeen.size() > 0) {
                for (int i = 0; i < groupBeen.size(); i++) {
                    dialogMenuItems.add(new DialogMenuItem(groupBeen.get(i).getGroupName(), 0));
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //Gets the window containing the focus
        return getCurrentFocus() == null || imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // StatService.onPause is paired with StatService.onResume below, so page-time statistics
        // cover only the visible period.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
