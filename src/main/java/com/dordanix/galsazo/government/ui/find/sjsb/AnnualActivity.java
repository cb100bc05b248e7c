/*
 * Shows an annual report as a horizontal table of indicators, and lets the user edit, save,
 * submit, summarize or review it depending on a role level read from preferences. Loading is a
 * chain of callbacks: initData fetches the report period, that fills canUserDate and prePeriod,
 * then parameter definitions are loaded (locally or remotely) and sorted by parsePamaters, then
 * values are fetched into dataMap and initHeadOfHoriListView builds the table. Role level 3 can
 * tap rows to open AnnualNextActivity, whose results are merged back into dataMap in
 * onActivityResult, and can save or submit through the buttons. Levels 1 and 2 get a popup menu
 * whose summary flow goes through queryHZData and initHZ. Its review flow fills area spinners from
 * sjTownData and sjCountryData and saves one edited county record at a time. dataMap,
 * tableBeanList and the parameter lists are shared by every flow, so each save or submit first
 * clears tableBeanList and rebuilds it from dataMap.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.DataAdapter;
import com.dordanix.galsazo.government.adapter.ZyztjSpinnerAdapter;
import com.dordanix.galsazo.government.bean.SjsbTableBean;
import com.dordanix.galsazo.government.bean.SpinnerBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.CustomParamaterBean;
import com.dordanix.galsazo.government.db.bean.SjsbSchemeBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.government.task.SjsbQueryTask;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.government.widget.HorizontalListView;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.MaterialDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.AutoMarqueeTextView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.mca.bean.period.GmcReportPeriodBean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 年报上报界面
 **/
public class AnnualActivity extends GovBaseActivity {

    /**
     * Every view field marked with BindView is filled by ButterKnife.bind in initParms, so it is
     * null before that call.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_prompt)
    AutoMarqueeTextView tvPrompt;
    @BindView(android.R.id.list)
    HorizontalListView mHoriLv;
    @BindView(R.id.ll_table)
    LinearLayout llTable;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_btns)
    LinearLayout llBtns;

    /**
     * Replaced with a new instance on every initHeadOfHoriListView call, built from the current
     * row labels, params and dataMap.
     */
    private DataAdapter dataAdapter;

    /**
     * Row labels of the table, rebuilt by initItemNames; the row click handler indexes this array
     * by list position, so it must stay in step with the adapter's rows.
     */
    private String[] itemNames;
    /**
     * Reused as the row map in getListItems; each row gets a fresh instance, so after that call
     * the field holds only the last row's map.
     */
    private HashMap<String, String> map;
    /**
     * Parameter definitions; after parsePamaters it holds only the ones shown as table columns and
     * edited in AnnualNextActivity, and its size is the minimum value count for submitting.
     */
    private List<CustomParamaterBean> params;
    /**
     * Params with isAddShow 0 other than PUB_STATUS; they are not shown but are added on every
     * save and submit through initNodisplayParams.
     */
    private List<CustomParamaterBean> noDisplayParams;
    /**
     * Params with code PUB_STATUS and isAddShow 0; initDataType uses them to stamp a save with 0
     * and a submit with 1.
     */
    private List<CustomParamaterBean> typeParamater;
    /**
     * Params with isAppOnSecond 1; when this list is non-empty, submitting first asks for their
     * values in a dialog.
     */
    private List<CustomParamaterBean> submitParams;
    /**
     * Scratch list of code/value beans assembled for a save, submit or review save; each of those
     * actions clears it first.
     */
    private List<SjsbTableBean> tableBeanList;
    /**
     * Current values keyed by parameter code; the LinkedHashMap keeps insertion order, so
     * initInputData emits beans in the order the values first arrived.
     */
    private HashMap<String, Object> dataMap;
    private GovViewUtil viewUtil;

    private Context context;
    private SjsbSchemeBean schemeBean;
    private String title;
    private String invoiceId;
    private String periodID;
    /**
     * Period date from the loaded period bean; it is the first part of the value query key and is
     * sent with every summary and review request.
     */
    private String canUserDate;
    private String endDate;
    /**
     * Previous period from the period bean; queryHZData replaces a null here with an empty string
     * before querying.
     */
    private String prePeriod;
    /**
     * Record id taken from the last parsed value list that held an id bean; passed to every save
     * and submit call.
     */
    private String uploadDataID;
    /**
     * When true the parameter definitions are always fetched remotely and the local database copy
     * is not consulted.
     */
    private boolean isInvoAvailable;

