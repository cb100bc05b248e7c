/*
 * Lets a user compose a notice and send it to chosen recipients through a remote notice service.
 * On start it reads the stored user JSON and loads notice categories in the background into the
 * menu list that the type picker shows. The recipient field opens a selection screen, and its
 * result fills checkNodes. Submitting validates the form and saves the notice; if the service
 * returns a non-empty notice id, a second task saves one recipient row per selected node. The form
 * is cleared only on a "success" reply, and svProgressHUDAdd keeps one progress dialog up across
 * both save calls.
 */
package com.dordanix.galsazo.government.ui.find.notification_manager;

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
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeBean;
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeUserBean;
import com.cyvonia.galsazo.gmc.bean.system.category.GroupBean;
import com.cyvonia.galsazo.gmc.service.oa.notice.GmcNoticeServiceIn;
import com.cyvonia.galsazo.gmc.service.system.category.GmcGroupServiceI;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.NodeBean;
import com.dordanix.galsazo.government.bean.User;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.find.nbdx.ObjectSelectActivity;
import com.dordanix.galsazo.government.ui.find.ywtz.YWTZActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.entity.DialogMenuItem;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnOperItemClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalListDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Function: 通知管理
 */
public class NotificationManagerActivity extends Activity {
    private final static String LOG_TAG = NotificationManagerActivity.class.getSimpleName();
    /**
     * The view fields below are injected by ButterKnife.bind in onCreate, so they hold nothing
     * until setContentView and the bind call have run.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btnNoticeType)
    Button btnNoticeType;
    @BindView(R.id.etNoticeTitle)
    EditText etNoticeTitle;
    @BindView(R.id.etNoticeContent)
    EditText etNoticeContent;
    @BindView(R.id.etNoticeObject)
    EditText etNoticeObject;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    private Activity ac;
    private User user;
    /**
     * objName ends up holding the selected recipients' names joined by commas, built in
     * onActivityResult and shown in etNoticeObject.
     */
    private String objName, objPhone, objId;
    private StringBuffer objNameSB, objPhoneSB, objIdSB;
    /**
     * Request code passed to startActivityForResult for the recipient screen and matched again in
     * onActivityResult.
     */
    private static final int CODE = 100;
    /**
     * Selected recipients from the selection screen. It is null until a selection returns and is
     * reset to null by doEmpty; validation and the recipient rows both depend on it.
     */
    private List<NodeBean> checkNodes;
    private GovSharePreInterface sharePre;


    /**
     * Filled once by QueryFeedTypeAsyncTask. An empty list means the categories failed or have not
     * loaded yet, which the type button checks before opening its dialog.
     */
    private ArrayList<DialogMenuItem> dialogMenuItems = new ArrayList<>();


    /**
     * Taken from the launching intent and forwarded unchanged to the history screen.
     */
    private String title;
    /**
     * Shared by AddNotificationAsyncTask, which shows it, and AddNotificationUserAsyncTask, which
     * dismisses it after the second save.
     */
    private SVProgressHUD svProgressHUDAdd = null;


