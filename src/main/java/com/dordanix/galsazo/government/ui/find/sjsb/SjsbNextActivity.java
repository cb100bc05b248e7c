/*
 * Runs a data-reporting screen for one report scheme. It loads the reporting period, the parameter
 * definitions and the stored values for a chosen period, then builds one input row for each
 * visible parameter and sends saves, submissions, reviews and rejections back through GovViewUtil
 * and SjsbQueryTask. The role level from shared preferences and optType (0 default, 1 fetch, 2
 * summarize, 3 review, 4 withdraw, 5 reject) together decide which buttons, menu entries and
 * editable rows appear. Query results are parsed into tableBeanList, initTable reads that list to
 * fill the rows and then clears it, and each save handler rebuilds it from the rows. Loading
 * begins in initData with the period query, whose callback runs the title bar, date picker and
 * parameter loading in that order.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.internal.LinkedTreeMap;
import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.dordanix.galsazo.government.GovStringUtil;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.ZyztjSpinnerAdapter;
import com.dordanix.galsazo.government.bean.SjsbTableBean;
import com.dordanix.galsazo.government.bean.SpinnerBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.CustomParamaterBean;
import com.dordanix.galsazo.government.db.bean.SjsbSchemeBean;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.government.task.SjsbQueryTask;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnOperItemClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.MaterialDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalListDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.CustomEditDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.AutoMarqueeTextView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.mca.bean.period.GmcReportPeriodBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 数据上报（页面的填报和退回，汇总和审校）
 */

