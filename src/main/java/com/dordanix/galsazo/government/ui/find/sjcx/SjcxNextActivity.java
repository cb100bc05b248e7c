/*
 * Displays read-only reported data for one inventory list, drilling from the user's own area down
 * through province, town and county spinners. Loading is a chain of callbacks: initData fetches
 * the column config, then the reporting dates, then the rows for the current area and date. Each
 * result list is cached in dateAreaDataMap under date plus parent area code. Spinner selections
 * reuse a cached parent list to pick the selected area's row into dataMap, and query children only
 * when nothing is cached. initTable renders dataMap into two tables, one built from frozenList and
 * one from notFrozenList.
 */
package com.dordanix.galsazo.government.ui.find.sjcx;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.google.gson.internal.LinkedTreeMap;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.ZyztjSpinnerAdapter;
import com.dordanix.galsazo.government.bean.SpinnerBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.government.task.SjsbQueryTask;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnOperItemClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalListDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceConfigBean;
import com.galsazo.mca.bean.customer.GalsazoCustomInvolistBean;
import com.galsazo.mca.bean.customer.GalsazoCustomRoleConfigBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 已上报数据Activity
 */

public class SjcxNextActivity extends GovBaseActivity {
    /**
     * Placeholder text used as the first item of the date list and of the town and county
     * spinners; it is also matched by text to tell a real choice from "nothing chosen".
     */
    private static String SPINNER_QXZ = "请选择";
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.ll_fixation_table)
    LinearLayout llFixationTable;
    @BindView(R.id.ll_dynamic_table)
    LinearLayout llDynamicTable;
    @BindView(R.id.spinner_province)
    Spinner spinnerProvince;
    @BindView(R.id.spinner_town)
    Spinner spinnerTown;
    @BindView(R.id.spinner_country)
    Spinner spinnerCountry;
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R.id.rl_town)
    RelativeLayout rlTown;
    @BindView(R.id.tv_data_date)
    TextView tvDataDate;
    @BindView(R.id.ll_data_date)
    LinearLayout llDataDate;

    private Context context;
    private GovSharePreInterface sharePre;
    private String roleCode;
    private int roleLevel;

    /**
     * Row currently rendered in both tables: a record keyed by parameter code, replaced by
     * getShowData when an area matches.
     */
    private LinkedTreeMap<String, Object> dataMap;
    /**
     * Column definitions from the role config; frozenList fills llFixationTable and notFrozenList
     * fills llDynamicTable.
     */
    private List<GalsazoCustomInvoiceConfigBean> frozenList, notFrozenList;

    private SVProgressHUD svProgressHUD;
    private GalsazoCustomInvolistBean galsazoCustomInvolistBean;
    private List<SpinnerBean> provices, town, country;
    private ZyztjSpinnerAdapter spinnerAdapter;
    private String areaProvinceName,areaCityName;
    private String areaPCode;//区县的父级areaCode
    private String currentAreaCode;//当前选择的areaCode

    private String orgAreaCode;
    private String listId;//清单编码
    private String listMainBodyCode; //清单主体编码
    private Map<String, List<LinkedTreeMap<String, Object>>> dateAreaDataMap;//key=date+areaCode
    /**
     * Date labels shown in the date dialog; for role level 0 the first entry is the placeholder.
     */
    private String[] dateItems;
    /**
     * Index into dateItems used as the initial date and as the reference for the "not yet started"
     * check in the date dialog.
     */
    private int defDatePosition;
    /**
     * True until the first row query, which sends an empty SBPUB_SJSQ instead of the displayed
     * date.
     */
    private boolean isFirstIn = true;
    //当前查询的级别
    private int selectRoleLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause to the Baidu statistics SDK; onResume below does the matching resume
        // call.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    /**
     * Runs before initView and initData. It reads the list bean from the "typeBean" intent extra,
     * which must be present or the getId call fails. It derives the role level and starting area
     * from shared preferences and hides the spinner rows the role may not change.
     */
    @Override
    public void initParms(Bundle parms) {
        ButterKnife.bind(this);
        context = this;
        sharePre = new GovSharePreInterface(context);
        galsazoCustomInvolistBean = (GalsazoCustomInvolistBean) getIntent().getSerializableExtra("typeBean");
        listId = galsazoCustomInvolistBean.getId();
        listMainBodyCode = galsazoCustomInvolistBean.getMainBodyCode();
        roleCode = sharePre.getPres("roleCode");
        // The role level is the last character of roleCode read as a digit, e.g. a code ending in
        // "2" gives level 2; a non-digit ending makes Integer.valueOf throw.
        roleLevel = Integer.valueOf(roleCode.substring(roleCode.length() - 1, roleCode.length()));
        selectRoleLevel = roleLevel;
        orgAreaCode = sharePre.getPres("orgAreaCode");
        // The stored org area code is first reduced by role, then padded unless it is the national
        // code "0"; the result is also the first parent code for queries.
        orgAreaCode = JudgeAreaUtil.getAreaEfficinetCode(roleCode, orgAreaCode);
        if (!"0".equals(orgAreaCode)) {
            orgAreaCode = JudgeAreaUtil.filledAreaCode(orgAreaCode);
        }
        currentAreaCode = orgAreaCode;
        provices = new ArrayList<>();
        town = new ArrayList<>();
        country = new ArrayList<>();
        frozenList = new ArrayList<>();
        notFrozenList = new ArrayList<>();
        dataMap = new LinkedTreeMap<>();
        dateAreaDataMap = new HashMap<>();
        svProgressHUD = new SVProgressHUD(context);

        // Level 0 keeps every spinner row, level 1 hides only the province row, and levels 2 and 3
        // both hide province and town; county always stays visible.
        switch (roleLevel) {
            case 1:
                rlProvince.setVisibility(View.GONE);
                break;
            case 2: {
                rlProvince.setVisibility(View.GONE);
                rlTown.setVisibility(View.GONE);
                break;
            }
            case 3: {
                rlProvince.setVisibility(View.GONE);
                rlTown.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sjcx_next;
    }

    /**
     * Starts the load chain: table config, then dates, then data; nothing renders until the config
     * query returns a non-empty list.
     */
    @Override
    public void initData() {
        initTableConfig();
    }


    /**
     * Loads the reporting dates for this list and area, then hands them to initDateOfData. An
     * empty or null result stops the chain, leaving the loading HUD up and the tables empty.
     */
    private void initDate() {
        String areaCode = orgAreaCode;
        // National users query dates with area code "0" instead of their org area code.
        if (roleLevel == 0) {
            areaCode = "0";
        }
        SjsbQueryTask.queryListDate(areaCode, listId, roleCode, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> list) {
                if (list != null && list.size() > 0) {
                    List<String> dateItemList = new ArrayList<>();
                    // Only level 0 gets the placeholder in front, so it can choose "no date".
                    if (roleLevel == 0) {
                        dateItemList.add(SPINNER_QXZ);
                    }
                    for (int i = 0; i < list.size(); i++) {
                        String date = (String) list.get(i);
                        dateItemList.add(date);
                        // Both branches keep defDatePosition at 0, so the first item is the
                        // default date.
                        if (listMainBodyCode.equals("10080000")) {
                            defDatePosition = 0;
                        } else if (roleLevel == 0 && isFirstIn) {
                            defDatePosition = 0;
                        }
                    }
                    dateItems = dateItemList.toArray(new String[dateItemList.size()]);
                    initDateOfData();
                }
            }
        });
    }

    /**
     * Queries rows for currentAreaCode at the displayed date. It files each returned row into the
     * spinner list one level below selectRoleLevel and caches the whole list. It then re-renders
     * spinners and tables whatever the outcome.
     */
    private void initTableData() {
        HashMap<String, Object> map = new HashMap<>();
        String newDate = "";
        String selectDate = tvDataDate.getText().toString();
        // The first call, or a chosen placeholder, sends an empty date and clears isFirstIn.
        if (isFirstIn || SPINNER_QXZ.equals(selectDate)) {
            isFirstIn = false;
        } else {
            // Each dash-separated part is padded to two characters, so a part "7" becomes "07";
            // parts are rejoined with dashes.
            String[] dateParts = selectDate.split("-");
            for (int i = 0; i < dateParts.length; i++) {
                String part = dateParts[i];
                if (part.length() == 1) {
                    part = "0" + part;
                }
                newDate += part;
                if (i != dateParts.length - 1) {
                    newDate += "-";
                }
            }
        }
        map.put("SBPUB_SJSQ", newDate);
        SjsbQueryTask.queryListData(listId, currentAreaCode, map, roleCode, new OnLoadObjectFinishListener() {
            @Override
            public void onLoadObjectFinish(Object o) {
                if (o != null) {
                    // The response must be a HashMap whose "Datas" entry is a Gson tree map;
                    // status arrives as a double, so it is compared numerically with 1.
                    LinkedTreeMap<String, Object> datas = (LinkedTreeMap<String, Object>) ((HashMap<String, Object>) o).get("Datas");
                    double status = (double) datas.get("status");
                    if (1 == status || 1 == status) {
                        List<LinkedTreeMap<String, Object>> obj = (List<LinkedTreeMap<String, Object>>) datas.get("obj");
                        if (obj != null && obj.size() > 0) {
                            initSpinnerData();
                            for (int i = 0; i < obj.size(); i++) {
                                // SBPUB_XZQH holds "name#@code"; a value without "#@" has no index
                                // 1 and throws.
                                String[] areaArray = String.valueOf(obj.get(i).get("SBPUB_XZQH")).split("#@");
                                String areaName = areaArray[0];
                                String areaCode = areaArray[1];
                                // selectRoleLevel 0 fills provinces, 1 fills town, and any higher
                                // level fills country. Every bean records currentAreaCode as its
                                // parent, which the spinner listeners use to find the cached list.
                                switch (selectRoleLevel + 1) {
                                    case 0:
                                    case 1:
                                        provices.add(new SpinnerBean(areaCode, areaName, currentAreaCode));
                                        break;
                                    case 2:
                                        town.add(new SpinnerBean(areaCode, areaName, currentAreaCode));
                                        break;
                                    default:
                                        country.add(new SpinnerBean(areaCode, areaName, currentAreaCode));
                                        break;
                                }
                            }
                            String date = (String) datas.get("SBPUB_SJSQ");
                            // Cache key is the server-returned date plus the queried area. The
                            // text view is then set to that same date, so later lookups through
                            // getTextDate build the same key.
                            dateAreaDataMap.put((date == null ? "" : date) + currentAreaCode, obj);
                            initTextDate(date == null ? "" : date);
                            // Picks the row whose code equals currentAreaCode out of the list just
                            // cached and renders it.
                            getShowData(currentAreaCode);
                            UIUtil.showMsg(SjcxNextActivity.this, "数据查询成功");
                        } else {
                            UIUtil.showMsg(SjcxNextActivity.this, "没有数据");
                        }
                    } else {
                        String desc = (String) datas.get("desc");
                        UIUtil.showMsg(SjcxNextActivity.this, desc == null ? "数据查询失败" : desc);
                    }
                } else {
                    UIUtil.showMsg(SjcxNextActivity.this, "数据查询失败");
                }
                // These run on every callback, including failures, so the HUD always closes and
                // the tables are rebuilt from whatever dataMap holds.
                svProgressHUD.dismiss();
                initSpinnerView();
                initTable(llFixationTable, frozenList);
                initTable(llDynamicTable, notFrozenList);
            }
        });
    }

    /**
     * Maps roleLevel 0–3 to a role constant; any other level sends an empty role string.
     */
    private void initTableConfig() {
        String role = "";
        switch (roleLevel) {
            case 0:
                role = "GMC_ROLELEVEL_COUNTRY";
                break;
            case 1:
                role = "GMC_ROLELEVEL_PROVINCE";
                break;
            case 2:
                role = "GMC_ROLELEVEL_CITY";
                break;
            case 3:
                role = "GMC_ROLELEVEL_VILLAGE";
                break;
        }
        SjsbQueryTask.queryListTableConfig(listId, role, orgAreaCode, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> list) {
                if (list != null && list.size() > 0) {
                    GalsazoCustomRoleConfigBean bean;
                    // If several config beans arrive, the last one's frozen and non-frozen columns
                    // win.
                    for (Object obj : list) {
                        bean = (GalsazoCustomRoleConfigBean) obj;
                        frozenList = bean.getRcJsonFrozen();
                        notFrozenList = bean.getRcJsonNoFrozen();
                    }
                    // Dates are only loaded after the columns are known, so the first table render
                    // has its definitions.
                    initDate();
                }
            }
        });
    }

    /**
     * Rebuilds one table from scratch: one label-and-value row per column. The value is looked up
     * in dataMap by parameter code, turned into display text, or shown as "— —" when absent or
     * empty.
     */
    private void initTable(LinearLayout llTable, List<GalsazoCustomInvoiceConfigBean> tableBeanList) {
        llTable.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (GalsazoCustomInvoiceConfigBean bean : tableBeanList) {
            String paramaterName = bean.getName().trim();
            String paramaterCode = bean.getParamaterCode().trim();
            // These six columns appear only when orgAreaCode starts with "34" and the list's main
            // body code is "10020000"; otherwise they are skipped.
            if (("SX_YMJHBZMJ".equals(paramaterCode) || "SX_SDJHZCMJ".equals(paramaterCode) || "SX_JXHHTMJ".equals(paramaterCode)
                    || "SX_DKMJ".equals(paramaterCode) || "SX_TRJJSL".equals(paramaterCode) || "SX_XQNXYSGJSL".equals(paramaterCode))) {
                // orgAreaCode changes with spinner selections, so this check follows the area last
                // chosen, not only the login area.
                if (!(orgAreaCode.length() > 2 && "34".equals(orgAreaCode.substring(0, 2)) && "10020000".equals(listMainBodyCode))) {
                    continue;
                }
            }
            // The row is inflated before the visibility check, but skipped rows are never added to
            // the table.
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.sjsb_next_layout_item, null);
            TextView tvTab = (TextView) layout.findViewById(R.id.tv_tab_left);
            TextView tvUnit = (TextView) layout.findViewById(R.id.tv_tab_unit);
            EditText etInput = (EditText) layout.findViewById(R.id.et_tab_input);
            TextView tvInput = (TextView) layout.findViewById(R.id.tv_tab_input);

            // Columns flagged "是" in lpIsShow are skipped, as are the area and date columns, which
            // the spinners and date label already show.
            if (bean.getLpIsShow().equals("是") || paramaterCode.equals("SBPUB_XZQH") || paramaterCode.equals("SBPUB_SJSQ")) {
                continue;
            }
            tvTab.setText(paramaterName);
            tvUnit.setVisibility(View.INVISIBLE);
            etInput.setVisibility(View.GONE);
            tvInput.setVisibility(View.VISIBLE);
            tvInput.setText("— —");

            // Linear scan for the key equal to the parameter code; the value is rendered with
            // String.valueOf.
            if (dataMap != null) {
                Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> entry = it.next();
                    if (paramaterCode.equals(String.valueOf(entry.getKey()))) {
                        String val = String.valueOf(entry.getValue());
                        try {
                            // Keeps only the first 10 characters of the fill time; a shorter value
                            // throws, is caught, and is shown whole.
                            if (paramaterCode.equals("SBPUB_TBSJ")) {
                                val = val.substring(0, 10);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Status codes "0"–"3" become labels and empty or "-1" becomes "未上报"; any
                        // other value is shown as is.
                        if (paramaterCode.equals("PUB_STATUS")) {
                            if (TextUtils.isEmpty(val) || val.equals("-1")) {
                                val = "未上报";
                            }
                            if (val.equals("0")) {
                                val = "暂存";
                            }
                            if (val.equals("1")) {
                                val = "主动上报";
                            }
                            if (val.equals("2")) {
                                val = "被上级汇总";
                            }
                            if (val.equals("3")) {
                                val = "被取上期";
                            }
                        }
                        // Source codes "1"–"4" become platform labels and empty or "0" becomes
                        // "未知"; other values pass through.
                        if (paramaterCode.equals("SBPUB_LY")) {
                            if (TextUtils.isEmpty(val) || val.equals("0")) {
                                val = "未知";
                            }
                            if (val.equals("1")) {
                                val = "安卓";
                            }
                            if (val.equals("2")) {
                                val = "iOS";
                            }
                            if (val.equals("3")) {
                                val = "web";
                            }
                            if (val.equals("4")) {
                                val = "其他";
                            }
                        }
                        // Empty text falls back to the same dash placeholder the row starts with.
                        if (TextUtils.isEmpty(val)) {
                            val = "— —";
                        }
                        tvInput.setText(val);
                    }
                }
            }
            llTable.addView(layout);
        }
    }

    @Override
    public void initView() {
        GovViewUtil govViewUtil = new GovViewUtil(context, titleBar);
        govViewUtil.initTitleBar(galsazoCustomInvolistBean.getListName() + "-数据查询", null, null);
        // The HUD stays up until the first data query's callback dismisses it.
        svProgressHUD.showWithStatus("正在加载", true);
    }

    /**
     * Binds the province list and, on selection, shows the province's row from its parent's cached
     * list. It queries the province's children only when they are not cached and the item id is
     * non-zero.
     */
    private void initProvinceSpinner() {
        initSpinner(0, provices);
        spinnerProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerBean spinnerBean = provices.get(position);
                // The selection becomes both the area for the next query and the area used by the
                // "34" column rule in initTable.
                orgAreaCode = spinnerBean.getId();
                currentAreaCode = spinnerBean.getId();
                //查日是否查询过的
                if (isQueryData(spinnerBean.getAreaPCode())) {
                    getShowData(spinnerBean.getAreaPCode());
                }
                //查询数据
                if (!isQueryData(spinnerBean.getId()) && id != 0) {
                    // Setting level 1 makes initTableData file the results into the town list.
                    selectRoleLevel = 1;
                    initTableData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initTownSpinner() {
        // For level 0 with more than one entry, one item is dropped: the second if the first is
        // the placeholder, else the first. For example [请选择, A, B] becomes [请选择, B].
        if (roleLevel < 1 && town != null && town.size() > 1) {
            if (town.get(0) != null && SPINNER_QXZ.equals(town.get(0).getName())) {
                town.remove(1);
            } else {
                town.remove(0);
            }
        }
        initSpinner(1, town);
        spinnerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The placeholder has id "0" and triggers no lookup or query.
                if (town.get(position).getId().equals("0")) {
                    return;
                }
                SpinnerBean spinnerBean = town.get(position);
                orgAreaCode = spinnerBean.getId();
                areaPCode = spinnerBean.getAreaPCode();
                currentAreaCode = spinnerBean.getId();
                //查日是否查询过的
                if (isQueryData(spinnerBean.getAreaPCode())) {
                    getShowData(spinnerBean.getAreaPCode());
                }
                //查询数据
                if (!isQueryData(spinnerBean.getId()) && id != 0) {
                    selectRoleLevel = 2;
                    initTableData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void initCountrySpinner() {
        // Same one-item trimming as the town spinner, applied for levels 0 and 1.
        if (roleLevel < 2 && country != null && country.size() > 1) {
            if (country.get(0) != null && SPINNER_QXZ.equals(country.get(0).getName())) {
                country.remove(1);
            } else {
                country.remove(0);
            }
        }
        initSpinner(2, country);
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The county level never queries further; a selection only swaps the displayed row
                // from the cached parent list.
                if (country.get(position).getId().equals("0")) {
                    return;
                }

                SpinnerBean spinnerBean = country.get(position);
                orgAreaCode = spinnerBean.getId();
                areaPCode = spinnerBean.getAreaPCode();
                currentAreaCode = spinnerBean.getId();
                //查日是否查询过的
                if (isQueryData(spinnerBean.getAreaPCode())) {
                    getShowData(spinnerBean.getAreaPCode());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Creates a new adapter on every call; which is 0 for province, 1 for town, 2 for county, and
     * any other value attaches nothing.
     */
    private void initSpinner(int which, List<SpinnerBean> areaList) {
        spinnerAdapter = new ZyztjSpinnerAdapter(context, areaList);
        switch (which) {
            case 0:
                spinnerProvince.setAdapter(spinnerAdapter);
                break;
            case 1:
                spinnerTown.setAdapter(spinnerAdapter);
                break;
            case 2:
                spinnerCountry.setAdapter(spinnerAdapter);
                break;
        }
    }

    /**
     * Shows the default date, wires the date dialog, then starts the first row query.
     */
    private void initDateOfData() {
        tvDataDate.setText(dateItems[defDatePosition]);
        llDataDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final NormalListDialog normalListDialog = new NormalListDialog(context, dateItems);
                normalListDialog.show();
                // Lists longer than six items get a dialog limited to 0.64 of the screen height.
                if (dateItems.length > 6) {
                    normalListDialog.heightScale(0.64f);
                }
                normalListDialog.title("请选择日期");
                normalListDialog.titleBgColor(ContextCompat.getColor(context, R.color.themeBlue));
                normalListDialog.setOnOperItemClickL(new OnOperItemClickL() {
                    @Override
                    public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                        normalListDialog.dismiss();
                        // If GovDateUtil.compareDate returns true for the default date against the
                        // picked one, the pick is refused and the label is left unchanged.
                        if (GovDateUtil.compareDate(dateItems[defDatePosition], dateItems[position])) {
                            UIUtil.showMsg(context, "所选日期还未开始上报数据");
                        } else {
                            tvDataDate.setText(dateItems[position]);
                            // Choosing the placeholder only changes the label; cached rows are
                            // then looked up with an empty date.
                            if (!SPINNER_QXZ.equals(dateItems[position])) {
                                initTableData();
                            }
                        }
                    }
                });
            }
        });
        // Runs once here; isFirstIn is still true, so this query sends an empty date.
        initTableData();
    }

    /**
     * 每次查询成功后 先重置下拉列表数据
     */
    private void initSpinnerData() {
        // Resets the lists that the coming results will fill, and every list below them.
        switch (selectRoleLevel) {
            case 0:
                provices.clear();
            // Level 0 falls through into this case, so provinces, towns and counties are all
            // cleared.
            case 1:
                town.clear();
                if (roleLevel == 0) {
                    town.add(new SpinnerBean("0", SPINNER_QXZ));
                }
                country.clear();
                // The county list gets a placeholder here regardless of roleLevel; the town list
                // only for national users.
                country.add(new SpinnerBean("0", SPINNER_QXZ));
                break;
            case 2:
                country.clear();
                // Levels 2 and above only reset counties; the placeholder is added only for levels
                // 0 and 1.
                if (roleLevel == 0 || roleLevel == 1) {
                    country.add(new SpinnerBean("0", SPINNER_QXZ));
                }
                break;
            default:
                country.clear();
                break;
        }
    }

    /**
     * 根据selectRoleLevel初始化相应的Spinner
     */
    private void initSpinnerView() {
        // Re-binds the spinners from the level just queried downward: level 0 rebinds all three,
        // level 1 town and county, higher levels only county.
        switch (selectRoleLevel + 1) {
            case 0:
            case 1:
                initProvinceSpinner();
                initTownSpinner();
                initCountrySpinner();
                break;
            case 2:
                initTownSpinner();
                initCountrySpinner();
                break;
            default:
                initCountrySpinner();
                break;
        }
    }


    /**
     * Converts the placeholder to an empty string so cache keys match those stored for an empty
     * server date.
     */
    private String getTextDate() {
        String date = tvDataDate.getText().toString();
        if (date != null && SPINNER_QXZ.equals(date)) {
            date = "";
        }
        return date;
    }

    /**
     * Refreshes the date label from dataMap, then rebuilds both tables.
     */
    private void initTable() {
        initTextDate();
        initTable(llFixationTable, frozenList);
        initTable(llDynamicTable, notFrozenList);
    }

    /**
     * Only acts when dataMap has a date entry; an empty date shows the placeholder, otherwise the
     * formatted date.
     */
    private void initTextDate() {
        if (dataMap != null && dataMap.containsKey("SBPUB_SJSQ")) {
            String date = (String) dataMap.get("SBPUB_SJSQ");
            if (TextUtils.isEmpty(date)) {
                tvDataDate.setText(SPINNER_QXZ);
            } else {
                date = GovDateUtil.getDateFormat(date);
                tvDataDate.setText(date);
            }
        }
    }

    private void initTextDate(String date) {
        tvDataDate.setText(date);
    }

    /**
     * True only when a non-empty row list is cached for the displayed date plus the given area
     * code.
     */
    private boolean isQueryData(String areaPCode) {
        String dateData = getTextDate() + areaPCode;
        List<LinkedTreeMap<String, Object>> dataList = dateAreaDataMap.get(dateData);
        if (dataList != null && dataList.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Finds, in the list cached for the given parent, the row whose area equals currentAreaCode
     * and makes it dataMap. If none matches, the previous dataMap stays, but the tables are still
     * redrawn.
     */
    private void getShowData(String areaPCode) {
        String dateData = getTextDate() + areaPCode;
        List<LinkedTreeMap<String, Object>> dataList = dateAreaDataMap.get(dateData);
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                LinkedTreeMap<String, Object> linkedTreeMap = dataList.get(i);
                String areaCode = String.valueOf(linkedTreeMap.get("SBPUB_XZQH")).split("#@")[1];
                // Parsing through BigDecimal normalises the code before comparing, so "120.0" or
                // "0120" both become "120".
                BigDecimal decimal = new BigDecimal(areaCode);
                if (currentAreaCode.equals(String.valueOf(decimal.longValue()))) {
                    dataMap = linkedTreeMap;
                    break;
                }
            }
            initTable();
        }
    }
}