    private GovSharePreInterface sharePre;
    private SVProgressHUD svProgressHUD;
    /**
     * Selected date string from the intent; initHeadOfHoriListView reads its first four characters
     * as a year and the text after the first slash as a deadline.
     */
    private String DATE;
    /**
     * Becomes true once any parsed value list carries PUB_STATUS 1; it is never reset in this
     * class, and it disables row editing and hides the save and submit buttons.
     */
    private boolean isAlreadyUpload;
    /**
     * Last digit of the role code; 3 gets the editable entry view, 1 and 2 get the summary and
     * review menu, and 0 gets an empty menu label.
     */
    private int roleLevel;

    @BindView(R.id.rl_spinner_country)
    RelativeLayout rlSpinnerCountry;
    @BindView(R.id.rl_spinner_town)
    RelativeLayout rlSpinnerTown;
    @BindView(R.id.spinner_country)
    Spinner spinnerCountry;
    @BindView(R.id.spinner_town)
    Spinner spinnerTown;
    /**
     * Shared by both spinners; it holds whichever adapter was created last.
     */
    private ZyztjSpinnerAdapter typeAdapter;
    /**
     * Review records for role level 1, one map per town, indexed by the town spinner position.
     */
    private List<Object> sjTownData;
    /**
     * Review records for county areas, one map per county; for level 1 the county spinner position
     * is one higher than the index here because of the placeholder row, and initSJBtnSave replaces
     * the edited entry in place.
     */
    private List<Object> sjCountryData;
    /**
     * Set in initMoreBtns when the popup opens, so the summary and review queries that read it
     * only run after the menu has been opened at least once.
     */
    private String orgAreaCode;
    @BindView(R.id.ll_sj_save)
    LinearLayout llSJSave;
    @BindView(R.id.btn_sj_save)
    Button btnSJSave;
    @BindView(R.id.tv_prompt_spinner)
    AutoMarqueeTextView tvPromptSpinner;
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;

    /**
     * Request code used when starting AnnualNextActivity for result.
     */
    private static final int ANNUAL_NEXT_REQUEST = 666;

    /**
     * 百度页面统计SDK
     */
    @Override
    public void onPause() {
        super.onPause();
        // Paired with the call in onResume so the statistics service records time spent on this
        // page.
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
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_annual;
    }

    @Override
    public void initParms(Bundle parms) {
        // Binding has to run before GovViewUtil is created, because it receives the bound
        // titleBar.
        ButterKnife.bind(this);
        context = this;
        sharePre = new GovSharePreInterface(context);
        svProgressHUD = new SVProgressHUD(context);
        viewUtil = new GovViewUtil(context, titleBar);

        // The intent must carry the SjsbSchemeBean extra; the title, invoice id, availability flag
        // and period id are all read from it here.
        schemeBean = (SjsbSchemeBean) getIntent().getSerializableExtra("SjsbSchemeBean");
        DATE = getIntent().getStringExtra("selectDate");
        title = schemeBean.getItemName();
        invoiceId = schemeBean.getInvoiceId();
        isInvoAvailable = schemeBean.isInvoAvailable();
        periodID = schemeBean.getTimePeriodID();

        // Fresh containers are created here because parsePamaters and the value parsing only
        // append to them.
        params = new ArrayList<>();
        noDisplayParams = new ArrayList<>();
        typeParamater = new ArrayList<>();
        submitParams = new ArrayList<>();
        tableBeanList = new ArrayList<>();
        map = new HashMap<>();
        dataMap = new LinkedHashMap<>();

        sjTownData = new ArrayList<>();
        sjCountryData = new ArrayList<>();
        //用户级别取角色编码的最后一位
        String roleCode = sharePre.getPres("roleCode");
        // Integer.valueOf throws NumberFormatException when the last character of the role code is
        // not a digit; a code ending in 3 gives level 3.
        roleLevel = Integer.valueOf(roleCode.substring(roleCode.length() - 1, roleCode.length()));
    }

    @Override
    public void initData() {
        // The loading HUD stays up until initHeadOfHoriListView or the failure branch of
        // queryParamatersValue dismisses it.
        svProgressHUD.showWithStatus("正在加载", true);
        initSubmitPeriod();
    }

    private void initSubmitPeriod() {
        // Loads the period for periodID; only a non-null result continues, setting canUserDate,
        // endDate and prePeriod before the title bar and parameters, because the value query key
        // is built from canUserDate.
        viewUtil.queryData(7, periodID, null, new OnLoadObjectFinishListener() {
            @Override
            public void onLoadObjectFinish(Object result) {
                if (result != null) {
                    GmcReportPeriodBean bean = (GmcReportPeriodBean) result;
                    Log.d("tag", "上报周期>>>" + bean.toString());
                    canUserDate = bean.getCanUseDate();
                    endDate = bean.getTimeEndDate();
                    prePeriod = bean.getPreviousPeriod();
                    initTitleBar();
                    initParamaters();
                }
            }
        }, null);
    }

