/*
 * Lets the user choose feedback filter criteria (a category, a user identity, a start date and an
 * end date) and hands them back to the calling activity as result extras. On creation it reads the
 * stored user and starts a background query for category groups. When that task completes it
 * starts a second query for identity types, and only the second task closes the loading indicator,
 * so the two requests run one after the other. Both results fill shared lists that the click
 * handler turns into pick dialogs. On submit, the chosen identity name is mapped back to its code
 * through the stored type list.
 */
package com.dordanix.galsazo.government.ui.find.FeedBack;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.cyvonia.galsazo.gmc.bean.system.category.GroupBean;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypeBean;
import com.cyvonia.galsazo.gmc.service.gmcsystemservice.GmcSystemService;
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
import com.dordanix.galsazo.modulepackage.dialog_lib.time_pickview.TimePickerView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 信息反馈筛选
 */
public class FeedBackFilterActivity extends Activity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btnNoticeType)
    TextView btnNoticeType;
    @BindView(R.id.linear_type)
    LinearLayout linearType;
    @BindView(R.id.btnUserIdenty)
    TextView btnUserIdenty;
    @BindView(R.id.linear_identy)
    LinearLayout linearIdenty;
    @BindView(R.id.btnStartDate)
    TextView btnStartDate;
    @BindView(R.id.linear_startTime)
    LinearLayout linearStartTime;
    @BindView(R.id.btnEndDate)
    TextView btnEndDate;
    @BindView(R.id.linear_endTime)
    LinearLayout linearEndTime;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.scrollView_content)
    ScrollView scrollViewContent;
    /**
     * Holds this activity so the inner listeners and tasks can pass it where a Context or Activity
     * is needed.
     */
    private Activity ac;
    private static final String LOG_TAG = "FeedBackFilterActivity";

    /**
     * Shared loading indicator: QueryFeedTypeAsyncTask creates and shows it, and
     * QueryUserIdentyAsyncTask dismisses it. It is null until the first task starts.
     */
    private SVProgressHUD svProgressHUD;
    private User user;
    private GovSharePreInterface sharePre;

    /**
     * Category names for the type dialog. They are appended by QueryFeedTypeAsyncTask and stay
     * empty if that query fails or returns nothing.
     */
    private ArrayList<DialogMenuItem> dialogMenuItems = new ArrayList<>();
    /**
     * Identity names for the identity dialog, in the same order as typeBeanList, built from a
     * non-empty identity query result.
     */
    private ArrayList<DialogMenuItem> dialogMenuItemsUserIdenty = new ArrayList<>();
    /**
     * Full identity types, replaced only by a non-empty query result; submit uses it to turn the
     * shown name into a type code.
     */
    private List<TSTypeBean> typeBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_filter);
        // Binding has to come before initView, because it sets titleBar and every other view field
        // used later.
        ButterKnife.bind(this);
        ac = this;
        // Created before initView because the user JSON and the task's owner lookup both read from
        // it.
        sharePre = new GovSharePreInterface(ac);
        initView();
    }

    @SuppressLint("NewApi")
    private void initView() {
        // Parses the user saved as JSON under "userbean". The category task dereferences it
        // whenever no "empOwnner" value is stored.
        user = new Gson().fromJson(sharePre.getPres("userbean"), User.class);
        new GovViewUtil(ac, titleBar).initTitleBar("筛选", null, null);
        QueryFeedTypeAsyncTask queryFeedTypeAsyncTask = new QueryFeedTypeAsyncTask(ac);
        // Starts the chain: this task's completion starts the identity query.
        queryFeedTypeAsyncTask.execute();
    }

    /**
     * Receives clicks from all five bound views and tells them apart by view id.
     */
    @OnClick({R.id.btnNoticeType, R.id.btnUserIdenty, R.id.linear_startTime, R.id.linear_endTime,R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            //选择类型
            case R.id.btnNoticeType:
                // An empty list means the category query has not finished, failed or found
                // nothing. In that case no dialog opens and an error is shown instead.
                if (dialogMenuItems.size() == 0) {
                    SVProgressHUD svProgressHUD = new SVProgressHUD(ac);
                    svProgressHUD.showErrorWithStatus("类别加载失败", false);
                    return;
                }
                final NormalListDialog normalListDialog = new NormalListDialog(ac, dialogMenuItems);
                normalListDialog.show();
                normalListDialog.title("请选择类别").titleBgColor(Color.parseColor("#2EB3E8"));
                normalListDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        normalListDialog.dismiss();
                        // The dialog lists dialogMenuItems in order, so the clicked position
                        // indexes that same list to get the chosen name.
                        btnNoticeType.setText(dialogMenuItems.get(position).mOperName);
                    }
                });
                break;
            //选择用户身份
            case R.id.btnUserIdenty:
                // Same guard as for categories, applied to the identity list filled by the second
                // query.
                if (dialogMenuItemsUserIdenty.size() == 0) {
                    SVProgressHUD svProgressHUD = new SVProgressHUD(ac);
                    svProgressHUD.showErrorWithStatus("类别加载失败", false);
                    return;
                }

                final NormalListDialog normalListDialogIdenty = new NormalListDialog(ac, dialogMenuItemsUserIdenty);
                normalListDialogIdenty.show();
                normalListDialogIdenty.title("请选择类别").titleBgColor(Color.parseColor("#2EB3E8"));
                normalListDialogIdenty.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        normalListDialogIdenty.dismiss();
                        btnUserIdenty.setText(dialogMenuItemsUserIdenty.get(position).mOperName);
                    }
                });
                break;
            //选择开始时间
            case R.id.linear_startTime:
                // The picker opens at today's date. The picked date is written into the field as
                // text from getTime, and submit later returns that text unchanged.
                TimePickerView timePickerView = new TimePickerView(ac, TimePickerView.Type.YEAR_MONTH_DAY);
                timePickerView.setTime(new Date());
                timePickerView.setCyclic(false);
                timePickerView.setCancelable(true);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        btnStartDate.setText(getTime(date));
                    }
                });
                timePickerView.show();
                break;
            //选择结束时间
            case R.id.linear_endTime:
                TimePickerView timePickerView1 = new TimePickerView(ac, TimePickerView.Type.YEAR_MONTH_DAY);
                timePickerView1.setTime(new Date());
                timePickerView1.setCyclic(false);
                timePickerView1.setCancelable(true);
                timePickerView1.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date) {
                        btnEndDate.setText(getTime(date));
                    }
                });
                timePickerView1.show();
                break;
            //提交筛选条件
            case R.id.btnSubmit:
                // Submit goes ahead when doCheck finds at least one of the four fields filled.
                if (doCheck()){
                    Intent intent=new Intent();
                    // Type and dates go back as the displayed text; a field left blank sends an
                    // empty string.
                    intent.putExtra("isCancel",false);
                    intent.putExtra("type",btnNoticeType.getText().toString());
                    intent.putExtra("startTime",btnStartDate.getText().toString());
                    intent.putExtra("endTime",btnEndDate.getText().toString());
                    // The identity is returned as a type code, not as a name. The loop compares
                    // the shown name with each type name, and if two types share a name the later
                    // match overwrites the extra. A blank identity sends an empty code.
                    if (!TextUtils.isEmpty(btnUserIdenty.getText().toString())) {
                        for (int i = 0; i < typeBeanList.size(); i++) {
                            if (btnUserIdenty.getText().toString().equals(typeBeanList.get(i).getTypename())) {
                                intent.putExtra("identy", typeBeanList.get(i).getTypecode());
                            }
                        }
                    }else {
                        intent.putExtra("identy", "");
                    }
                    // Result code 1 with these extras is what the caller receives once this
                    // activity finishes.
                    ac.setResult(1,intent);
                    ac.finish();
                }
                break;
        }
    }

    /**
     * Returns false, with a prompt, only when all four fields are empty. For example, filling just
     * the end date returns true.
     */
    private boolean doCheck() {
        boolean result=true;
        if (TextUtils.isEmpty(btnNoticeType.getText().toString()) && TextUtils.isEmpty(btnUserIdenty.getText().toString())
                && TextUtils.isEmpty(btnStartDate.getText().toString()) && TextUtils.isEmpty(btnEndDate.getText().toString())){
            result=false;
            SVProgressHUD progressHUD=new SVProgressHUD(ac);
            progressHUD.showErrorWithStatus("请补充筛选条件",false);
        }
        return result;
    }

    /**
     * Builds a new SimpleDateFormat on each call with the default locale and time zone. The result
     * is a four-digit year, two-digit month and two-digit day joined by hyphens.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 异步访问网络-检索信息类别数据
     */
    public class QueryFeedTypeAsyncTask extends AsyncTask<Void, Void, List<GroupBean>> {
        private Context context;

        public QueryFeedTypeAsyncTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The indicator is stored in the activity field so the identity task can dismiss it
            // later; this task therefore has to run first.
            svProgressHUD = new SVProgressHUD(ac);
            svProgressHUD.showWithStatus("加载中...", false);
        }

        @Override
        protected List<GroupBean> doInBackground(Void... params) {
            try {
                // Any exception from the service lookup or the call is caught and returns null,
                // which onPostExecute handles like an empty result.
                GmcGroupServiceI gmcGroupServiceI = NaispWsContextGmc.getContext("http://ws.example/WebService.do?request").
                        getManager(GmcGroupServiceI.class, 10000);
                // The owner id is the stored "empOwnner" value when one exists, otherwise the
                // logged-in user's id. The second argument is passed through as is.
                if (TextUtils.isEmpty(sharePre.getPres("empOwnner"))) {
                    return gmcGroupServiceI.findGroupByOwnerAndType(user.getUserBean().getId(), ",2");
                } else {
                    return gmcGroupServiceI.findGroupByOwnerAndType(sharePre.getPres("empOwnner"), ",2");
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<GroupBean> groupBeen) {
            // The identity query starts before this result is checked, so it runs even after a
            // failure here, and it is what closes the loading indicator.
            QueryUserIdentyAsyncTask queryNoticeTypeAsyncTask = new QueryUserIdentyAsyncTask(ac);
            queryNoticeTypeAsyncTask.execute();
            if (groupBeen != null && groupBeen.size() > 0) {
                for (int i = 0; i < groupBeen.size(); i++) {
                    // Appends one item per group name, in the order returned; existing items are
                    // not cleared first.
                    dialogMenuItems.add(new DialogMenuItem(groupBeen.get(i).getGroupName(), 0));
                }
            }
        }
    }

    /**
     * 异步访问网络-检索用户身份数据
     */
    public class QueryUserIdentyAsyncTask extends AsyncTask<Void, Void, List<TSTypeBean>> {
        private Context context;

        public QueryUserIdentyAsyncTask(Context context) {
            this.context = context;
        }


        @Override
        protected List<TSTypeBean> doInBackground(Void... params) {
            // Stays null if the call throws, so onPostExecute receives null and treats it like an
            // empty result.
            List<TSTypeBean> list = null;
            try {
                list = NaispWsContextGmc.getContext("http://ws.example/WebService.do?request").getManager(GmcSystemService.class, 10000).findTypeInDictionary("feedbackID");
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<TSTypeBean> tsTypeBeen) {
            // Closes the indicator opened by the category task. The null check covers the case
            // where this task runs without that one.
            if (null != svProgressHUD) {
                svProgressHUD.dismissImmediately();
            }
            if (tsTypeBeen != null && tsTypeBeen.size() > 0) {
                // Keeps the beans themselves, since the dialog items carry only names and submit
                // needs each type's code.
                typeBeanList = tsTypeBeen;
                for (int i = 0; i < tsTypeBeen.size(); i++) {
                    dialogMenuItemsUserIdenty.add(new DialogMenuItem(tsTypeBeen.get(i).getTypename(), 0));
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause to the statistics service, paired with the onResume call below.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to the statistics service, paired with the onPause call above.
        StatService.onResume(this);
    }
}