public class SjsbNextActivity extends GovBaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_prompt)
    AutoMarqueeTextView tvPrompt;
    /**
     * Shows the period currently on screen. It is set from canUserDate at first and then from the
     * display half of each query key in initTableAndBtns.
     */
    @BindView(R.id.tv_data_date)
    TextView tvDataDate;//上报的日期

    /**
     * Both spinners are filled only in review mode. spinnerTown lists township rows for role level
     * 1, and spinnerCountry lists county rows for role levels 1 and 2.
     */
    @BindView(R.id.spinner_country)
    Spinner spinnerCountry;
    @BindView(R.id.spinner_town)
    Spinner spinnerTown;

    /**
     * initTable inflates the input rows into this container. The save and submit handlers pass it
     * to viewUtil together with showParams to validate and collect the entered values.
     */
    @BindView(R.id.ll_table)
    LinearLayout llTable;//行填报表格
    @BindView(R.id.ll_data_date)
    LinearLayout llDataDate;//选择时间
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;

    @BindView(R.id.ll_btns)
    LinearLayout llBtns;//包含保存按钮和提交按钮
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Holds the single shared button that initTableAndBtns and the review spinner rebind. Its
     * label switches between submit and save depending on the mode.
     */
    @BindView(R.id.ll_sj_save)
    LinearLayout llSJSave;//包含审校保存的按钮
    @BindView(R.id.btn_sj_save)
    Button btnSJSave;

    /**
     * This row is hidden for role level 2, because a county reviewer goes straight to the county
     * spinner.
     */
    @BindView(R.id.rl_spinner_town)
    RelativeLayout rlSpinnerTown;
    @BindView(R.id.rl_spinner_country)
    RelativeLayout rlSpinnerCountry;

    /**
     * These point at specific row inputs and are assigned in initTable only when the scheme's item
     * code is 10090000. For any other item they stay null. The short-circuit checks in the save
     * handlers pass them to SjsbViewUtil only for that item code.
     */
    EditText sszmjEdit;
    EditText ywczmjEdit;
    EditText wcbEdit;
    EditText cxywcEdit;
    EditText qjywcEdit;
    EditText sszybzjEdit;
    EditText zybzjEdit;
    EditText dfbzjEdit;

    private Context context;
    private GovViewUtil viewUtil;
    /**
     * Both values are copied from the scheme bean. invoiceId is the key for every parameter, data,
     * save, withdraw and reject request.
     */
    private String title, invoiceId;
    /**
     * Set from the "id" row of a loaded record in every mode except summarize, or from the server
     * reply after a save. It is sent with every save and submit so that they update the same
     * record.
     */
    private String uploadDataID;//点击上报或报表保存后返回的上报记录id
    /**
     * When true, parameter definitions are always fetched from the server. Otherwise the local
     * database is tried first.
     */
    private boolean isInvoAvailable;
    /**
     * Holds the comma-separated period list from the scheme. initDateItem splits it into dateItems
     * and converts each entry to display form. dateItems stays an empty array when the string is
     * empty.
     */
    private String dateItemsStr;
    private String[] dateItems = new String[0];
    /**
     * Starts as today's date from GovDateUtil.getDate. The date picker replaces it with the
     * selected period, and refreshData always queries whatever period it holds.
     */
    private String now;//默认本期
    /**
     * params holds every parameter definition for the invoice. submitParams holds only those
     * flagged isAppOnSecond == 1, which are filled in a dialog at submit time instead of in the
     * table.
     */
    private List<CustomParamaterBean> params, submitParams;//提交时弹框填写的参数
    private List<CustomParamaterBean> noDisplayParams;//上报时需要默认提交但不显示的参数，根据配置信息的是否显示属性判断
    /**
     * Rows are added to llTable and their definitions to this list in the same step. This keeps
     * the list in the same order as the visible inputs.
     */
    private List<CustomParamaterBean> showParams;//表格中显示的参数
    /**
     * Shared buffer. Query parsing fills it, initTable copies matching values into the rows and
     * then clears it, and each save handler clears it and rebuilds it from the inputs before
     * sending.
     */
    private List<SjsbTableBean> tableBeanList;//填报的参数数据，需要上报到后台
    /**
     * Holds the PUB_STATUS definitions. initDataType turns them into a status row, with 0 for a
     * plain save and 1 for a submission.
     */
    private List<CustomParamaterBean> typeParamater;//状态对象
    private List<UnitBean> ttb;//单位表
    private String orgAreaCode;//当前权限的区域
    private GovSharePreInterface sharePre;//SharePre
    private boolean isAlreadyUpload;//是否已经上报
    /**
     * Taken from the last digit of the stored roleCode. For example, a roleCode ending in 2 gives
     * 2, and becomes 3 when areaType is "6".
     */
    private int roleLevel;//角色级别
    private SjsbSchemeBean schemeBean;
    /**
     * The period that is open for reporting. When the period service returns none, it falls back
     * to the last entry of dateItems. initDateOfData converts it to numeric form if it contains 年.
     */
    private String canUserDate;//可用期
    private String endDate;//期末，开始填报的截止日期
    private String prePeriod;//上一期
    private String periodID;//期间ID
    /**
     * Becomes false when a period earlier than canUserDate is picked. In that history mode every
     * row is read-only and the buttons are hidden.
     */
    private boolean isCurrentDate = true;//是否是当前时间选项
    private ZyztjSpinnerAdapter typeAdapter;
    /**
     * Reset to 0 after a date pick, a successful submission and a successful withdrawal.
     * parsePrePeriodData, initTableAndBtns and initTable all branch on it.
     */
    private int optType = 0;//记录当前操作的标识，0-默认，1-取数，2-汇总，3-审校，4-取回，5-驳回
    /**
     * Raw review rows as HashMaps. Spinner positions index into them, after removing the prompt
     * item that role level 1 adds to the county list.
     */
    private List<Object> sjTownData;
    private List<Object> sjCountryData;
    /**
     * Only one of the two ids is kept at a time: selecting a township row clears the county id and
     * selecting a county row clears the township id. The reject menu entry and the reject request
     * both read them by role.
     */
    private String sjTownDataId, sjCountryDataId;//乡审校数据和县审校数据的表id
    private int dataUploadStatus = 0;
    private SVProgressHUD svProgressHUD;
    private boolean sjDataIsUpload;
    /**
     * While true, a county-level user sees rows as read-only outside summarize mode. initTable
     * sets it false after each build. A withdrawal by a county user or picking the current period
     * sets it back to true.
     */
    private boolean isFirstIn = true;
    boolean isValidateSsmj = true;
    boolean isValidateYwcSsmj = true;
    boolean isValidateBzj = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Collects the scheme and session state before any view logic runs.
     */
    @Override
    public void initParms(Bundle parms) {
        // Binding has to happen first, because GovViewUtil is built with titleBar just below.
        ButterKnife.bind(this);
        context = this;

        viewUtil = new GovViewUtil(context, titleBar);
        now = GovDateUtil.getDate(new Date());

        // The screen depends on this extra being present. Every field read below comes from it.
        schemeBean = (SjsbSchemeBean) getIntent().getSerializableExtra("SjsbSchemeBean");

        title = schemeBean.getItemName();
        invoiceId = schemeBean.getInvoiceId();

        isInvoAvailable = schemeBean.isInvoAvailable();

        dateItemsStr = schemeBean.getTimePeriod();
        periodID = schemeBean.getTimePeriodID();

        sharePre = new GovSharePreInterface(context);

        // judgeAreaCode reads sharePre, so it must be called after sharePre is created.
        orgAreaCode = judgeAreaCode();

        // All lists are created here, before initData starts any query whose callback fills them.
        tableBeanList = new ArrayList<>();
        submitParams = new ArrayList<>();
        params = new ArrayList<>();
        showParams = new ArrayList<>();
        typeParamater = new ArrayList<>();
        noDisplayParams = new ArrayList<>();
        String roleCode = sharePre.getPres("roleCode");
        // roleCode must be non-empty and end in a digit. Otherwise substring or Integer.valueOf
        // throws and the screen does not start.
        roleLevel = Integer.valueOf(roleCode.substring(roleCode.length() - 1, roleCode.length()));


        if (roleLevel == 2)//县级且区域类型为6时，roleLevel为3
        {
            if ("6".equals(sharePre.getPres("areaType"))) {
                roleLevel = 3;
            }
        }


        sjTownData = new ArrayList<>();
        sjCountryData = new ArrayList<>();

        // The loading indicator is created here. initData shows it and initTable dismisses it.
        svProgressHUD = new SVProgressHUD(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sjsb_next_layout;
    }

    @Override
    public void initData() {
        initDateItem();

        ttb = GovDbUtil.queryUnitFromLocal(this, "units");

        // Stays visible until the first initTable call dismisses it. If a query returns nothing,
        // it is not dismissed here.
        svProgressHUD.showWithStatus("正在加载", true);
        initSubmitPeriod();

    }

    /**
     * 提交周期查询
     */
    private void initSubmitPeriod() {
        // Query type 7 loads the reporting period for periodID. A null result leaves canUserDate,
        // endDate and prePeriod unset, and nothing further is loaded.
        viewUtil.queryData(7, periodID, null, new OnLoadObjectFinishListener() {
            @Override
            public void onLoadObjectFinish(Object result) {
                if (result != null) {
                    GmcReportPeriodBean bean = (GmcReportPeriodBean) result;
                    Log.d("tag", "上报周期>>>" + bean.toString());
                    canUserDate = bean.getCanUseDate();
                    endDate = bean.getTimeEndDate();
                    prePeriod = bean.getPreviousPeriod();
                    //如果上报周期可用日期为空，则取日期选项中最后一条数据
                    if (TextUtils.isEmpty(canUserDate)) {
                        canUserDate = dateItems[dateItems.length - 1];
                    }

                    // The order matters. initTitleBar needs endDate, initDateOfData converts
                    // canUserDate to numeric form, and initParamaters then uses the converted
                    // value for the first data query.
                    initTitleBar();
                    initDateOfData();
                    initParamaters();
                }
            }
        }, null);
    }

    /**
     * Rebuilds the title bar with a More entry only when GovDateUtil.compareDate(now, endDate) is
     * true and the role level is not 0; otherwise an empty label is passed. The popup is built
     * fresh on each click, so it reflects the state at click time.
     */
    private void initTitleBar() {
        String morBtn = "更多";
        if (!GovDateUtil.compareDate(now, endDate) || roleLevel == 0) {
            morBtn = "";
        }

        viewUtil.initTitleBar(title, morBtn, new View.OnClickListener() {
            //根据角色和当前状态显示更多菜单中的按钮
            @Override
            public void onClick(View view) {
                //更多按钮点击
                //弹出一个布局
                final LinearLayout popView = (LinearLayout) getLayoutInflater().inflate(R.layout.sjsb_next_more_btns_layout, null);
                Button btnQSQ = (Button) popView.findViewById(R.id.btn_qsq);
                View divider0 = popView.findViewById(R.id.divider0);

                Button btnHZ = (Button) popView.findViewById(R.id.btn_hz);
                View divider1 = popView.findViewById(R.id.divider1);
                Button btnSJ = (Button) popView.findViewById(R.id.btn_sj);
                View divider2 = popView.findViewById(R.id.divider2);
                Button btnQH = (Button) popView.findViewById(R.id.btn_qh);
                View divider3 = popView.findViewById(R.id.divider3);
                Button btnBH = (Button) popView.findViewById(R.id.btn_bh);
                // Role levels 1 and 2 share the fill, summarize, review, withdraw and reject
                // entries. Level 3 gets only fill and withdraw. Any other level keeps the layout's
                // default visibility.
                switch (roleLevel) {
                    case 1://乡镇级填报
                    case 2://县级填报
                        btnQSQ.setVisibility(View.GONE);
                        divider0.setVisibility(View.GONE);
                        // Once a record is submitted, summarize and review are hidden and only
                        // withdraw can appear. Withdraw is also hidden while reviewing.
                        if (isAlreadyUpload) {//当前状态是上报
                            divider2.setVisibility(View.GONE);
                            if (optType != 3)
                                btnQH.setVisibility(View.VISIBLE);
                            else {//审校时不能取回
                                btnQH.setVisibility(View.GONE);
                                divider2.setVisibility(View.GONE);
                            }

                            btnHZ.setVisibility(View.GONE);
                            btnSJ.setVisibility(View.GONE);
                            divider1.setVisibility(View.GONE);
                        } else {//当前状态是保存
                            btnHZ.setVisibility(View.VISIBLE);
                            btnSJ.setVisibility(View.VISIBLE);
                            btnQH.setVisibility(View.GONE);
                            divider1.setVisibility(View.VISIBLE);
                            divider2.setVisibility(View.GONE);
                            if (roleLevel == 1 && (optType == 0 || optType == 1)) {
                                btnQSQ.setVisibility(View.VISIBLE);
                                divider0.setVisibility(View.VISIBLE);
                            }
                        }

                        // Reject is offered only in review mode, and only when the current role's
                        // row id is set and is neither "0" nor "null". For example, a township
                        // reviewer who has picked a county row has an empty sjTownDataId, so
                        // reject stays hidden.
                        if (optType == 3) {//审校时有选中的行id才能驳回
                            boolean isCanBH = false;
                            if (roleLevel == 1 && !TextUtils.isEmpty(sjTownDataId) && !"0".equals(sjTownDataId) && !"null".equals(sjTownDataId)) {
                                isCanBH = true;
                            } else {
                                if (roleLevel == 2 && !TextUtils.isEmpty(sjCountryDataId) && !"0".equals(sjCountryDataId) && !"null".equals(sjCountryDataId)) {
                                    isCanBH = true;
                                }
                            }

                            if (isCanBH) {
                                divider3.setVisibility(View.VISIBLE);
                                btnBH.setVisibility(View.VISIBLE);
                            } else {
                                divider3.setVisibility(View.GONE);
                                btnBH.setVisibility(View.GONE);
                            }
                        } else {
                            divider3.setVisibility(View.GONE);
                            btnBH.setVisibility(View.GONE);
                        }

                        break;
                    // For role level 3, fetch is shown while the record is not submitted and is
                    // replaced by withdraw after submission.
                    case 3://自填
                        btnQSQ.setVisibility(View.VISIBLE);
                        btnHZ.setVisibility(View.GONE);
                        btnSJ.setVisibility(View.GONE);
                        divider0.setVisibility(View.GONE);
                        divider1.setVisibility(View.GONE);
                        divider3.setVisibility(View.GONE);
                        btnBH.setVisibility(View.GONE);
                        if (isAlreadyUpload) {
                            divider2.setVisibility(View.GONE);
                            btnQH.setVisibility(View.VISIBLE);
                            btnQSQ.setVisibility(View.GONE);
                        } else {
                            divider2.setVisibility(View.GONE);
                            btnQH.setVisibility(View.GONE);
                        }
                        break;
                }

                // Measuring with unspecified specs gives the popup its natural height. The width
                // is fixed at half the screen, for example 540 pixels on a screen 1080 pixels
                // wide.
                popView.measure(0, 0);
                int height = popView.getMeasuredHeight();
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                //得到屏幕的宽度
                int screenWidth = dm.widthPixels;
                final PopupWindow window = new PopupWindow(popView, screenWidth / 2, height);

                initMoreBtns(window, btnQSQ, btnHZ, btnSJ, btnQH, btnBH);

                window.setAnimationStyle(R.style.popup_window_anim);
                // A background drawable is set together with focusable and outside-touchable so
                // that a touch outside closes the popup. It drops down 15 pixels below the More
                // button.
                window.setBackgroundDrawable(new BitmapDrawable());
                window.setFocusable(true);
                window.setOutsideTouchable(true);
                window.update();
                window.showAsDropDown(view, 0, 15);

            }
        });
    }

    /**
     * Each handler dismisses the popup first, then switches optType and starts the matching query.
     */
    private void initMoreBtns(final PopupWindow window, Button btnQSQ, Button btnHZ, Button btnSJ, Button btnQH, final Button btnBH) {
        // Fetch copies the previous period's values into the open period. The key
        // "prePeriod/canUserDate" tells initViewBelowTitle to query the first half and display the
        // second.
        btnQSQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                llBtns.setVisibility(View.VISIBLE);
                llSJSave.setVisibility(View.GONE);
                optType = 1;
                //取数(同时重新加载出期数选择器和对应期的数据，需要在这里重新加载出来数据)
                initViewBelowTitle(prePeriod + "/" + canUserDate);
            }
        });

        // Summarize hides the fill buttons and spinners. queryHZData then decides whether to ask
        // the user before building the summary.
        btnHZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                llBtns.setVisibility(View.GONE);
                llSpinner.setVisibility(View.GONE);
                optType = 2;
                //汇总
                queryHZData();
            }
        });

        // Review locks the period selector before querying, so the rows stay tied to the open
        // period.
        btnSJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                llBtns.setVisibility(View.GONE);
                llSJSave.setVisibility(View.GONE);
                setDataDateClicked(false);

                optType = 3;
                //审校
                querySJData();
            }
        });

        // Withdraw sends the current record id. On status 0 it returns to default mode and reloads
        // the current period. A county user also gets isFirstIn back, so the rows reload as
        // read-only.
        btnQH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                optType = 4;
                SjsbQueryTask.queryQHData(invoiceId, uploadDataID, new OnLoadObjectFinishListener() {
                    @Override
                    public void onLoadObjectFinish(Object result) {
                        if (result != null) {
                            GmcResult res = (GmcResult) result;
                            if (res.getStatus() == 0) {
                                UIUtil.showMsg(SjsbNextActivity.this, "取回成功");
                                if (roleLevel == 2)
                                    isFirstIn = true;
                                optType = 0;
                                refreshData();
                            } else if (res.getDescribe() != null)
                                UIUtil.showMsg(SjsbNextActivity.this, res.getDescribe());
                        } else
                            UIUtil.showMsg(SjsbNextActivity.this, "取回失败");
                    }
                });
            }
        });

        // Reject asks for a reason and sends it with the selected review row id: the township id
        // for level 1, the county id for level 2, and an empty id for any other level. The dialog
        // closes as soon as the request is issued, and optType becomes 5 only when the reply has
        // status 0.
        btnBH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                final CustomEditDialog.Builder reasonbuilder = new CustomEditDialog.Builder(SjsbNextActivity.this);
                reasonbuilder.setTitle("驳回原因");
                reasonbuilder.setContent("请输入驳回原因");
                reasonbuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String content = reasonbuilder.getContent();
                        String id = "";
                        if (roleLevel == 1)//乡镇审校驳回，记录的id是乡镇行id
                        {
                            id = sjTownDataId;
                        } else {
                            if (roleLevel == 2) {
                                id = sjCountryDataId;//县审校驳回，记录的是县行id
                            }
                        }
                        SjsbQueryTask.queryBHData(invoiceId, id, "0", content, new OnLoadObjectFinishListener() {
                            @Override
                            public void onLoadObjectFinish(Object result) {
                                if (result != null) {
                                    GmcResult res = (GmcResult) result;
                                    if (res.getStatus() == 0) {
                                        optType = 5;
                                        UIUtil.showMsg(SjsbNextActivity.this, "数据驳回成功");
                                    } else if (res.getDescribe() != null) {
                                        UIUtil.showMsg(SjsbNextActivity.this, res.getDescribe());
                                    }
                                } else {
                                    UIUtil.showMsg(SjsbNextActivity.this, "数据驳回失败");
                                }
                            }
                        });

                        dialog.dismiss();
                    }
                });

                reasonbuilder.setNegativeButton("取消",
                        new android.content.DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                reasonbuilder.create().show();

            }
        });
    }

    /**
     * 设置上报时间(审校数据时不能修改)
     * @param isClickable
     */
    private void setDataDateClicked(boolean isClickable) {
        llDataDate.setClickable(isClickable);
        llDataDate.setFocusable(isClickable);
        tvDataDate.setClickable(isClickable);
        tvDataDate.setFocusable(isClickable);
        if (isClickable)
            tvDataDate.setBackgroundResource(R.color.white);
        else
            tvDataDate.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
    }

    /**
     * 审校数据查询
     */
    private void querySJData() {
        // Queries the review rows for the user's own area in the open period. Role level 1 stores
        // them as township rows and level 2 as county rows, and both then build the township
        // spinner from them. An empty or null result only shows a failure message.
        SjsbQueryTask.querySJData(canUserDate, orgAreaCode, invoiceId, prePeriod, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                if (result != null && result.size() > 0) {
                    if (roleLevel == 1)//乡级填报后提交审校
                        sjTownData = result;
                    else if (roleLevel == 2)//县级填报后提交审校
                        sjCountryData = result;
                    initTownAreaSpinner(result);
                    UIUtil.showMsg(SjsbNextActivity.this, "审校数据查询成功");
                } else {
                    UIUtil.showMsg(SjsbNextActivity.this, "审校数据查询失败");
                }
            }
        });
    }

    /**
     * 汇总数据查询
     */
    private void queryHZData() {
        // A null previous period is replaced with an empty string, so the summarize request always
        // carries a value.
        if (prePeriod == null)
            prePeriod = "";
        // The first summarize call passes an empty continue flag. The reply rows are scanned for
        // "status" and "des". Status "1" shows des as a question and reruns with the user's
        // answer, status "2" shows the summary right away, and any other status does nothing.
        new SjsbQueryTask(context).queryProPeriod(prePeriod, "", invoiceId, orgAreaCode, canUserDate, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                if (result != null && result.size() > 0) {
                    String status = "", prompt = "";
                    for (int i = 0; i < result.size(); i++) {
                        SjsbTableBean tableBean = (SjsbTableBean) result.get(i);
                        String code = tableBean.getParamaterCode();
                        if (code.equals("status")) {
                            status = tableBean.getParamaterValue();
                        } else if (code.equals("des")) {
                            prompt = tableBean.getParamaterValue();
                        }
                    }

                    if (!TextUtils.isEmpty(status)) {
                        if (status.equals("1")) {
                            final NormalDialog normalDialog = new NormalDialog(context);
                            normalDialog.show();
                            normalDialog.title("温馨提示").content(prompt)
                                    .btnText("否", "是");
                            // The first listener reruns the summary with flag "0" and the second
                            // with flag "1". Each path then reaches initHZ, which builds the table
                            // from whatever rows come back.
                            normalDialog.setOnBtnClickL(
                                    new OnBtnClickL() {
                                        @Override
                                        public void onBtnClick() {
                                            normalDialog.dismiss();
                                            initHZ("0");
                                        }
                                    },
                                    new OnBtnClickL() {
                                        @Override
                                        public void onBtnClick() {
                                            normalDialog.dismiss();
                                            initHZ("1");
                                        }
                                    });

                        } else if (status.equals("2")) {
                            UIUtil.showMsg(SjsbNextActivity.this, "汇总成功");
                            parsePrePeriodData(result);
                            initTableAndBtns(GovDateUtil.getDateStrNew(canUserDate));
                        }
                    }
                } else {
                    UIUtil.showMsg(SjsbNextActivity.this, "汇总失败");
                }
            }
        });
    }

    /**
     * 初始化乡镇数据
     *
     * @param result
     */
    private void initTownAreaSpinner(List<Object> result) {
        List<SpinnerBean> townList = new ArrayList<>();
        for (Object obj : result) {
            HashMap<String, Object> map = (HashMap<String, Object>) obj;
            BigDecimal bd = new BigDecimal(String.valueOf(map.get("areaCode")));
            String areaName = String.valueOf(map.get("areaName"));

            townList.add(new SpinnerBean(bd.longValue() + "", areaName));
        }

        if (townList.size() > 0) {
            llSpinner.setVisibility(View.VISIBLE);
            initTownSpinner(townList);
        }
    }

    /**
     * For role level 1, selecting a township shows that township's row and then loads the county
     * rows under its area code into the county spinner. For role level 2, the township row is
     * hidden and the county spinner is built from the stored county rows.
     */
    private void initTownSpinner(final List<SpinnerBean> areaList) {
        if (roleLevel == 1) {
            typeAdapter = new ZyztjSpinnerAdapter(context, areaList);
            spinnerTown.setAdapter(typeAdapter);
            spinnerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    initSJTownTable(i);
                    String areaCode = String.valueOf(areaList.get(i).getId());
                    //根据选中的乡镇查询县级审校数据
                    SjsbQueryTask.querySJData(canUserDate, areaCode, invoiceId, prePeriod, new OnLoadListFinishListener() {
                        @Override
                        public void onLoadListFinish(List<Object> result) {
                            if (result != null && result.size() > 0) {
                                sjCountryData = result;
                                initCountryAreaSpinner(result);
                            }
                        }
                    });
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else if (roleLevel == 2) {
            rlSpinnerTown.setVisibility(View.GONE);
            initCountryAreaSpinner(sjCountryData);
        }
    }

    /**
     * County items are built only when more than 5 rows come back. With 5 or fewer, the list stays
     * empty apart from the prompt added for level 1, and for level 2 the spinner is not rebuilt at
     * all. Rows missing areaCode or areaName are skipped.
     */
    private void initCountryAreaSpinner(List<Object> result) {
        List<SpinnerBean> countryList = new ArrayList<>();
        //结果集多于5条时才解析县区数据
        if (result != null && result.size() > 5)
        {
            for (Object obj : result) {
                HashMap<String, Object> map = (HashMap<String, Object>) obj;
                if (map.get("areaCode") != null && map.get("areaName") != null) {
                    BigDecimal bd = new BigDecimal(String.valueOf(map.get("areaCode")));
                    String areaName = String.valueOf(map.get("areaName"));

                    countryList.add(new SpinnerBean(bd.longValue() + "", areaName));
                }
            }
        }

        if (roleLevel == 1) {//乡级审校时在县级选择器前手动加上提示项
            // The prompt item with id "0" is placed at index 0. Every handler that reads
            // sjCountryData by spinner position therefore subtracts 1 for role level 1.
            countryList.add(0,new SpinnerBean("0","请选择县区"));
        }

        if (countryList.size() > 0)
            initCountrySpinner(countryList);
    }

    /**
     * Picking the prompt item (level 1, position 0) does nothing. Any other pick shows the review
     * save button, loads that county row into the table, and binds save to the picked position.
     */
    private void initCountrySpinner(final List<SpinnerBean> countryList) {
        typeAdapter = new ZyztjSpinnerAdapter(context, countryList);
        spinnerCountry.setAdapter(typeAdapter);
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (roleLevel != 1 || i != 0) {//乡级审校时选中提示项不处理
                    llSJSave.setVisibility(View.VISIBLE);
                    btnSJSave.setText("保存");
                    initSJCountryTable(i);
                    initSJBtnSave(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Binds the shared button for summarize and review submissions. For item 10090000 the extra
     * SjsbViewUtil check must pass first. Required rows must be filled. The list is then built
     * from visible inputs, hidden parameters, a status row of 1 and the area type, and is sent
     * either directly or after the dialog for submitParams.
     */
    private void initHZBtnSave() {
        btnSJSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tableBeanList.clear();
                if (!"10090000".equals(schemeBean.getItemCode()) || //项目10090000需额外校验
                        new SjsbViewUtil(SjsbNextActivity.this).isValidateSS(sszmjEdit, ywczmjEdit, wcbEdit,
                                cxywcEdit, qjywcEdit, sszybzjEdit, zybzjEdit, dfbzjEdit))
                {
                    boolean isCanSave = viewUtil.validateInputData(llTable, showParams);
                    if (isCanSave == false) {
                        UIUtil.showMsg(context, "你还有数据未输入");
                    } else {
                        tableBeanList.addAll(viewUtil.initInputData(0, false, llTable, showParams, sharePre));
                        tableBeanList.addAll(viewUtil.initNodisplayParams(noDisplayParams, canUserDate, orgAreaCode));
                        tableBeanList.add(viewUtil.initDataType(1, typeParamater));
                        viewUtil.initAreaType(tableBeanList, sharePre.getPres("areaType"));
                        //汇总提交前加载提交的模态对话框并完成提交
                        if (submitParams == null || submitParams.size() == 0)
                            submit("上报", invoiceId, uploadDataID, tableBeanList);//没有需要提交时的参数，直接提交上报
                        else {
                            final MaterialDialog materialDialog = new MaterialDialog(context);
                            View layout = ((LayoutInflater) context.getSystemService(
                                    LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sjsb_submit_dialog_layout, null);
                            final LinearLayout llSubmitTable = (LinearLayout) layout.findViewById(R.id.ll_dialog_table);
                            int color = getResources().getColor(R.color.lable_left);
                            viewUtil.initDialogView(llSubmitTable, sharePre, color, materialDialog, submitParams);
                            materialDialog.show();
                            materialDialog.setContentView(layout);
                            materialDialog.setCanceledOnTouchOutside(false);
                            materialDialog.setCancelable(false);
                            viewUtil.initSubmitBtns(layout, materialDialog, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The fast double-click guard keeps a second tap from sending
                                    // the submission twice. Dialog values are appended to the list
                                    // built before the dialog opened.
                                    if (!UIUtil.isFastDoubleClick()) {
                                        boolean isCanSave = viewUtil.validateInputData(llSubmitTable, submitParams);
                                        if (isCanSave == false) {
                                            UIUtil.showMsg(context, "你还有数据未输入");
                                        } else {
                                            materialDialog.dismiss();
                                            tableBeanList.addAll(viewUtil.initInputData(1, false, llSubmitTable, submitParams, sharePre));
                                            submit("上报", invoiceId, uploadDataID, tableBeanList);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Saves a reviewed county row. The visible inputs are collected, the selected row's areaCode
     * is added, and hidden parameters for that area are filled from the row's own map. The
     * extra-parameter dialog always opens here, even when submitParams is empty.
     */
    private void initSJBtnSave(final int positon) {
        btnSJSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!"10090000".equals(schemeBean.getItemCode()) || //项目10090000需额外校验
                        new SjsbViewUtil(SjsbNextActivity.this).isValidateSS(sszmjEdit, ywczmjEdit, wcbEdit,
                                cxywcEdit, qjywcEdit, sszybzjEdit, zybzjEdit, dfbzjEdit))
                {
                    tableBeanList.clear();
                    tableBeanList.addAll(viewUtil.initInputData(0, true, llTable, showParams, sharePre));

                    // Removes the prompt offset for level 1. For example, spinner position 3 reads
                    // sjCountryData index 2.
                    int posi = positon;
                    if (roleLevel == 1) {//减去手动添加的提示项
                        posi = posi - 1;
                    }

                    HashMap<String, Object> hashMap = (HashMap<String, Object>) sjCountryData.get(posi);
                    String areaStr = String.valueOf(hashMap.get("areaCode"));
                    // The area code is normalized through BigDecimal, so a stored value like
                    // 130100.0 is sent as "130100".
                    BigDecimal b = new BigDecimal(areaStr);
                    tableBeanList.add(new SjsbTableBean("areaCode", "", b.longValue() + ""));//添加区域参数
                    tableBeanList.addAll(viewUtil.initSJNodisplayParams(noDisplayParams, canUserDate, b.longValue() + ""));
                    viewUtil.initSJNoDisParams(tableBeanList, hashMap, sharePre);

                    final MaterialDialog materialDialog = new MaterialDialog(context);
                    View layout = ((LayoutInflater) context.getSystemService(
                            LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sjsb_submit_dialog_layout, null);
                    final LinearLayout llSubmitTable = (LinearLayout) layout.findViewById(R.id.ll_dialog_table);
                    int color = getResources().getColor(R.color.lable_left);
                    viewUtil.initDialogView(llSubmitTable, sharePre, color, materialDialog, submitParams);
                    materialDialog.show();
                    materialDialog.setContentView(layout);
                    materialDialog.setCanceledOnTouchOutside(false);
                    materialDialog.setCancelable(false);
                    viewUtil.initSubmitBtns(layout, materialDialog, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!UIUtil.isFastDoubleClick()) {
                                boolean isCanSave = viewUtil.validateInputData(llSubmitTable, submitParams);
                                if (isCanSave == false) {
                                    UIUtil.showMsg(context, "你还有数据未输入");
                                } else {
                                    materialDialog.dismiss();
                                    tableBeanList.addAll(viewUtil.initInputData(1, false, llSubmitTable, submitParams, sharePre));

                                    // The bean list is flattened into a code-to-value map. On
                                    // success, "no" clears the list and reloads review rows, and
                                    // "yes" switches to summarize mode and reruns the summary.
                                    final HashMap<String, Object> maps = reverseListToMap(tableBeanList);
                                    SjsbQueryTask.saveSJData(maps, invoiceId, sharePre, new OnLoadObjectFinishListener() {
                                        @Override
                                        public void onLoadObjectFinish(Object result) {
                                            if (result != null) {
                                                GmcResult gmcResult = (GmcResult) result;
                                                if (gmcResult.getStatus() == 0) {
                                                    final NormalDialog normalDialog = new NormalDialog(context);
                                                    normalDialog.show();
                                                    normalDialog.title("温馨提示").content("数据审校保存成功，是否重新进行汇总？")
                                                            .btnText("否", "是");
                                                    normalDialog.setOnBtnClickL(
                                                            new OnBtnClickL() {
                                                                @Override
                                                                public void onBtnClick() {
                                                                    normalDialog.dismiss();
                                                                    tableBeanList.clear();
                                                                    querySJData();
                                                                }
                                                            },
                                                            new OnBtnClickL() {
                                                                @Override
                                                                public void onBtnClick() {
                                                                    normalDialog.dismiss();
                                                                    optType = 2;
                                                                    llBtns.setVisibility(View.GONE);
                                                                    llSJSave.setVisibility(View.GONE);
                                                                    llSpinner.setVisibility(View.GONE);
                                                                    queryHZData();
                                                                }
                                                            });
                                                } else
                                                    UIUtil.showMsg(context, gmcResult.getDescribe());
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Later beans overwrite earlier ones with the same code. If two beans carry "areaCode", the
     * value of the last one is sent.
     */
    private HashMap<String, Object> reverseListToMap(List<SjsbTableBean> list) {
        HashMap<String, Object> map = new HashMap<>();

        for (SjsbTableBean bean : list) {
            map.put(bean.getParamaterCode(), bean.getParamaterValue());
        }

        return map;
    }

    /**
     * Loads one township review row into tableBeanList by spinner position. Its id becomes the
     * reject target, with a non-String id stored as empty, and the county id is cleared. The table
     * is then built marked as already submitted, which makes every row read-only and hides the
     * save button.
     */
    private void initSJTownTable(int position) {
        tableBeanList.clear();
        HashMap<String, Object> selectMaps = (HashMap<String, Object>) sjTownData.get(position);

        List<Object> list = new SjsbQueryTask(context).parseHashMap(selectMaps);
        if (selectMaps.containsKey("id")) {
            try {
                sjTownDataId = (String) selectMaps.get("id");
            } catch (Exception e) {
                sjTownDataId = "";
            }

            sjCountryDataId = "";
        } else {
            sjTownDataId = "";
            sjCountryDataId = "";
        }

        for (Object obj : list) {
            tableBeanList.add((SjsbTableBean) obj);
        }

        params.clear();

        // The definitions come from the local database each time. If there are none, or the unit
        // table is missing, the table is not rebuilt and the old rows stay on screen.
        params = GovDbUtil.queryParaFromLocal(context, invoiceId);
        if (params != null && params.size() > 0 && ttb != null) {
            isAlreadyUpload = true;
            initTable(params);
            llSJSave.setVisibility(View.GONE);
        }
    }

    /**
     * Loads one county review row, correcting for the level-1 prompt offset. Its id becomes the
     * reject target and the township id is cleared. The table is built as not submitted, so rows
     * become editable under the usual role rules. The title bar is rebuilt as well.
     */
    private void initSJCountryTable(int position) {
        tableBeanList.clear();

        if (roleLevel == 1) {
            position = position - 1;//减去乡级审校时因加空值选择而多出的那一值
        }

        HashMap<String, Object> selectMaps = (HashMap<String, Object>) sjCountryData.get(position);

        List<Object> list = new SjsbQueryTask(context).parseHashMap(selectMaps);

        if (selectMaps.containsKey("id")) {
            try {
                sjCountryDataId = (String) selectMaps.get("id");
            } catch (Exception e) {
                sjCountryDataId = "";
            }

            sjTownDataId = "";
        } else {
            sjCountryDataId = "";
            sjTownDataId = "";
        }

        for (Object obj : list) {
            SjsbTableBean bean = (SjsbTableBean) obj;
            tableBeanList.add((SjsbTableBean) obj);
        }


        params.clear();


        params = GovDbUtil.queryParaFromLocal(context, invoiceId);
        if (params != null && params.size() > 0 && ttb != null) {
            isAlreadyUpload = false;
            initTable(params);
            initTitleBar();
        }
    }


    /**
     * Reruns the summary with the user's continue flag. Unlike the first call, it does not check a
     * status row and shows whatever rows come back.
     */
    private void initHZ(String goOn) {
        new SjsbQueryTask(context).queryProPeriod(prePeriod, goOn, invoiceId, orgAreaCode, canUserDate, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                if (result != null && result.size() > 0) {
                    parsePrePeriodData(result);
                    initTableAndBtns(GovDateUtil.getDateStrNew(canUserDate));
                } else {
                    UIUtil.showMsg(SjsbNextActivity.this, "汇总失败");
                }
            }
        });
    }

    /**
     * 进行日期选择时使用
     */
    private void initDateItem() {
        if (!TextUtils.isEmpty(dateItemsStr)) {
            dateItems = dateItemsStr.split(",");
            for (int i = 0; i < dateItems.length; i++) {
                String dateStr = dateItems[i];
                if (!TextUtils.isEmpty(dateStr))
                    dateItems[i] = GovDateUtil.getDateStrNew(dateStr);
            }
        }
    }

    /**
     * Each path ends by loading data for canUserDate. Local definitions are used only when
     * isInvoAvailable is false and the local list is non-empty; otherwise query type 5 fetches
     * them.
     */
    private void initParamaters() {
        if (isInvoAvailable) {
            queryParamaters();
        } else {
            params = GovDbUtil.queryParaFromLocal(context, invoiceId);
            if (params != null && params.size() != 0)
                initViewBelowTitle(canUserDate);
            else
                queryParamaters();
        }
    }

    private void queryParamaters() {
        viewUtil.queryData(5, invoiceId, null, null, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                // The list is reused rather than replaced. The table itself is built later from
                // the local database in initTableAndBtns, not from this list.
                if (params == null)
                    params = new ArrayList<>();
                else if (params.size() > 0)
                    params.clear();

                params.addAll(viewUtil.parseParamResult(result, invoiceId));
                initViewBelowTitle(canUserDate);
            }
        });
    }

    @Override
    public void initView() {
        tvPrompt.setText("注：更为直观的审校操作请在电脑上进行");
        tvPrompt.init(getWindowManager());//初始化滚动文字参数
        tvPrompt.setFocusable(true);
        tvPrompt.requestFocus();
        tvPrompt.startScroll();
        tvPrompt.setEnabled(false);
    }

    /**
     * 根据日期来重新加载页面
     *
     * @param date
     */
    private void initViewBelowTitle(String date) {
        String defDate;

        if (date.contains("/")) {
            String[] split = date.split("/");
            date = split[0];
            defDate = split[1];
        } else {
            if (date.contains("年")) {
                date = GovDateUtil.getDateStr(date);
                defDate = date;
            } else {
                defDate = date;
            }
        }

        // Query type 8 takes "date/area/invoice". A null or empty reply only shows a failure
        // message, so on first load the loading indicator stays up.
        String keyVal = date + "/" + orgAreaCode + "/" + invoiceId;
        final String finalDefDate = GovDateUtil.getDateStrNew(defDate);
        viewUtil.queryData(8, keyVal, null, null, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                if (result != null && result.size() > 0) {
                    Log.e("tag", "取数据>>>" + result.toString());
                    parsePrePeriodData(result);
                    initTableAndBtns(finalDefDate);
                    UIUtil.showMsg(SjsbNextActivity.this, "数据查询成功");
                } else {
                    UIUtil.showMsg(SjsbNextActivity.this, "数据查询失败");
                }
            }
        });
    }

    /**
     * 刷新当前期的上报数据
     */
    private void refreshData() {
        String keyVal = now + "/" + orgAreaCode + "/" + invoiceId;
        final String finalDefDate = GovDateUtil.getDateStrNew(now);
        viewUtil.queryData(8, keyVal, null, null, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                if (result != null && result.size() > 0) {
                    Log.e("tag", "取数据>>>" + result.toString());
                    parsePrePeriodData(result);
                    initTableAndBtns(finalDefDate);
                }
            }
        });
    }

    private String judgeAreaCode() {
        String areacode = JudgeAreaUtil.getAreaEfficinetCode(sharePre.getPres("roleCode"), sharePre.getPres("orgAreaCode"));
        return JudgeAreaUtil.filledAreaCode(areacode);//获取有用的编码，不带00
    }

    /**
     * Converts the open period to numeric form once, shows it, and binds the period picker. With
     * more than 6 items the list dialog is limited to 64% of the screen height.
     */
    private void initDateOfData() {
        if (canUserDate.contains("年"))
            canUserDate = GovDateUtil.getDateStr(canUserDate);//把含中文的时间转换成数字格式

        tvDataDate.setText(GovDateUtil.getDateStrNew(canUserDate));

        llDataDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final NormalListDialog normalListDialog = new NormalListDialog(context, dateItems);
                normalListDialog.show();
                if (dateItems.length > 6) {
                    normalListDialog.heightScale(0.64f);
                }
                normalListDialog.title("请选择日期");
                normalListDialog.titleBgColor(ContextCompat.getColor(context, R.color.themeBlue));
                normalListDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        normalListDialog.dismiss();

                        // Both the open period and the selected item are converted to the numeric
                        // form so that compareDate compares them consistently.
                        String defDate = GovDateUtil.getDateStr(canUserDate);
                        String selectDate = GovDateUtil.getDateStr(dateItems[position]);

                        // When compareDate(endDate, now) holds, any period is shown without
                        // changing isCurrentDate. Otherwise, a period that compareDate places
                        // after the open one is refused and the open period is reloaded. The open
                        // period itself reloads in current mode, and an earlier period switches to
                        // history mode.
                        if (GovDateUtil.compareDate(endDate, now)) {//超过期末，无论哪一期都可查询
                            initViewBelowTitle(GovDateUtil.getDateStrNew(selectDate));//直接展示选择日期
                        } else {//未超过期末，不能查询当期之后的期数
                            if (GovDateUtil.compareDate(defDate, selectDate)) {
                                UIUtil.showMsg(context, "该时期未开始上报");
                                isCurrentDate = true;
                                isFirstIn = true;
                                initTitleBar();
                                initViewBelowTitle(GovDateUtil.getDateStrNew(canUserDate));
                            } else {
                                if (selectDate.equals(defDate)) {
                                    isCurrentDate = true;
                                    isFirstIn = true;
                                    now = selectDate;
                                    initViewBelowTitle(GovDateUtil.getDateStrNew(selectDate));
                                } else if (GovDateUtil.compareDate(selectDate, defDate)) {
                                    now = selectDate;
                                    isCurrentDate = false;
                                    initTitleBar();
                                    initViewBelowTitle(GovDateUtil.getDateStrNew(selectDate));
                                }
                            }
                        }

                        optType = 0;//选择日期后，重新进行加载（不进行取数，汇总和审校）
                    }
                });
            }
        });
    }

    /**
     * 启动查询与汇总功能后，对上期数据进行判断解析
     *
     * @param result
     */
    private void parsePrePeriodData(List<Object> result) {
        SjsbTableBean bean = (SjsbTableBean) result.get(0);
        if (!bean.getParamaterValue().equals("4")) {
            //再次解析返回的数据，取出要填入的数据
            tableBeanList.clear();
            for (Object obj : result) {
                SjsbTableBean tableBean = (SjsbTableBean) obj;

                // Fetched values are copied into the open period, so SBPUB_SJR and SBPUB_SJSJ are
                // blanked and the old record id is not taken over.
                if (optType == 1) {
                    //取数时，需要将上报人和上报时间置空
                    if (tableBean.getParamaterCode().equals("SBPUB_SJR") || tableBean.getParamaterCode().equals("SBPUB_SJSJ")) {
                        tableBean.setParamaterValue("");
                    }
                } else {
                    // Summarize keeps the existing record id, so the summary is submitted against
                    // the current record rather than the id in the summary rows.
                    if (optType != 2) {
                        if (tableBean.getParamaterCode().equals("id"))
                            uploadDataID = tableBean.getParamaterValue();
                    }

                    // Only a PUB_STATUS of "1" counts as submitted. Any other value, such as "0",
                    // leaves the record open for editing.
                    if (tableBean.getParamaterCode().equals("PUB_STATUS")) {
                        if (tableBean.getParamaterValue().equals("1"))
                            isAlreadyUpload = true;
                        else
                            isAlreadyUpload = false;
                    }

                    // A rejection reason that is non-empty and not "-1" is shown in a dialog that
                    // cannot be cancelled. The user must tap the single button to close it.
                    if ("SBPUB_REJECTRESON".equals(tableBean.getParamaterCode())) {
                        if (!TextUtils.isEmpty(tableBean.getParamaterValue()) && !"-1".equals(tableBean.getParamaterValue())) {
                            final MaterialDialog materialDialog = new MaterialDialog(this);
                            materialDialog.show();
                            materialDialog.title("驳回提醒");
                            materialDialog.btnNum(1);
                            materialDialog.content(tableBean.getParamaterValue());
                            materialDialog.btnText("知道了");
                            materialDialog.setCanceledOnTouchOutside(false);
                            materialDialog.setCancelable(false);
                            materialDialog.setOnBtnClickL(new OnBtnClickL() {
                                @Override
                                public void onBtnClick() {
                                    materialDialog.dismiss();
                                }
                            });
                        }
                    }

                }

                tableBeanList.add(tableBean);
            }
        }
    }

    /**
     * 加载表格，并根据角色和操作类型设置按钮
     *
     * @param displayDate
     */
    private void initTableAndBtns(String displayDate) {
        initTitleBar();

        tvDataDate.setText(displayDate);

        if (optType == 3)//进行审校操作后，将不能再修改上报期数
            setDataDateClicked(false);
        else
            setDataDateClicked(true);

        // Only the list held before reassignment is cleared. The table is rebuilt only when local
        // definitions exist and the unit table has loaded.
        params.clear();
        params = GovDbUtil.queryParaFromLocal(context, invoiceId);
        if (params != null && params.size() > 0 && ttb != null) {
            initTable(params);
        }


        if (isCurrentDate) {//当前期
            if (isAlreadyUpload) {//已上报
                llBtns.setVisibility(View.GONE);
                llSJSave.setVisibility(View.GONE);
            } else {//未上报
                // Role levels not listed here leave the buttons as they are. County level never
                // gets the fill buttons, only the shared button in summarize or review.
                switch (roleLevel) {
                    case 1://乡镇级
                        switch (optType) {
                            case 2://乡镇汇总
                                llBtns.setVisibility(View.GONE);
                                llSJSave.setVisibility(View.VISIBLE);
                                btnSJSave.setText("提交");
                                initHZBtnSave();
                                break;
                            case 3://乡镇审校
                                llBtns.setVisibility(View.GONE);
                                llSJSave.setVisibility(View.VISIBLE);
                                initHZBtnSave();
                                btnSJSave.setText("保存");
                                break;
                            default:
                                llBtns.setVisibility(View.VISIBLE);
                                llSJSave.setVisibility(View.GONE);
                                initBtnSave();
                                initBtnSubmit();
                                break;
                        }

                        break;
                    case 2://县级
                        llBtns.setVisibility(View.GONE);
                        switch (optType) {
                            case 2://县级汇总
                                llSJSave.setVisibility(View.VISIBLE);
                                btnSJSave.setText("提交");
                                initHZBtnSave();
                                break;
                            case 3://县级审校
                                llSJSave.setVisibility(View.VISIBLE);
                                initHZBtnSave();
                                btnSJSave.setText("保存");
                                break;
                            default:
                                llSJSave.setVisibility(View.GONE);
                                break;
                        }
                        break;
                    case 3://自填
                        llBtns.setVisibility(View.VISIBLE);
                        llSJSave.setVisibility(View.GONE);
                        initBtnSave();
                        initBtnSubmit();
                        break;
                }

            }
        } else {//历史期，不可再上报
            // A historical period hides the title bar's right text together with every action
            // button, so nothing can be sent for it.
            titleBar.setRightTextVisible(false);
            llBtns.setVisibility(View.GONE);
            llSJSave.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts each definition into one of four groups: a submit-dialog field (isAppOnSecond 1), the
     * hidden PUB_STATUS, another hidden parameter, or a visible row. Visible rows are then filled
     * from tableBeanList, their editability is set, and region- or item-specific rules are
     * applied. Each call empties all four lists first, so a rebuild never duplicates entries.
     */
    private void initTable(List<CustomParamaterBean> paramBeans) {
        svProgressHUD.dismiss();
        llTable.removeAllViews();
        submitParams.clear();
        noDisplayParams.clear();
        showParams.clear();
        typeParamater.clear();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (CustomParamaterBean bean : paramBeans) {
            String paramaterName = bean.getParamaterName().trim();
            String paramaterCode = bean.getParamaterCode().trim();
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.sjsb_next_layout_item, null);

            TextView tvTab = (TextView) layout.findViewById(R.id.tv_tab_left);
            TextView tvUnit = (TextView) layout.findViewById(R.id.tv_tab_unit);
            EditText etInput = (EditText) layout.findViewById(R.id.et_tab_input);
            final TextView tvInput = (TextView) layout.findViewById(R.id.tv_tab_input);
            // A row layout is inflated for every definition, but dialog-only and hidden
            // definitions skip the rest of the loop and are never added to the table.
            if (bean.getIsAppOnSecond() == 1) {//app上要弹框输入的加到提交集合里
                submitParams.add(bean);
                continue;
            }

            if (bean.getIsAddShow() == 0) {//不加显示的参数，不添加到表格上，主要用于上报数据到后台的参数，区别于需要上报显示的参数
                if (bean.getParamaterCode().equals("PUB_STATUS"))//状态也是不显示的数据
                    typeParamater.add(bean);
                else {
                    noDisplayParams.add(bean);//不需要显示，但要由app上报的数据
                }
                continue;
            }

            // Labels starting with 其中 are indented by three spaces to mark them as sub-items of
            // the row above.
            if (paramaterName.startsWith("其中"))
                tvTab.setText("   " + paramaterName);
            else
                tvTab.setText(paramaterName);
            // An empty unit hides the unit label at once. A matching unit code shows its name in
            // full-width parentheses, unless the name contains 无. With no match, the layout's
            // default is left in place.
            for (UnitBean ub : ttb) {
                if (TextUtils.isEmpty(bean.getParamaterUnit())) {
                    tvUnit.setVisibility(View.GONE);
                    break;
                }
                if (ub.getTypecode().equals(bean.getParamaterUnit())) {
                    if (ub.getTypename().contains("无")) {
                        tvUnit.setVisibility(View.GONE);
                    } else {
                        tvUnit.setVisibility(View.VISIBLE);
                        tvUnit.setText("（" + ub.getTypename().trim() + "）");
                    }

                }
            }

            // Widget type "1" is a decimal number field, "3" a date picked through a clickable
            // text view, and "0" free text. Any other value leaves the layout's default views.
            String widgetType = bean.getParamaterWidgettype().trim();
            if (!TextUtils.isEmpty(widgetType)) {
                if (widgetType.equals("1")) {//数字类型
                    etInput.setVisibility(View.VISIBLE);
                    tvInput.setVisibility(View.GONE);

                    etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);//只能输入数字和小数点
                    if (bean.getParamaterIsrequired().trim().equals("1"))
                        etInput.setHint("请输入(必填)");
                    else
                        etInput.setHint("请输入(选填)");
                } else if (widgetType.equals("3")) {//日期类型
                    etInput.setVisibility(View.GONE);
                    tvInput.setVisibility(View.VISIBLE);
                    tvInput.setHint("请选择日期");
                    tvInput.setClickable(true);
                    viewUtil.setTextClickListener(tvInput);
                } else if (widgetType.equals("0")) {//文本类型
                    etInput.setVisibility(View.VISIBLE);
                    tvInput.setVisibility(View.GONE);
                    etInput.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            }

            viewUtil.setEditTextAccuracy(etInput, bean);


            // Values are matched to rows by parameter code. Every matching bean is applied in
            // turn, so a later duplicate overwrites an earlier one.
            if (tableBeanList != null && tableBeanList.size() > 0) {
                for (SjsbTableBean tableBean : tableBeanList) {
                    if (tableBean.getParamaterCode().equals(bean.getParamaterCode())) {
                        String val = tableBean.getParamaterValue().trim();

                        // This row never shows its stored value. It shows a fixed explanatory
                        // sentence with the scheme title inserted, after removing 跨区 from the
                        // title.
                        if (paramaterCode.equals("SBPUB_TBDQ")) {//单独修改此字段的输入样式
                            etInput.setGravity(Gravity.CENTER_VERTICAL);
                            val = "天津、内蒙古、辽宁、吉林、黑龙江、上海、江苏、浙江、安徽、福建、江西、山东、河南、湖北、湖南、广东、广西、海南、重庆、四川、贵州、云南、陕西的"
                                    + title.replace("跨区", "")
                                    + "生产县（市、区），通过中国农业机械信息化网的“农业机械化生产信息网上直报系统”填报。";
                        } else {
                            etInput.setGravity(Gravity.RIGHT);
                        }

                        if (!TextUtils.isEmpty(val)) {
                            // For these two text rows, a stored "0" is shown as an empty field.
                            if (paramaterCode.equals("SQU_QTNJHSCDTQK")
                                    || paramaterCode.equals("SBPUB_TBDQ")) {
                                if (val.equals("0")) {
                                    val = "";
                                }

                                etInput.setText(val);
                                etInput.setSelectAllOnFocus(true);//进入文本进行全选操作,防止中间插入情况
                            } else {
                                //判断如果存在科学计数，通过BigDecimal进行解析赋值
                                if (val.contains("E") || val.contains("e")) {
                                    BigDecimal bd = new BigDecimal(val);
                                    String text = GovStringUtil.subZeroAndDot(bd.toPlainString());
                                    etInput.setText(text);
                                    etInput.setSelectAllOnFocus(true);//进入文本进行全选操作,防止中间插入情况
                                    continue;
                                }

                                // Any value containing "-" is treated as a date. Only the part
                                // before the first space is shown, if there is one,
                                // e.g. "yyyy-MM-dd HH:mm:ss" keeps "yyyy-MM-dd". The continue
                                // skips the common text setting below.
                                if (val.contains("-")) {//日期只取空格前的部分
                                    int spaceIndex = val.indexOf(" ");
                                    tvInput.setText(spaceIndex >= 0 ? val.substring(0, spaceIndex) : val);
                                    continue;
                                }

                                switch (optType) {
                                    case 1://取数
                                    case 2://汇总
                                        etInput.setText(GovStringUtil.subZeroAndDot(val));
                                        etInput.setSelectAllOnFocus(true);//进入文本进行全选操作,防止中间插入情况
                                        break;
                                    case 3://审校
                                        String areaTypeCode = "";
                                        if (roleLevel == 1) {
                                            areaTypeCode = sjTownDataId;
                                        } else if (roleLevel == 2) {
                                            areaTypeCode = sjCountryDataId;
                                        }

                                        etInput.setText(GovStringUtil.subZeroAndDot(val));
                                        etInput.setSelectAllOnFocus(true);//进入文本进行全选操作,防止中间插入情况
                                        break;
                                    default:
                                        etInput.setText(GovStringUtil.subZeroAndDot(val));
                                        etInput.setSelectAllOnFocus(true);//进入文本进行全选操作,防止中间插入情况
                                        break;
                                }
                            }
                        }
                    }
                }
            }

            //对指定项目设置为不可编辑
            if (isCurrentDate) {//当前期
                if (optType == 2 && roleLevel == 2) {//县级汇总时，只有文本和日期类型可编辑
                    if (isAlreadyUpload) {
                        isEditable(false, etInput, tvInput);
                    } else {
                        if (widgetType.equals("0") || widgetType.equals("3")) {
                            isEditable(true, etInput, tvInput);
                        } else {
                            isEditable(false, etInput, tvInput);
                        }
                    }
                } else {
                    if (isAlreadyUpload) {
                        isEditable(false, etInput, tvInput);
                    } else {
                        if (roleLevel == 2 && isFirstIn) {//县级首次进入时不可编辑
                            isEditable(false, etInput, tvInput);
                        } else {
                            isEditable(true, etInput, tvInput);
                        }
                    }
                }
            } else {
                isEditable(false, etInput, tvInput);//历史期，无论哪一期都不可编辑
            }

            // These six rows, and the eight below, are added only when the area code starts with
            // "34", so orgAreaCode must have at least two characters. Rows left out also stay out
            // of showParams, so they are neither validated nor collected.
            if ("SX_YMJHBZMJ".equals(paramaterCode) || "SX_SDJHZCMJ".equals(paramaterCode) || "SX_JXHHTMJ".equals(paramaterCode) || "SX_DKMJ".equals(paramaterCode)
                    || "SX_TRJJSL".equals(paramaterCode) || "SX_XQNXYSGJSL".equals(paramaterCode)) {
                if ("34".equals(orgAreaCode.substring(0, 2))) {//仅区划代码以34开头时显示
                    llTable.addView(layout);

                    showParams.add(bean);
                }
            } else {
                if ("SQ_YMJHSHMJ".equals(paramaterCode) || "SQ_ZDJUSHMJ".equals(paramaterCode) || "SQ_WDJHSHMJ".equals(paramaterCode)
                        || "SQ_DXMJHBZMJ".equals(paramaterCode) || "SQ_TRJJSL".equals(paramaterCode) || "SQ_XMHTMJ".equals(paramaterCode)
                        || "SQ_XMDKMJ".equals(paramaterCode) || "SQ_TRJXSL".equals(paramaterCode)) {
                    if ("34".equals(orgAreaCode.substring(0, 2))) {//仅区划代码以34开头时显示
                        llTable.addView(layout);
                        showParams.add(bean);
                    }
                } else {
                    llTable.addView(layout);
                    showParams.add(bean);
                }
            }

            // Captures the inputs used by the extra checks for item 10090000. This runs after
            // isEditable, so the ratio row SSBS_YWCZYMJZQNJHMJDBL stays non-focusable even when
            // the other rows are editable.
            if ("10090000".equals(schemeBean.getItemCode())) {//项目10090000需额外校验
                switch (paramaterCode) {
                    case "SSBS_YWCZYMJZQNJHMJDBL":
                        etInput.setFocusable(false);
                        etInput.setFocusableInTouchMode(false);
                        wcbEdit = etInput;
                        break;
                    case "SSBS_QNSSGDZYJHMJ":
                        sszmjEdit = etInput;
                        setFocusListener(sszmjEdit);
                        break;
                    case "SSBS_YWCSSGDZYMJ":
                        ywczmjEdit = etInput;
                        setFocusListener(ywczmjEdit);
                        break;
                    case "QZCXJYWCSSZYMJ":
                        cxywcEdit = etInput;
                        setValidateFocusListener(cxywcEdit);
                        break;
                    case "QJYWCDSSZYMJ":
                        qjywcEdit = etInput;
                        setValidateFocusListener(qjywcEdit);
                        break;
                    case "NTRNJSSGDZYBZZJ":
                        sszybzjEdit = etInput;
                        setValidateFundsListener(sszybzjEdit);
                        break;
                    case "ZYCZBZZJ":
                        zybzjEdit = etInput;
                        setValidateFundsListener(zybzjEdit);
                        break;
                    case "DFCZBZZJ":
                        dfbzjEdit = etInput;
                        setValidateFundsListener(dfbzjEdit);
                        break;
                    default:
                        break;
                }
            }
        }

        // Cleared after the first build, so later rebuilds make an unsubmitted county record
        // editable.
        isFirstIn = false;

        //去除类型参数
        params.removeAll(typeParamater);
        //去除不显示的参数
        params.removeAll(noDisplayParams);
        //去除应用上需要弹框填报的参数
        params.removeAll(submitParams);

        // The loaded values have now been copied into the rows. Clearing the list lets each save
        // handler start from what is on screen.
        tableBeanList.clear();
    }

    /**
     * When any of the three funds fields loses focus, the funds check runs over all three. Its
     * result is not used here; submission runs isValidateSS on its own.
     */
    private void setValidateFundsListener(final EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    new SjsbViewUtil(SjsbNextActivity.this).isValidateBzj(sszybzjEdit, zybzjEdit, dfbzjEdit);
                }
            }
        });
    }

    /**
     * When either of the two completed-area fields loses focus, the check runs against both fields
     * and the overall completed area.
     */
    private void setValidateFocusListener(final EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    new SjsbViewUtil(SjsbNextActivity.this).isValidateYwcSsmj(cxywcEdit, qjywcEdit, ywczmjEdit);
                }
            }
        });
    }

    /**
     * When the planned or completed area field loses focus, the check runs over those two and the
     * ratio field.
     */
    private void setFocusListener(final EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    new SjsbViewUtil(SjsbNextActivity.this).isValidateSsmj(sszmjEdit, ywczmjEdit, wcbEdit);
                }
            }
        });
    }

    /**
     * Read-only rows lose focus and date-click handling and get the disabled spinner background.
     * Editable rows get a white background back and their date listener re-attached.
     */
    private void isEditable(boolean isEditable, EditText etInput, TextView tvInput) {
        if (isEditable) {
            etInput.setFocusable(true);
            etInput.setFocusableInTouchMode(true);

            etInput.setBackgroundColor(getResources().getColor(R.color.white));

            viewUtil.setTextClickListener(tvInput);
            tvInput.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            etInput.setFocusable(false);
            etInput.setFocusableInTouchMode(false);

            etInput.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);

            tvInput.setOnClickListener(null);
            tvInput.setBackgroundResource(R.drawable.bg_spinner_cannot_pressed);
        }
    }

    /**
     * Saves a draft with a status row of 0 and the hidden parameters, after the at-least-one-value
     * check. Required fields are left to submission.
     */
    private void initBtnSave() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UIUtil.isFastDoubleClick()) {
                    tableBeanList.clear();

                    tableBeanList.addAll(viewUtil.initInputData(0, false, llTable, showParams, sharePre));
                    int filled = 0;
                    for (SjsbTableBean tableBean : tableBeanList) {
                        if (!TextUtils.isEmpty(tableBean.getParamaterValue()))
                            filled++;
                    }
                    // Save goes ahead only if at least one visible input holds a value; required
                    // fields are not checked here.
                    if (filled != 0) {
                        tableBeanList.addAll(viewUtil.initNodisplayParams(noDisplayParams, canUserDate, orgAreaCode));
                        tableBeanList.add(viewUtil.initDataType(0, typeParamater));
                        submit("保存", invoiceId, uploadDataID, tableBeanList);

                    } else
                        UIUtil.showMsg(context, "你还未输入任何数据");
                }
            }
        });
    }

    /**
     * Submission needs, in order, the item-10090000 check, every required visible row, and then
     * every required dialog field. The required-field result is computed first but is only
     * reported once the item check passes.
     */
    private void initBtnSubmit() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UIUtil.isFastDoubleClick()) {
                    tableBeanList.clear();

                    boolean isCanSave = viewUtil.validateInputData(llTable, showParams);

                    if (!"10090000".equals(schemeBean.getItemCode()) || //项目10090000需额外校验
                            new SjsbViewUtil(SjsbNextActivity.this).isValidateSS(sszmjEdit, ywczmjEdit, wcbEdit,
                                    cxywcEdit, qjywcEdit, sszybzjEdit, zybzjEdit, dfbzjEdit))
                    {
                        if (isCanSave == false) {
                            UIUtil.showMsg(context, "你还有数据未输入");
                        } else {
                            tableBeanList.addAll(viewUtil.initInputData(0, false, llTable, showParams, sharePre));
                            tableBeanList.addAll(viewUtil.initNodisplayParams(noDisplayParams, canUserDate, orgAreaCode));
                            tableBeanList.add(viewUtil.initDataType(1, typeParamater));
                            //提交前需要加载需要弹框显示的参数
                            if (submitParams == null || submitParams.size() == 0)
                                submit("上报", invoiceId, uploadDataID, tableBeanList);
                            else {
                                final MaterialDialog materialDialog = new MaterialDialog(context);
                                View layout = ((LayoutInflater) context.getSystemService(
                                        LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sjsb_submit_dialog_layout, null);
                                final LinearLayout llSubmitTable = (LinearLayout) layout.findViewById(R.id.ll_dialog_table);
                                int color = getResources().getColor(R.color.lable_left);
                                viewUtil.initDialogView(llSubmitTable, sharePre, color, materialDialog, submitParams);
                                materialDialog.show();
                                materialDialog.setContentView(layout);
                                materialDialog.setCanceledOnTouchOutside(false);
                                materialDialog.setCancelable(false);
                                viewUtil.initSubmitBtns(layout, materialDialog, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (!UIUtil.isFastDoubleClick()) {
                                            boolean isCanSave = viewUtil.validateInputData(llSubmitTable, submitParams);
                                            if (isCanSave == false) {
                                                UIUtil.showMsg(context, "你还有数据未输入");
                                            } else {
                                                materialDialog.dismiss();
                                                tableBeanList.addAll(viewUtil.initInputData(1, false, llSubmitTable, submitParams, sharePre));
                                                submit("上报", invoiceId, uploadDataID, tableBeanList);
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Adds the area type, then removes the first bean coded "status" before sending with query
     * type 6. A save is sent at once and keeps the returned record id. Every other prompt first
     * asks for confirmation, and on success returns to default mode and reloads the current
     * period.
     */
    public void submit(final String prompt, String invoiceId, String uploadDataID, final List<SjsbTableBean> tableBeanList) {

        viewUtil.initAreaType(tableBeanList, sharePre.getPres("areaType"));

        if (prompt.equals("保存")) {
            for (int i = 0; i < tableBeanList.size(); i++) {
                if (tableBeanList.get(i).getParamaterCode().equals("status")) {
                    tableBeanList.remove(i);
                    break;
                }
            }
            viewUtil.queryData(6, invoiceId, viewUtil.getHashMapVal(uploadDataID, tableBeanList), new OnLoadObjectFinishListener() {
                @Override
                public void onLoadObjectFinish(Object result) {
                    if (result != null) {
                        GmcResult gmcResult = (GmcResult) result;
                        if (gmcResult.getStatus() == 0) {
                            UIUtil.showMsg(context, prompt + "成功");
                            Object obj = gmcResult.getRows();
                            // The save reply may carry the id either as a plain string, taken only
                            // when longer than 30 characters, or as a map with an "id" entry. A
                            // map of another shape only prints a stack trace.
                            if (obj != null) {
                                if (obj instanceof String) {
                                    String id = (String) obj;
                                    if (id != null && id.length() > 30) {
                                        setUploadId(id);
                                    }
                                } else {
                                    try {
                                        LinkedTreeMap map = (LinkedTreeMap) obj;
                                        String id = (String) map.get("id");
                                        setUploadId(id);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            UIUtil.showMsg(context, gmcResult.getDescribe());
                        }
                    } else {
                        UIUtil.showMsg(context, prompt + "失败");
                    }
                }
            }, null);

        } else {
            final NormalDialog normalDialog = new NormalDialog(context);
            normalDialog.show();
            normalDialog.title("温馨提示").content("你即将" + prompt + "数据，是否确定？")
                    .btnText("取消", "确定");
            normalDialog.setOnBtnClickL(
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            normalDialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            normalDialog.dismiss();
                            // The status bean is removed only after the user confirms. Cancelling
                            // leaves the list as it was.
                            for (int i = 0; i < tableBeanList.size(); i++) {
                                if (tableBeanList.get(i).getParamaterCode().equals("status")) {
                                    tableBeanList.remove(i);
                                    break;
                                }
                            }

                            viewUtil.queryData(6, invoiceId, viewUtil.getHashMapVal(uploadDataID, tableBeanList), new OnLoadObjectFinishListener() {
                                @Override
                                public void onLoadObjectFinish(Object result) {
                                    if (result != null) {
                                        GmcResult gmcResult = (GmcResult) result;
                                        if (gmcResult.getStatus() == 0) {
                                            UIUtil.showMsg(context, prompt + "成功");
                                            optType = 0;
                                            refreshData();
                                        } else {
                                            UIUtil.showMsg(context, gmcResult.getDescribe());
                                        }
                                    } else {
                                        UIUtil.showMsg(context, prompt + "失败");
                                    }
                                }
                            }, null);
                        }
                    });
        }
    }

    /**
     * Stores the record id returned by a save, so the next save or submission updates that same
     * record.
     */
    private void setUploadId(String id) {
        uploadDataID = id;
    }
}