    /**
     * 查询参数
     */
    private void initParamaters() {
        // With isInvoAvailable set, remote definitions are used; otherwise the local copy is tried
        // first and a null or empty local list falls back to the remote query.
        if (isInvoAvailable) {
            queryParamaters();
        } else {
            params = GovDbUtil.queryParaFromLocal(context, invoiceId);
            if (params == null || params.size() == 0) {
                queryParamaters();
            } else {
                parsePamaters();
                queryParamatersValue();
            }
        }
    }

    private void queryParamaters() {
        // The remote result replaces params entirely after parseParamResult, then the same
        // sort-and-load-values steps follow as in the local branch.
        viewUtil.queryData(5, invoiceId, null, null, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                // params can be null here when the local database query returned null before
                // falling back to this call.
                if (params == null) {
                    params = new ArrayList<>();
                }
                params.clear();
                params.addAll(viewUtil.parseParamResult(result, invoiceId));
                parsePamaters();
                queryParamatersValue();
            }
        });
    }

    /**
     * 取数据
     */
    private void queryParamatersValue() {
        // The key joins three parts with slashes: period date, the stored area code and the
        // invoice id.
        String keyVal = canUserDate + "/" + sharePre.getPres("orgAreaCode") + "/" + invoiceId;
        viewUtil.queryData(8, keyVal, null, null, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                // On a null or empty result the loading HUD is dismissed and no table is built.
                if (result != null && result.size() > 0) {
                    Log.e("tag", "取数据keyVal>>>" + keyVal);
                    Log.e("tag", "取数据>>>" + result.toString());
                    // Values are merged into dataMap, and isAlreadyUpload may be set, before the
                    // edit flag is decided below.
                    parsePrePeriodData(result);
                    boolean flag = false;
                    // Editing is enabled only for role level 3 and only while no parsed value has
                    // carried PUB_STATUS 1.
                    if (!isAlreadyUpload && roleLevel == 3) {
                        flag = true;
                    }
                    initHeadOfHoriListView(flag);
                } else {
                    svProgressHUD.dismiss();
                    UIUtil.showMsg(context, "数据查询失败");
                }
            }
        });
    }

    private void parsePamaters() {
        // Each bean goes to at most one side list: isAppOnSecond 1 is checked first, then only
        // isAddShow 0 beans are pulled out and split by the code PUB_STATUS; beans with any other
        // isAddShow value stay in params.
        for (CustomParamaterBean bean : params) {
            if (bean.getIsAppOnSecond() == 1) {
                submitParams.add(bean);
            } else {
                if (bean.getIsAddShow() == 0) {
                    if (bean.getParamaterCode().equals("PUB_STATUS")) {
                        typeParamater.add(bean);
                    } else {
                        noDisplayParams.add(bean);
                    }
                }
            }
        }
        // Removal happens after the loop because removing from params while iterating it would
        // throw ConcurrentModificationException; what remains is the set of displayed columns.
        params.removeAll(typeParamater);
        params.removeAll(noDisplayParams);
        params.removeAll(submitParams);
        tableBeanList.clear();
    }

    @Override
    public void initView() {

        // Scrolling prompt for the entry view; tvPromptSpinner below is set up the same way for
        // the review view.
        tvPrompt.setText("注：12月10日前报送");
        tvPrompt.init(getWindowManager());
        tvPrompt.setFocusable(true);
        tvPrompt.requestFocus();
        tvPrompt.startScroll();
        tvPrompt.setEnabled(false);

        tvPromptSpinner.setText("注：更为直观的审校操作请在电脑上进行");
        tvPromptSpinner.init(getWindowManager());
        tvPromptSpinner.setFocusable(true);
        tvPromptSpinner.requestFocus();
        tvPromptSpinner.startScroll();
        tvPromptSpinner.setEnabled(false);
    }

    private void initTitleBar() {
        // Role level 3 gets a plain title with no menu; other levels get the label 更多, which is
        // emptied when compareDate(today, this year's 12-20) returns false or the level is 0.
        if (title != null) {
            if (roleLevel == 3) {
                viewUtil.initTitleBar(title, null, null);
            } else {
                String morBtn = "更多";
                String date = GovDateUtil.getDate(new Date());
                if (!GovDateUtil.compareDate(date, GovDateUtil.getYear() + "-12-20") || roleLevel == 0) {
                    morBtn = "";
                }
                viewUtil.initTitleBar(title, morBtn, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //设置弹框显示内容
                        LinearLayout popView = (LinearLayout) getLayoutInflater().inflate(R.layout.sjsb_next_more_btns_layout, null);
                        Button btnQSQ = (Button) popView.findViewById(R.id.btn_qsq);
                        View divider0 = popView.findViewById(R.id.divider0);
                        Button btnHZ = (Button) popView.findViewById(R.id.btn_hz);
                        View divider1 = popView.findViewById(R.id.divider1);
                        Button btnSJ = (Button) popView.findViewById(R.id.btn_sj);
                        // Only levels 1 and 2 change visibility: the first button and its divider
                        // are hidden while the summary and review buttons are shown; other levels
                        // keep the layout's defaults.
                        switch (roleLevel) {
                            default:
                                break;
                            case 1:
                            case 2:
                                btnQSQ.setVisibility(View.GONE);
                                btnHZ.setVisibility(View.VISIBLE);
                                btnSJ.setVisibility(View.VISIBLE);
                                divider0.setVisibility(View.GONE);
                                divider1.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                break;
                        }
                        //设置弹框布局、宽度、高度
                        popView.measure(0, 0);
                        int height = popView.getMeasuredHeight();
                        DisplayMetrics dm = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenWidth = dm.widthPixels;
                        final PopupWindow window = new PopupWindow(popView, screenWidth / 2, height);
                        initMoreBtns(window, btnQSQ, btnHZ, btnSJ);
                        window.setAnimationStyle(R.style.popup_window_anim);// 设置动画
                        // A background drawable together with outside touch lets a tap outside the
                        // popup dismiss it.
                        window.setBackgroundDrawable(new BitmapDrawable());
                        window.setFocusable(true);// 获得焦点
                        // 点击空白区域是否消失，这样的话window就会在点击的时候消失
                        window.setOutsideTouchable(true);
                        window.update();
                        // Shown below the tapped menu view, shifted 15 px down.
                        window.showAsDropDown(view, 0, 15);
                    }
                });
            }
        }
    }

    /**
     * 初始化更多下的按钮事件
     *
     * @param window
     * @param btnQSQ
     * @param btnHZ
     * @param btnSJ
     */
    private void initMoreBtns(final PopupWindow window, final Button btnQSQ, final Button btnHZ, final Button btnSJ) {
        // The area code is recomputed from preferences each time the menu opens: reduced according
        // to the role code, then filled, and the summary and review queries use the result.
        orgAreaCode = sharePre.getPres("orgAreaCode");
        orgAreaCode = JudgeAreaUtil.getAreaEfficinetCode(sharePre.getPres("roleCode"), orgAreaCode);
        orgAreaCode = JudgeAreaUtil.filledAreaCode(orgAreaCode);
        //汇总按钮事件
        btnHZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                // Switching to summary hides the entry buttons, the review save row and the
                // spinners, and shows the entry prompt again.
                llBtns.setVisibility(View.GONE);
                llSJSave.setVisibility(View.GONE);
                llSpinner.setVisibility(View.GONE);
                tvPrompt.setVisibility(View.VISIBLE);
                queryHZData();
            }
        });
        btnSJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                tvPrompt.setVisibility(View.GONE);
                llBtns.setVisibility(View.GONE);
                // Review query for the user's own area; level 1 keeps the result as town data,
                // level 2 as county data, other levels keep neither, and spinners are built only
                // for a non-empty result.
                SjsbQueryTask.querySJData(canUserDate, orgAreaCode, invoiceId, prePeriod, new OnLoadListFinishListener() {
                    @Override
                    public void onLoadListFinish(List<Object> result) {
                        if (result != null && result.size() > 0) {
                            if (roleLevel == 1) {
                                sjTownData = result;
                            } else if (roleLevel == 2) {
                                sjCountryData = result;
                            }
                            initTownAreaSpinner(result);
                        }
                    }
                });
            }
        });
    }

    /**
     * 初始化区域下拉单选框
     *
     * @param result
     */
    private void initTownAreaSpinner(List<Object> result) {
        List<SpinnerBean> townList = new ArrayList<>();
        // Each record is a map whose areaCode is parsed through BigDecimal and longValue, so a
        // value such as 12.0 becomes the id 12.
        for (Object obj : result) {
            @SuppressWarnings("unchecked")
            HashMap<String, Object> map = (HashMap<String, Object>) obj;
            BigDecimal bd = new BigDecimal(String.valueOf(map.get("areaCode")));
            String areaName = String.valueOf(map.get("areaName"));
            SpinnerBean bean = new SpinnerBean(bd.longValue() + "", areaName);
            townList.add(bean);
        }
        // The spinner row is shown only when at least one area was parsed.
        if (townList.size() > 0) {
            llSpinner.setVisibility(View.VISIBLE);
            initTownSpinner(townList);
        }
    }

    private void initTownSpinner(final List<SpinnerBean> areaList) {
        // Level 1 picks a town, which loads that town's counties; level 2 hides the town spinner
        // and builds the county spinner from sjCountryData, which the review query already filled.
        if (roleLevel == 1) {
            typeAdapter = new ZyztjSpinnerAdapter(context, areaList);
            spinnerTown.setAdapter(typeAdapter);
            spinnerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The selected town's record is shown at once from sjTownData, then that
                    // town's county records are requested and replace sjCountryData.
                    initSJTownTable(i);
                    String areaCode = String.valueOf(areaList.get(i).getId());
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
     * 初始化县级区域下拉单选框
     *
     * @param result
     */
    private void initCountryAreaSpinner(List<Object> result) {
        List<SpinnerBean> countryList = new ArrayList<>();
        for (Object obj : result) {
            @SuppressWarnings("unchecked")
            HashMap<String, Object> map = (HashMap<String, Object>) obj;
            BigDecimal bd = new BigDecimal(String.valueOf(map.get("areaCode")));
            String areaName = String.valueOf(map.get("areaName"));
            SpinnerBean bean = new SpinnerBean(bd.longValue() + "", areaName);
            countryList.add(bean);
        }
        // Level 1 gets a placeholder row at index 0, so each county position is one higher than
        // its index in sjCountryData; e.g. the second real county is position 2 and index 1.
        if (roleLevel == 1) {
            SpinnerBean defaultBean = new SpinnerBean("0", "请选择县区");
            countryList.add(0, defaultBean);
        }
        if (countryList.size() > 0) {
            initCountrySpinner(countryList);
        }
    }

    /**
     * 初始化县级区域下拉单选框
     *
     * @param countryList
     */
    private void initCountrySpinner(final List<SpinnerBean> countryList) {
        typeAdapter = new ZyztjSpinnerAdapter(context, countryList);
        spinnerCountry.setAdapter(typeAdapter);
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int positon, long l) {
                // Choosing the placeholder does nothing; any other choice shows the save row,
                // draws that county's table in editable mode and binds the save button to this
                // position.
                if (!(roleLevel == 1 && positon == 0)) {
                    llSJSave.setVisibility(View.VISIBLE);
                    initSJCountryTable(positon);
                    initSJBtnSave(positon);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * 初始化区域上报数据表格
     *
     * @param positon
     */
    private void initSJTownTable(int positon) {
        tableBeanList.clear();
        // The town record is flattened into beans by parseHashMap and merged into dataMap, and the
        // table is drawn read-only.
        List<Object> list = new SjsbQueryTask(context).parseHashMap((HashMap<String, Object>) sjTownData.get(positon));
        parsePrePeriodData(list);
        initHeadOfHoriListView(false);
    }

    /**
     * 初始化县级区域上报数据表格
     *
     * @param positon
     */
    private void initSJCountryTable(int positon) {
        tableBeanList.clear();
        if (roleLevel == 1) {
            // Undoes the placeholder offset described in initCountryAreaSpinner.
            positon = positon - 1;
        }
        List<Object> list = new SjsbQueryTask(context).parseHashMap((HashMap<String, Object>) sjCountryData.get(positon));
        parsePrePeriodData(list);
        // Editable mode lets rows open AnnualNextActivity, and its result is merged into dataMap
        // before the county is saved.
        initHeadOfHoriListView(true);
    }

    /**
     * 保存所选县级区域的数据
     *
     * @param positon
     */
    private void initSJBtnSave(final int positon) {
        btnSJSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the record for the chosen county: entry values from dataMap, then hidden
                // params stamped with canUserDate and that county's area code.
                tableBeanList.clear();
                //录入页面显示的指标
                initInputData();
                // Same placeholder offset as in initSJCountryTable, applied to the position
                // captured when the listener was bound.
                int pos = positon;
                if (roleLevel == 1) {
                    pos = pos - 1;
                }
                final HashMap<String, Object> hashMap = (HashMap<String, Object>) sjCountryData.get(pos);
                String areaStr = String.valueOf(hashMap.get("areaCode"));
                BigDecimal b = new BigDecimal(areaStr);
                //不在录入页面展示的指标
                tableBeanList.addAll(viewUtil.initNodisplayParams(noDisplayParams, canUserDate, b.longValue() + ""));
                //上报状态
                String status = String.valueOf(hashMap.get("PUB_STATUS"));
                String id = String.valueOf(hashMap.get("id"));
                //先将县级数据去除，用录入的数据作为县级汇总数据
                sjCountryData.remove(pos);
                for (int i = 0; i < sjCountryData.size(); i++) {
                    @SuppressWarnings("unchecked")
                    HashMap<String, Object> m = (HashMap<String, Object>) sjCountryData.get(i);
                    String areaCodeStr = String.valueOf(m.get("areaCode"));
                    BigDecimal bd = new BigDecimal(areaCodeStr);
                    m.put("areaCode", bd.longValue() + "");
                    m.put("periodDate", canUserDate);
                    m.put("SBPUB_LY", "1");
                    String mId = String.valueOf(m.get("id"));
                    // String.valueOf turns a missing id into the text null, which is stored as an
                    // empty string instead.
                    if (mId == null || mId.equals("null")) {
                        mId = "";
                    }
                    m.put("id", mId);
                }
                // The new record holds every bean's code and value, and periodDate, the old
                // PUB_STATUS, area code and id are put last so they override any same keys.
                HashMap<String, Object> map = reverseListToMap(tableBeanList);
                map.put("periodDate", canUserDate);
                map.put("PUB_STATUS", status);
                map.put("areaCode", b.longValue() + "");
                if (id == null || id.equals("null")) {
                    id = "";
                }
                map.put("id", id);
                // Inserted back at pos so spinner positions still line up with sjCountryData.
                sjCountryData.add(pos, map);
                //上传保存
                SjsbQueryTask.saveSJData(map, invoiceId, sharePre, new OnLoadObjectFinishListener() {
                    @Override
                    public void onLoadObjectFinish(Object result) {
                        if (result != null) {
                            GmcResult gmcResult = (GmcResult) result;
                            if (gmcResult.getStatus() == 0) {
                                final NormalDialog normalDialog = new NormalDialog(context);
                                normalDialog.show();
                                normalDialog
                                        .title("温馨提示")
                                        .content("数据审校保存成功，是否重新进行汇总？")
                                        .btnText("否", "是");
                                // 否 clears dataMap and redraws the table read-only with no values;
                                // 是 hides the review views and starts the summary through
                                // queryHZData.
                                normalDialog.setOnBtnClickL(
                                        new OnBtnClickL() {
                                            @Override
                                            public void onBtnClick() {
                                                normalDialog.dismiss();
                                                dataMap.clear();
                                                llSpinner.setVisibility(View.GONE);
                                                llSJSave.setVisibility(View.GONE);
                                                tvPrompt.setVisibility(View.VISIBLE);
                                                initHeadOfHoriListView(false);
                                            }
                                        },
                                        new OnBtnClickL() {
                                            @Override
                                            public void onBtnClick() {
                                                normalDialog.dismiss();
                                                llBtns.setVisibility(View.GONE);
                                                llSJSave.setVisibility(View.GONE);
                                                llSpinner.setVisibility(View.GONE);
                                                tvPrompt.setVisibility(View.VISIBLE);
                                                queryHZData();
                                            }
                                        }
                                );
                            } else {
                                // A non-zero status shows the server's description; a null result
                                // shows nothing.
                                UIUtil.showMsg(context, gmcResult.getDescribe());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 反向装载，list转化为map
     *
     * @param list
     * @return
     */
    private HashMap<String, Object> reverseListToMap(List<SjsbTableBean> list) {
        // Later beans with the same code overwrite earlier ones, so in initSJBtnSave the hidden
        // params added after the entry values win on a clash.
        HashMap<String, Object> map = new HashMap<>();
        for (SjsbTableBean bean : list) {
            map.put(bean.getParamaterCode(), bean.getParamaterValue());
        }
        return map;
    }

    /**
     * 查询汇总数据
     */
    private void queryHZData() {
        // A null previous period is sent as an empty string.
        if (prePeriod == null) {
            prePeriod = "";
        }
        // First pass with an empty continue flag; the reply carries control beans coded status and
        // des among its data beans.
        new SjsbQueryTask(context).queryProPeriod(prePeriod, "", invoiceId, orgAreaCode, canUserDate, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                if (result != null && result.size() > 0) {
                    String status = "";
                    String prompt = "";
                    for (int i = 0; i < result.size(); i++) {
                        SjsbTableBean tableBean = (SjsbTableBean) result.get(i);
                        String code = tableBean.getParamaterCode();
                        if (code.equals("status")) {
                            status = tableBean.getParamaterValue();
                        } else if (code.equals("des")) {
                            prompt = tableBean.getParamaterValue();
                        }
                    }
                    // Status 1 shows des as the question and repeats the query with flag 0 for 否
                    // or 1 for 是; status 2 shows this result read-only; an empty or any other
                    // status shows nothing.
                    if (!TextUtils.isEmpty(status)) {
                        if (status.equals("1")) {
                            final NormalDialog normalDialog = new NormalDialog(context);
                            normalDialog.show();
                            normalDialog
                                    .title("温馨提示")
                                    .content(prompt)
                                    .btnText("否", "是");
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
                                    }
                            );
                        } else if (status.equals("2")) {
                            parsePrePeriodData(result);
                            initHeadOfHoriListView(false);
                        }
                    }
                }
            }
        });
    }

    private void initHZ(String goOn) {
        new SjsbQueryTask(context).queryProPeriod(prePeriod, goOn, invoiceId, orgAreaCode, canUserDate, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                // The result is passed on only when it holds at least one element, because
                // parsePrePeriodData reads its first element.
                if (result != null && result.size() > 0) {
                    parsePrePeriodData(result);
                    initHeadOfHoriListView(false);
                }
            }
        });
    }

    /**
     * 解析返回的数据
     *
     * @param result
     */
    private void parsePrePeriodData(List<Object> result) {
        // The first bean acts as a marker: when its value is 4 the whole list is skipped and
        // dataMap keeps its contents; otherwise every bean is copied in, and the id and PUB_STATUS
        // beans also set uploadDataID and isAlreadyUpload.
        SjsbTableBean bean = (SjsbTableBean) result.get(0);
        if (!bean.getParamaterValue().equals("4")) {
            for (Object obj : result) {
                SjsbTableBean tableBean = (SjsbTableBean) obj;
                if (tableBean.getParamaterCode().equals("id")) {
                    uploadDataID = tableBean.getParamaterValue();
                }
                if (tableBean.getParamaterCode().equals("PUB_STATUS")) {
                    if (tableBean.getParamaterValue().equals("1")) {
                        isAlreadyUpload = true;
                    }
                }
                // Existing keys are overwritten, so repeated loads merge into dataMap rather than
                // replace it.
                dataMap.put(tableBean.getParamaterCode(), tableBean.getParamaterValue());
            }
        }
    }

    private void initHeadOfHoriListView(boolean flag) {
        // Every flow ends here, so this is where the loading HUD is dismissed after the initial
        // load.
        svProgressHUD.dismiss();
        // The fixed header view is assigned before the adapter is set.
        mHoriLv.mListHead = (LinearLayout) findViewById(R.id.headnotmove);
        dataAdapter = new DataAdapter(this, flag, getListItems(), params, dataMap);
        mHoriLv.setAdapter(dataAdapter);
        if (flag) {
            // Editable mode: tapping a row opens AnnualNextActivity with the row label, the params
            // whose names contain that label, and the whole dataMap.
            mHoriLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    String itemName = itemNames[position];
                    Intent intent = new Intent(context, AnnualNextActivity.class);
                    intent.putExtra("title", itemName);
                    intent.putExtra("paramaters", (Serializable) getParamsOfItem(itemName));
                    intent.putExtra("value", dataMap);
                    startActivityForResult(intent, ANNUAL_NEXT_REQUEST);
                }
            });
        } else {
            // The same list view is reused, so read-only mode clears any click listener left from
            // an earlier editable draw.
            mHoriLv.setOnItemClickListener(null);
        }

        // A year before the current one hides the save and submit buttons whatever the role.
        int year = Integer.valueOf(DATE.substring(0, 4));
        int nowYear = Integer.valueOf(GovDateUtil.getYear());
        if (year < nowYear) {
            llBtns.setVisibility(View.GONE);
        } else {
            // The text after the first slash of DATE is the deadline; when compareDate(today,
            // deadline) returns false the buttons are hidden.
            String endDate = DATE.split("/")[1];
            String nowDate = GovDateUtil.getDate(new Date());
            if (!GovDateUtil.compareDate(nowDate, endDate)) {
                llBtns.setVisibility(View.GONE);
            } else {
                // Inside the deadline only level 3 with no upload seen gets visible buttons, and
                // their listeners are rebound on each draw.
                if (roleLevel == 3) {
                    if (isAlreadyUpload) {
                        llBtns.setVisibility(View.GONE);
                    } else {
                        llBtns.setVisibility(View.VISIBLE);
                        initBtnSave();
                        initBtnSubmit();
                    }
                } else {
                    llBtns.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; each returned bean overwrites its code in dataMap, an empty
        // value is stored as 0, and the table is redrawn editable.
        if (resultCode == RESULT_OK) {
            List<SjsbTableBean> input = (List<SjsbTableBean>) data.getSerializableExtra("input");
            if (input != null && input.size() > 0) {
                for (SjsbTableBean bean : input) {
                    String val = bean.getParamaterValue();
                    if (!TextUtils.isEmpty(val)) {
                        dataMap.put(bean.getParamaterCode(), val);
                    } else {
                        dataMap.put(bean.getParamaterCode(), "0");
                    }
                }
            }
            initHeadOfHoriListView(true);
        }
    }

    /**
     * 获取listview中的表格
     *
     * @return
     */
    private List<HashMap<String, String>> getListItems() {
        // Resets itemNames and rebuilds it, producing one map per label under the key name, in
        // label order.
        List<HashMap<String, String>> listItems = new ArrayList<>();
        itemNames = new String[]{};
        initItemNames();
        for (int i = 0; i < itemNames.length; i++) {
            map = new HashMap<>();
            map.put("name", itemNames[i]);
            listItems.add(map);
        }
        return listItems;
    }

    /**
     * 初始化展示列表
     */
    private void initItemNames() {
        // Only params whose trimmed name contains 机械收获面积 become rows, with that phrase removed;
        // e.g. 小麦机械收获面积 yields the row 小麦.
        if (params != null) {
            List<String> list = new ArrayList<>();
            for (CustomParamaterBean bean : params) {
                String paramaterName = bean.getParamaterName().trim();
                if (paramaterName.contains("机械收获面积")) {
                    list.add(paramaterName.replace("机械收获面积", ""));
                }
            }
            itemNames = list.toArray(new String[list.size()]);
        }
    }

    /**
     * 获取各个展示列表对应的下级指标列表
     *
     * @param itemName
     * @return
     */
    private List<CustomParamaterBean> getParamsOfItem(String itemName) {
        List<CustomParamaterBean> list = new ArrayList<>();
        // Substring match on trimmed names, so a label picks its own row param and every other
        // param whose name contains it, including params of another row whose name contains this
        // label.
        for (CustomParamaterBean bean : params) {
            String paramaterName = bean.getParamaterName().trim();
            if (paramaterName.contains(itemName)) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * 保存按钮事件
     */
    private void initBtnSave() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds beans from dataMap; an empty dataMap stops with a prompt, otherwise the
                // hidden params stamped with the current year and stored area code and the
                // PUB_STATUS bean from initDataType(0, ...) are added and sent.
                tableBeanList.clear();
                initInputData();
                if (tableBeanList == null || tableBeanList.size() == 0) {
                    UIUtil.showMsg(context, "你还未输入任何数据");
                    return;
                }
                tableBeanList.addAll(viewUtil.initNodisplayParams(noDisplayParams, GovDateUtil.getYear(), sharePre.getPres("orgAreaCode")));
                tableBeanList.add(viewUtil.initDataType(0, typeParamater));
                viewUtil.submit("保存", invoiceId, uploadDataID, tableBeanList);
            }
        });
    }

    /**
     * 上报按钮事件
     */
    private void initBtnSubmit() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tableBeanList.clear();
                initInputData();
                // Needs at least as many beans from dataMap as displayed params; e.g. with 6
                // displayed params, 5 values stop here.
                if (tableBeanList.size() == 0 || tableBeanList.size() < params.size()) {
                    UIUtil.showMsg(context, "你还有数据未输入");
                    return;
                }
                tableBeanList.addAll(viewUtil.initNodisplayParams(noDisplayParams, GovDateUtil.getYear(), sharePre.getPres("orgAreaCode")));
                tableBeanList.add(viewUtil.initDataType(1, typeParamater));
                // Without submit-only params the data goes out at once; otherwise a non-cancelable
                // dialog collects them, and its confirm button appends those inputs before
                // submitting.
                if (submitParams == null || submitParams.size() == 0) {
                    viewUtil.submit("上报", invoiceId, uploadDataID, tableBeanList);
                } else {
                    final MaterialDialog materialDialog = new MaterialDialog(context);
                    LayoutInflater layoutInflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View layout = layoutInflater.inflate(R.layout.sjsb_submit_dialog_layout, null);
                    final LinearLayout llSubmitTable = (LinearLayout) layout.findViewById(R.id.ll_dialog_table);
                    int color = getResources().getColor(R.color.lable_left);
                    viewUtil.initDialogView(llSubmitTable, sharePre, color, materialDialog, submitParams);
                    viewUtil.initSubmitBtns(layout, materialDialog, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            materialDialog.dismiss();
                            tableBeanList.addAll(viewUtil.initInputData(1, false, llSubmitTable, submitParams, sharePre));
                            viewUtil.submit("上报", invoiceId, uploadDataID, tableBeanList);
                        }
                    });
                    // The dialog is shown first, then its content is replaced by the custom
                    // layout.
                    materialDialog.show();
                    materialDialog.setContentView(layout);
                    materialDialog.setCanceledOnTouchOutside(false);
                    materialDialog.setCancelable(false);
                }
            }
        });
    }

    /**
     * 录入页面指标
     */
    private void initInputData() {
        // Converts every dataMap entry to a bean in map order, trimming keys; String.valueOf turns
        // a null value into the text null.
        if (dataMap == null) {
            return;
        }
        for (Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> entry = it.next();
            SjsbTableBean bean = new SjsbTableBean();
            bean.setParamaterCode(entry.getKey().trim());
            bean.setParamaterValue(String.valueOf(entry.getValue()));
            tableBeanList.add(bean);
        }
    }
}
