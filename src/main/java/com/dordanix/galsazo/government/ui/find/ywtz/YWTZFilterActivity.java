/*
 * Runs a filter form whose input is a title, a category, a start date and an end date, and returns
 * these values to the calling screen. On create it binds the views and reads the stored user. It
 * then starts a background task that fetches the category names into the dialog item list. The
 * click handler opens the category dialog and the two date pickers from that shared state. On
 * submit, doCheck must pass; the four display strings are then put into a result intent and the
 * screen finishes.
 */
package com.dordanix.galsazo.government.ui.find.ywtz;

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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.cyvonia.galsazo.gmc.bean.system.category.GroupBean;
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

public class YWTZFilterActivity extends Activity{

    private static final String LOG_TAG = "YWTZFilterActivity";
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.etNoticeTitle)
    EditText etNoticeTitle;            //公告标题
    @BindView(R.id.btnNoticeType)
    TextView btnNoticeType;            //公告类别
    @BindView(R.id.btnStartDate)
    TextView btnStartDate;             //起始时间
    @BindView(R.id.btnEndDate)
    TextView btnEndDate;               //截止时间
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.linear_title)
    LinearLayout linearTitle;
    @BindView(R.id.linear_type)
    LinearLayout linearType;
    @BindView(R.id.linear_startTime)
    LinearLayout linearStartTime;
    @BindView(R.id.linear_endTime)
    LinearLayout linearEndTime;
    @BindView(R.id.scrollView_content)
    ScrollView scrollViewContent;

    private GovSharePreInterface sharePre;
    /**
     * Category items for the list dialog. Only onPostExecute of the query task fills this list,
     * and it is never cleared. It stays empty until that task succeeds, and while it is empty the
     * category row shows an error instead of a dialog.
     */
    private ArrayList<DialogMenuItem> dialogMenuItems = new ArrayList<>();
    private Activity ac;
    /**
     * Read from the launching intent, defaulting to false. It hides the title row, drops the title
     * from validation, skips hiding the keyboard before the date pickers, and picks the type
     * argument of the remote category query.
     */
    private boolean isMyFeedBack;

    /**
     * Parsed from the "userbean" preference JSON. The background query uses its id as the owner
     * only when the "empOwnner" preference is empty.
     */
    private User user;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ywtzfilter);
        ButterKnife.bind(this);
        // Kept as a field so the dialogs, pickers and the inner task can all use this activity as
        // their context.
        ac = this;
        sharePre = new GovSharePreInterface(ac);
        initView();
    }

    @SuppressLint("NewApi")
    private void initView() {
        Gson gson = new Gson();
        // Gson returns null for a null or empty JSON string, so user is null when no "userbean"
        // preference is stored.
        user = gson.fromJson(sharePre.getPres("userbean"), User.class);

        new GovViewUtil(ac, titleBar).initTitleBar("筛选", null, null);
        isMyFeedBack = getIntent().getBooleanExtra("isMyFeedBack", false);
        // With the title row gone, etNoticeTitle stays empty and is still sent back as "" in the
        // result.
        if (isMyFeedBack) {
            linearTitle.setVisibility(View.GONE);
        }
        // The categories are fetched once per create, so the category dialog depends on this
        // single task having finished.
        new QueryFeedTypeAsyncTask(ac).execute();
    }

    @OnClick({R.id.linear_type, R.id.linear_startTime, R.id.linear_endTime, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_type:
                if (dialogMenuItems.size() == 0) {
                    new SVProgressHUD(ac).showErrorWithStatus("类别加载失败", false);
                    break;
                }
                final NormalListDialog normalListDialog = new NormalListDialog(ac, dialogMenuItems);
                normalListDialog.show();
                // 设置对话框标题显示
                normalListDialog.title("请选择类别").titleBgColor(Color.parseColor("#2EB3E8"));
                normalListDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The dialog item's name, not an id, is shown and later returned as
                        // "type". Position indexes dialogMenuItems directly because the items were
                        // added in the server's order.
                        normalListDialog.dismiss();
                        btnNoticeType.setText(dialogMenuItems.get(position).mOperName);
                    }
                });
                break;
            case R.id.linear_startTime:
                if (!isMyFeedBack) {
                    // The event argument is unused by onTouchEvent, so passing null just hides the
                    // soft keyboard before the picker covers the title field.
                    onTouchEvent(null);
                }
                TimePickerView workTime = new TimePickerView(ac, TimePickerView.Type.YEAR_MONTH_DAY);
                // The picker opens on the current day; setCyclic(false) stops the wheels from
                // wrapping around.
                workTime.setTime(new Date());
                workTime.setCyclic(false);
                workTime.setCancelable(true);
                workTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        // Formatted through getTime as zero-padded year-month-day text, which is
                        // the same string submit sends back as "startTime".
                        String s = getTime(date);
                        btnStartDate.setText(s);
                    }
                });
                workTime.show();
                break;
            case R.id.linear_endTime:
                if (!isMyFeedBack) {
                    onTouchEvent(null);
                }
                TimePickerView workTime1 = new TimePickerView(ac, TimePickerView.Type.YEAR_MONTH_DAY);
                workTime1.setTime(new Date());
                workTime1.setCyclic(false);
                workTime1.setCancelable(true);
                workTime1.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        String s = getTime(date);
                        btnEndDate.setText(s);
                    }
                });
                workTime1.show();
                break;
            case R.id.btnSubmit:
                // Submit sends raw display strings, so any unset field arrives as "". The result
                // code is 1, not RESULT_OK, so the caller must compare against 1.
                if (doCheck()) {
                    Intent data = new Intent();
                    data.putExtra("isCancel", false);
                    data.putExtra("title", etNoticeTitle.getText().toString());
                    data.putExtra("type", btnNoticeType.getText().toString());
                    data.putExtra("startTime", btnStartDate.getText().toString());
                    data.putExtra("endTime", btnEndDate.getText().toString());
                    ac.setResult(1, data);
                    ac.finish();
                }
                break;
        }

    }

    /**
     * Requires at least one filter criterion. In feedback mode only the type and the two dates
     * count; otherwise the title counts too. Spaces are stripped from the title first, so a title
     * of "   " with no type or dates shows "请补充筛选条件" and returns false. The dates are not checked
     * against each other.
     */
    private boolean doCheck() {
        if (isMyFeedBack) {
            if (TextUtils.isEmpty(btnNoticeType.getText().toString()) && TextUtils.isEmpty(btnStartDate.getText().toString())
                    && TextUtils.isEmpty(btnEndDate.getText().toString())) {

                new SVProgressHUD(ac).showErrorWithStatus("请补充筛选条件", false);
                return false;
            }
        } else {
            if (TextUtils.isEmpty(etNoticeTitle.getText().toString().replace(" ", "")) && TextUtils.isEmpty(btnNoticeType.getText().toString())
                    && TextUtils.isEmpty(btnStartDate.getText().toString()) && TextUtils.isEmpty(btnEndDate.getText().toString())) {

                new SVProgressHUD(ac).showErrorWithStatus("请补充筛选条件", false);
                return false;
            }
        }

        return true;
    }

    public static String getTime(Date date) {//可根据需要自行截取数据显示

        // A new formatter is built on each call. Month uses MM and day uses dd, so single digits
        // are zero-padded.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);

    }

    /**
     * 点击屏幕，自动隐藏软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager manager = ((InputMethodManager) this
                .getSystemService(INPUT_METHOD_SERVICE));
        // Returns true when nothing has focus. Otherwise it returns whether the keyboard was
        // actually hidden from the focused view's window.
        return getCurrentFocus() == null
                || manager.hideSoftInputFromWindow(getCurrentFocus()
                .getWindowToken(), 0);
    }

    /*查询反馈的各种类型*/
    public class QueryFeedTypeAsyncTask extends AsyncTask<Void, Void, List<GroupBean>> {
        /**
         * The loading indicator is created in onPreExecute and dismissed in onPostExecute, both on
         * the UI thread.
         */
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
            // Stays null on any exception, and onPostExecute treats null as "no categories".
            List<GroupBean> rst = null;
            GmcGroupServiceI remoteManager;
            try {
                remoteManager = NaispWsContextGmc.getContext("http://service.example/WebService.do?request").getManager(GmcGroupServiceI.class, 10000);
                // The owner id is the "empOwnner" preference when it is set, and the stored user's
                // id otherwise. The second argument is ",2" in feedback mode and ",1" otherwise,
                // giving four branches that differ only in these two values.
                if (TextUtils.isEmpty(sharePre.getPres("empOwnner"))) {
                    if (isMyFeedBack) {
                        rst = remoteManager.findGroupByOwnerAndType(user.getUserBean().getId(), ",2");
                    } else {
                        rst = remoteManager.findGroupByOwnerAndType(user.getUserBean().getId(), ",1");
                    }
                } else {
                    if (isMyFeedBack) {
                        rst = remoteManager.findGroupByOwnerAndType(sharePre.getPres("empOwnner"), ",2");
                    } else {
                        Log.e(LOG_TAG, "执行了---------------》" + sharePre.getPres("empOwnner"));
                        rst = remoteManager.findGroupByOwnerAndType(sharePre.getPres("empOwnner"), ",1");
                    }

                }
            } catch (Exception e) {
                // The error is only logged. The null result leaves dialogMenuItems empty, so the
                // category row later reports "类别加载失败".
                e.printStackTrace();
                return rst;
            }

            return rst;
        }

        @Override
        protected void onPostExecute(List<GroupBean> s) {
            if (svProgressHUD != null) {
                // Dismissed before the result is checked, so the indicator closes on both success
                // and failure.
                svProgressHUD.dismissImmediately();
            }

            // Only the group names are kept, appended in list order. The second DialogMenuItem
            // argument is always 0.
            if (s != null && s.size() > 0) {
                for (int i = 0; i < s.size(); i++) {
                    dialogMenuItems.add(new DialogMenuItem(s.get(i).getGroupName(), 0));
                }

            }

        }
    }
}