    /**
     * onPause and onResume forward the lifecycle to StatService so page usage is counted; the two
     * calls must stay paired.
     */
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
        // The layout must be set before ButterKnife.bind, or the bound ids would not resolve to
        // views.
        setContentView(R.layout.activity_notification_manager);
        ButterKnife.bind(this);
        ac = this;
        title = getIntent().getStringExtra("title");
        initView();
    }

    @SuppressLint("NewApi")
    private void initView() {
        sharePre = new GovSharePreInterface(this);
        // The user is rebuilt from the "userbean" JSON in preferences. getBean and the category
        // query both dereference its getUserBean, so they rely on this stored value being present.
        user = new Gson().fromJson(sharePre.getPres("userbean"), User.class);
        GovViewUtil gvUtil = new GovViewUtil(this, titleBar);
        // The click listener opens YWTZActivity with isXieTong set to true and passes along the
        // same title.
        gvUtil.initTitleBar("新建", "历史", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ac, YWTZActivity.class);
                intent.putExtra("isXieTong", true);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        // Categories load once per creation. The task appends to dialogMenuItems, so running it
        // again would duplicate every entry.
        new QueryFeedTypeAsyncTask(ac).execute();
    }

    @OnClick({R.id.btnNoticeType, R.id.btnSubmit, R.id.etNoticeObject})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btnNoticeType:
                // onTouchEvent is called with null only to hide the soft keyboard before a dialog
                // or screen appears.
                onTouchEvent(null);
                if (dialogMenuItems.size() == 0) {
                    new SVProgressHUD(ac).showErrorWithStatus("类别加载失败", false);
                    return;
                }
                final NormalListDialog normalListDialog = new NormalListDialog(ac, dialogMenuItems);
                normalListDialog.show();
                normalListDialog.title("请选择通知类型")
                        .titleBgColor(Color.parseColor("#2EB3E8"));
                normalListDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        normalListDialog.dismiss();
                        // position indexes the same list the dialog was built from, so the button
                        // shows the chosen group name; getBean later sends this text as the notice
                        // type.
                        btnNoticeType.setText(dialogMenuItems.get(position).mOperName);
                    }
                });
                break;
            case R.id.btnSubmit:
                onTouchEvent(null);
                // Submission proceeds only when validation returns true; otherwise validation has
                // already shown the message.
                if (isEmpty()) {
                    GmcNoticeBean gmcNoticeBean = getBean();
                    new AddNotificationAsyncTask(ac, gmcNoticeBean).execute();
                }
                break;
            case R.id.etNoticeObject:
                onTouchEvent(null);
                intent = new Intent(ac, ObjectSelectActivity.class);
                startActivityForResult(intent, CODE);
                break;
        }
    }

    /**
     * Builds the notice from the form and the stored user. Both date fields get the current time,
     * the status is fixed at "0", and the creator and add-person fields come from the user's real
     * name and id.
     */
    private GmcNoticeBean getBean() {
        GmcNoticeBean gmcNoticeBean = new GmcNoticeBean();
        gmcNoticeBean.setNoticeNoticetype(btnNoticeType.getText().toString());
        gmcNoticeBean.setNoticeTitle(etNoticeTitle.getText().toString());
        gmcNoticeBean.setNoticeConten(etNoticeContent.getText().toString());
        gmcNoticeBean.setCreateName(user.getUserBean().getRealName());
        gmcNoticeBean.setNoticestatus("0");
        gmcNoticeBean.setCreateDate(new Date());
        gmcNoticeBean.setCreateDatetime(new Date());
        gmcNoticeBean.setNoticeAddpersonguid(user.getUserBean().getId());
        gmcNoticeBean.setNoticeAddpersonname(user.getUserBean().getRealName());

        // The owner is the employee's owner when an employee bean exists; otherwise it falls back
        // to the user's own id.
        if (user.getEmployeeBean() != null) {
            gmcNoticeBean.setOwnerid(user.getEmployeeBean().getEmpOwnner());
        } else {
            gmcNoticeBean.setOwnerid(user.getUserBean().getId());
        }
        return gmcNoticeBean;
    }

    /**
     * Returns true when every required field is filled in; otherwise shows an error.
     */
    private boolean isEmpty() {
        // The fields are checked in order, and only the first missing one gets a message. Title
        // and content have spaces stripped first, so "   " counts as empty. The recipient check
        // needs both the text and checkNodes.
        boolean isEmpty = false;
        if (TextUtils.isEmpty(btnNoticeType.getText().toString())) {
            new SVProgressHUD(ac).showErrorWithStatus("请选择通知类别", false);
        } else if (TextUtils.isEmpty(etNoticeTitle.getText().toString().replace(" ", ""))) {
            new SVProgressHUD(ac).showErrorWithStatus("请输入通知标题", false);
        } else if (TextUtils.isEmpty(etNoticeContent.getText().toString().replace(" ", ""))) {
            new SVProgressHUD(ac).showErrorWithStatus("请输入通知内容", false);
        } else if (TextUtils.isEmpty(etNoticeObject.getText().toString()) || checkNodes == null) {
            new SVProgressHUD(ac).showErrorWithStatus("请选择发送对象", false);
        } else {
            isEmpty = true;
        }
        return isEmpty;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or data-less return leaves the previous selection untouched.
        if (null == data || resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case CODE:
                // checkNodes is replaced even when the extra is null or an empty list, but the
                // text field is rewritten only for a non-empty list.
                checkNodes = (List<NodeBean>) data.getSerializableExtra("checkNodes");
                StringBuffer idStr = new StringBuffer();
                if (checkNodes != null && checkNodes.size() > 0) {
                    objNameSB = new StringBuffer();
                    objPhoneSB = new StringBuffer();
                    objIdSB = new StringBuffer();
                    for (NodeBean node : checkNodes) {
                        objNameSB.append(node.getName() + ",");
                        objPhoneSB
                                .append(node.getMobileNum() + ",");
                        objIdSB.append(node.getId() + ",");
                    }

                    // Each name was appended with a trailing comma, so the last one is cut off.
                    // For example, "A,B," has its last comma at index 3 and becomes "A,B".
                    objName = objNameSB.toString();
                    objPhone = objPhoneSB.toString();
                    objId = objIdSB.toString();

                    objName = objName.substring(0, objName.lastIndexOf(","));
                    objPhone = objPhone.substring(0,
                            objPhone.lastIndexOf(","));
                    objId = objId.substring(0, objId.lastIndexOf(","));

                    etNoticeObject.setText(objName);
                }
                break;
            default:
                break;

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is ignored, so null is fine. The method returns true when nothing has focus,
        // otherwise whatever hideSoftInputFromWindow reports.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        return getCurrentFocus() == null || imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                0);
    }

    /**
     * Resets the form after a successful save. Clearing checkNodes forces a fresh recipient
     * selection, while the loaded categories in dialogMenuItems are kept.
     */
    private void doEmpty() {
        btnNoticeType.setText("");
        etNoticeTitle.setText("");
        etNoticeContent.setText("");
        etNoticeObject.setText("");
        checkNodes = null;
    }

    /**
     * Second save step: stores the recipient rows for a notice id that AddNotificationAsyncTask
     * already obtained.
     */
    public class AddNotificationUserAsyncTask extends AsyncTask<Void, Void, String> {
        private GmcNoticeUserBean[] gmcNoticeUserBeanList = null;
        private Context context;

        public AddNotificationUserAsyncTask(GmcNoticeUserBean[] gmcNoticeUserBeanList, Context context) {
            this.gmcNoticeUserBeanList = gmcNoticeUserBeanList;
            this.context = context;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Defaults to "error" so an exception from the service maps to the failure message.
            String result = "error";
            try {
                GmcNoticeServiceIn iGmcNoticeService = NaispWsContextGmc
                        .getContext("http://service.example/WebService.do?request")
                        .getManager(GmcNoticeServiceIn.class, 10000);
                result = iGmcNoticeService.saveNoticeUserList(gmcNoticeUserBeanList);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        @SuppressLint("LongLogTag")
        protected void onPostExecute(String result) {
            // Dismisses the dialog that AddNotificationAsyncTask left open on its success path.
            if (svProgressHUDAdd != null) {
                svProgressHUDAdd.dismissImmediately();
            }
            Log.e(LOG_TAG, "result = " + result);
            // Only "error" and "success" produce a message. Any other reply shows nothing and
            // leaves the form filled.
            if (result.equals("error")) {
                new SVProgressHUD(ac).showErrorWithStatus("保存失败", false);
            } else if (result.equals("success")) {
                new SVProgressHUD(ac).showSuccessWithStatus("保存成功", false);
                doEmpty();
            }
        }
    }


    /**
     * First save step. The service's string reply is treated as the new notice id and drives the
     * recipient save.
     */
    public class AddNotificationAsyncTask extends AsyncTask<Void, Void, String> {
        private GmcNoticeBean gmcNoticeBean = null;
        private Context context;


        public AddNotificationAsyncTask(Context context, GmcNoticeBean gmcNoticeBean) {
            this.context = context;
            this.gmcNoticeBean = gmcNoticeBean;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // On success this dialog is not dismissed here; it stays up until the recipient task
            // finishes.
            svProgressHUDAdd = new SVProgressHUD(ac);
            svProgressHUDAdd.showWithStatus("保存中...", false);
        }

        @Override
        protected String doInBackground(Void... params) {
            // An empty default means an exception lands in the failure branch of onPostExecute.
            String result = "";
            try {
                GmcNoticeServiceIn iGmcNoticeService = NaispWsContextGmc
                        .getContext("http://service.example/WebService.do?request")
                        .getManager(GmcNoticeServiceIn.class, 10000);
                result = iGmcNoticeService.saveNotice(gmcNoticeBean);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Any non-empty reply counts as success, and its value becomes each recipient row's
            // notice id.
            if (TextUtils.isEmpty(result)) {
                if (svProgressHUDAdd != null) {
                    svProgressHUDAdd.dismissImmediately();
                }
                new SVProgressHUD(ac).showErrorWithStatus("保存失败", false);
            } else {
                // checkNodes must be non-null here. isEmpty() requires both the etNoticeObject
                // text and checkNodes, so passing it means a selection exists. Each selected node
                // becomes one recipient row tied to the returned notice id.
                GmcNoticeUserBean[] gmcNoticeUserList = new GmcNoticeUserBean[checkNodes.size()];
                for (int i = 0; i < checkNodes.size(); i++) {
                    GmcNoticeUserBean gmcNoticeUserBean = new GmcNoticeUserBean();
                    NodeBean nodeBean = checkNodes.get(i);
                    gmcNoticeUserBean.setNuNoticeid(result);
                    gmcNoticeUserBean.setNuUserid(nodeBean.getId());

                    gmcNoticeUserBean.setNuUsername(nodeBean.getName());
                    gmcNoticeUserBean.setNuIsread(0);
                    gmcNoticeUserBean.setNuReadtime("");
                    gmcNoticeUserBean.setCreateDate(new Date());
                    // The owner guid uses the node's own id when the node carries no employee
                    // owner.
                    if (TextUtils.isEmpty(nodeBean.getEmpOwnner())) {
                        gmcNoticeUserBean.setOwnerguid(nodeBean.getId());
                    } else {
                        gmcNoticeUserBean.setOwnerguid(nodeBean.getEmpOwnner());
                    }
                    gmcNoticeUserList[i] = gmcNoticeUserBean;
                }
                // Chaining here makes the recipient save start only after the notice save has
                // returned an id.
                new AddNotificationUserAsyncTask(gmcNoticeUserList, ac).execute();
            }
        }
    }


    /**
     * Loads notice categories for the current owner and turns them into entries for the type
     * picker.
     */
    public class QueryFeedTypeAsyncTask extends AsyncTask<Void, Void, List<GroupBean>> {
        private Context context;
        SVProgressHUD svProgressHUD = null;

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
            List<GroupBean> list = null;
            try {
                GmcGroupServiceI groupServiceI = NaispWsContextGmc
                        .getContext("http://service.example/WebService.do?request")
                        .getManager(GmcGroupServiceI.class, 10000);
                // The owner is the stored "empOwnner" preference when set, otherwise the user's
                // id, the same fallback getBean uses for the notice owner.
                if (TextUtils.isEmpty(sharePre.getPres("empOwnner"))) {

                    list = groupServiceI.findGroupByOwnerAndType(user.getUserBean().getId(), ",1");
                } else {
                    list = groupServiceI.findGroupByOwnerAndType(sharePre.getPres("empOwnner"), ",1");

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }

        @Override
        protected void onPostExecute(List<GroupBean> lists) {

            if (svProgressHUD != null) {
                svProgressHUD.dismissImmediately();
            }

            // lists is null after an exception, and then no items are added; the type button later
            // reports the failure.
            if (lists != null && lists.size() > 0) {
                for (int i = 0; i < lists.size(); i++) {
                    // Each group's name becomes one menu entry, in the order the service returned
                    // them.
                    dialogMenuItems.add(new DialogMenuItem(lists.get(i).getGroupName(), 0));
                }
            }
        }
    }
}
