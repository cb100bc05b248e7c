/*
 * Shows work-permit statistics in a scrollable table. The type spinner picks one of three reports:
 * entry amount against plan by year, visit counts over a date range, or entry channel counts by
 * year. Spinner and date-button listeners set the shared fields position, availableYear, startStr
 * and endstr, then call refresh. refresh relabels the header columns, derives the area code from
 * stored role data and starts QueryTableDataTask. The task's result replaces dataList and rebuilds
 * the adapter. Header clicks sort or reverse dataList in place, always keeping the first row, the
 * total row, at index 0.
 */
package com.dordanix.galsazo.government.ui.find.zyzgl;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.ZyztjSpinnerAdapter;
import com.dordanix.galsazo.government.adapter.ZyztjTableAdapter;
import com.dordanix.galsazo.government.bean.SpinnerBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.government.util.ZyztjSortUtil;
import com.dordanix.galsazo.government.widget.HorizontalListView;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.dialog_lib.time_pickview.TimePickerView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.gmc.njzyz.service.GmcCrosslicensemangerServiceI;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 作业证统计
 */
public class ZyztjActivity extends GovBaseActivity {

    @BindView(R.id.titleBar) TitleBar titleBar;

    @BindView(R.id.table_type) Spinner tableType;

    @BindView(R.id.table_year) Spinner tableYear;

    @BindView(R.id.rl_item) RelativeLayout item;

    @BindView(R.id.item1) TextView item1;

    @BindView(R.id.item2) TextView item2;

    @BindView(R.id.item3) TextView item3;

    @BindView(R.id.item4) TextView item4;

    @BindView(R.id.item5) TextView item5;

    @BindView(R.id.ll_date) LinearLayout llDate;

    @BindView(R.id.ll_table_title) LinearLayout llTableTitle;

    @BindView(R.id.rl_year) RelativeLayout rlYear;

    @BindView(R.id.btnStartDate) Button btnStartDate;

    @BindView(R.id.btnEndDate) Button btnEndDate;

    @BindView(android.R.id.list) HorizontalListView mHoriLv;

    /**
     * Replaced by initTable after every load and null until the first load finishes, so each user
     * checks for null first.
     */
    private ZyztjTableAdapter dataAdapter;

    private SVProgressHUD pd;

    private List<SpinnerBean> typeList = new ArrayList<>();

    private List<SpinnerBean> yearList = new ArrayList<>();

    private ZyztjSpinnerAdapter typeAdapter;

    private ZyztjSpinnerAdapter yearAdapter;

    /**
     * The element at index 0 is treated as the total row and is never moved by sorting or
     * reversing.
     */
    private List<Object> dataList;

    /**
     * Index of the selected report type, 0 to 2. It chooses the header layout in refresh, the
     * service query in the task, the chart type code and the adapter's column set.
     */
    private int position;

    private Context context;

    /**
     * Set to "G" only when the role level is 0; otherwise it keeps its previous value. Only the
     * type 2 query sends it.
     */
    private String level = "";

    /**
     * Year string sent by the type 0 and type 2 queries and passed to the chart screen; emptied
     * whenever the report type changes.
     */
    private String availableYear;

    /**
     * Start and end of the visit range as dates with the dashes removed, set by range presets or
     * the date pickers.
     */
    private String startStr;

    private String endstr;

    /**
     * Holds the total row while the rest of dataList is sorted or reversed.
     */
    private Object totalBean;

    private GovSharePreInterface sharePre;

    /**
     * Recomputed from stored preferences on every refresh that has a network connection.
     */
    private String orgAreaCode;

    /**
     * Lets the first index-0 callbacks of both spinners skip a reload, because initSpinner has
     * already called refresh; any other selection clears the flag.
     */
    private boolean isFirst = true;

    /**
     * Last header label written by a click, arrow included. It is shared by every column, so
     * clicking a different column always starts in the ↓ state.
     */
    private String title = "";

    @Override public void onPause() {
        super.onPause();
        // Reports the pause to the statistics service so time on this screen is measured.
        StatService.onPause(this);
    }

    @Override public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void refresh() {
        // The header set must match the columns the type's adapter shows; each sortable header
        // gets its own sort code.
        if (position == 0) {
            item.setVisibility(View.VISIBLE);
            item1.setVisibility(View.VISIBLE);
            item2.setVisibility(View.VISIBLE);
            item3.setVisibility(View.VISIBLE);
            item4.setVisibility(View.GONE);
            item5.setVisibility(View.GONE);
            item1.setText("计划量↑↓");
            item2.setText("录入量↑↓");
            item3.setText("完成比↑↓");
            addClickRole(item1, "计划量", 0);
            addClickRole(item2, "录入量", 1);
            addClickRole(item3, "完成比", 2);
        } else if (position == 1) {
            item.setVisibility(View.GONE);
            item1.setVisibility(View.VISIBLE);
            item2.setVisibility(View.VISIBLE);
            item3.setVisibility(View.GONE);
            item4.setVisibility(View.GONE);
            item5.setVisibility(View.GONE);
            item.setVisibility(View.GONE);
            item1.setText("创建时间");
            item2.setText("访问量↑↓");
            // The creation-time column is not sortable, so any listener left over from another
            // report type is removed.
            item1.setOnClickListener(null);
            addClickRole(item2, "访问量", 8);
        } else if (position == 2) {
            item.setVisibility(View.VISIBLE);
            item1.setVisibility(View.VISIBLE);
            item2.setVisibility(View.VISIBLE);
            item3.setVisibility(View.VISIBLE);
            item4.setVisibility(View.VISIBLE);
            item5.setVisibility(View.VISIBLE);
            item1.setText("客户端录入量↑↓");
            item2.setText("WEB端录入量↑↓");
            item3.setText("录入总量↑↓");
            item4.setText("客户端占比↑↓");
            item5.setText("WEB端占比↑↓");
            addClickRole(item1, "客户端录入量", 3);
            addClickRole(item2, "WEB端录入量", 4);
            addClickRole(item3, "录入总量", 5);
            addClickRole(item4, "客户端占比", 6);
            addClickRole(item5, "WEB端占比", 7);
        }
        // Without a connection only a message is shown; the headers are still relabelled but no
        // query runs and the old table stays.
        if (!CheckStateInterface.checkConnection(context)) {
            JqDialog.showMsg(context, "网络连接出错啦");
        }else{
            String roleCode = sharePre.getPres("roleCode");
            // The role level is the last character of roleCode, so the stored code must end in a
            // digit; for example a code ending in 0 gives level 0.
            int roleLevel = Integer.valueOf(roleCode.substring(roleCode.length()-1,roleCode.length()));
            if (roleLevel==0){
                // Level 0 queries with area "0" and level "G" instead of an area derived from the
                // stored organisation.
                orgAreaCode = "0";
                level = "G";
            }else{
                orgAreaCode = sharePre.getPres("orgAreaCode");
                // Other levels reduce the stored organisation area according to the role code,
                // then fill it out before the query.
                orgAreaCode = JudgeAreaUtil.getAreaEfficinetCode(roleCode, orgAreaCode);
                orgAreaCode = JudgeAreaUtil.filledAreaCode(orgAreaCode);
            }
            new QueryTableDataTask().execute();
        }
    }

    //动态设置点击事件
    private void addClickRole(TextView textView , final String titleStr , final int type){
        textView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Codes 0 to 7 sort with mode 0 and reset the other headers of the same
                        // report to their plain "↑↓" label, so only the clicked column shows a
                        // direction; code 8 sorts visit counts with mode 1.
                        switch (type){
                            case 0:
                                sortDataList(0,type);
                                item2.setText("录入量↑↓");
                                item3.setText("完成比↑↓");
                                break;
                            case 1:
                                sortDataList(0,type);
                                item1.setText("计划量↑↓");
                                item3.setText("完成比↑↓");
                                break;
                            case 2:
                                sortDataList(0,type);
                                item1.setText("计划量↑↓");
                                item2.setText("录入量↑↓");
                                break;
                            case 3:
                                sortDataList(0,type);
                                item2.setText("WEB端录入量↑↓");
                                item3.setText("录入总量↑↓");
                                item4.setText("客户端占比↑↓");
                                item5.setText("WEB端占比↑↓");
                                break;
                            case 4:
                                sortDataList(0,type);
                                item1.setText("客户端录入量↑↓");
                                item3.setText("录入总量↑↓");
                                item4.setText("客户端占比↑↓");
                                item5.setText("WEB端占比↑↓");
                                break;
                            case 5:
                                sortDataList(0,type);
                                item1.setText("客户端录入量↑↓");
                                item2.setText("WEB端录入量↑↓");
                                item4.setText("客户端占比↑↓");
                                item5.setText("WEB端占比↑↓");
                                break;
                            case 6:
                                sortDataList(0,type);
                                item1.setText("客户端录入量↑↓");
                                item2.setText("WEB端录入量↑↓");
                                item3.setText("录入总量↑↓");
                                item5.setText("WEB端占比↑↓");
                                break;
                            case 7:
                                sortDataList(0,type);
                                item1.setText("客户端录入量↑↓");
                                item2.setText("WEB端录入量↑↓");
                                item3.setText("录入总量↑↓");
                                item4.setText("客户端占比↑↓");
                                break;
                            case 8:
                                sortDataList(1,type);
                                break;
                            default:
                                break;
                        }
                        // Toggles between the "↓" and "↑" label. The first click on 计划量 gives
                        // "计划量↓"; a second click on the same column gives "计划量↑".
                        title = title.equals(titleStr + "↓")?titleStr+"↑":titleStr+"↓";
                        if (title.equals(titleStr + "↓")){
                            // The "↓" state reverses the freshly sorted rows, while the "↑" state
                            // keeps the order the sort produced.
                            reverseDataList();
                        }
                        textView.setText(title);
                        // Clicks before the first load only change labels, because there is no
                        // adapter to refresh yet.
                        if (dataAdapter != null) {
                            dataAdapter.notifyDataSetChanged();
                        }
                    }
                }
        );
    }

    /**
     * 数据逆排
     */
    private void reverseDataList() {
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // The total row is taken out before reversing and put back at the front, so [T, a, b, c]
        // becomes [T, c, b, a].
        totalBean = dataList.get(0);
        dataList.remove(0);
        Collections.reverse(dataList);
        dataList.add(0, totalBean);
    }

    /**
     * 排序，首条合计数据保持在首位
     *
     * @param type 排序方式，访问量统计为1，其余为0
     * @param flag 排序列
     */
    private void sortDataList(int type , int flag) {
        if (dataList != null && dataList.size() > 0) {
            // Same pinning as reverseDataList: ZyztjSortUtil sees only the detail rows, and the
            // total row returns to index 0.
            totalBean = dataList.get(0);
            dataList.remove(0);
            ZyztjSortUtil sortUtil = new ZyztjSortUtil();
            sortUtil.sortStatistics(dataList,type,flag);
            dataList.add(0, totalBean);
        }
    }

    @Override public void initParms(Bundle parms) {
        // Views must be bound before initView and refresh touch them.
        ButterKnife.bind(this);
        context = this;
        sharePre = new GovSharePreInterface(context);
        // Starts empty so sorting and reversing before the first load do nothing.
        dataList = new ArrayList<>();
    }

    @Override public int getLayoutId() {
        return R.layout.activity_zyztj;
    }

    @Override public void initData() {
        // Entry order must match the position values 0, 1 and 2 used by refresh, the task and the
        // chart button.
        typeList.add(new SpinnerBean("0", "作业证录入统计"));
        typeList.add(new SpinnerBean("0", "作业证访问量统计"));
        typeList.add(new SpinnerBean("0", "作业证录入方式统计"));
        // Needs typeAdapter, which initTypeSpinner creates from this same list.
        typeAdapter.notifyDataSetChanged();
    }

    @Override public void initView() {
        GovViewUtil govViewUtil = new GovViewUtil(context, titleBar);
        govViewUtil.initTitleBar("作业证统计", "图表", new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(context, ZyztjChatActivity.class);
                String type = "";
                // Maps the selected report type to the chart's type code; the codes match the
                // names of the task's three service queries.
                switch (position) {
                    case 0:
                        type = "WCB";
                        break;
                    case 1:
                        type = "FWL";
                        break;
                    case 2:
                        type = "LY";
                        break;
                    default:
                        break;
                }
                // The chart title is the selected report's name plus the chart suffix. The current
                // year and date range go along with it.
                intent.putExtra("title", typeList.get(position).getName() + "图表");
                intent.putExtra("type", type);
                intent.putExtra("year", availableYear);
                intent.putExtra("startStr", startStr);
                intent.putExtra("endstr", endstr);
                startActivity(intent);
            }
        });
        initSpinner();
    }

    private void initSpinner() {
        initTypeSpinner();
        initYearSpinner();
        // Starts on the first report and the first year entry, the current year, then loads once.
        position = 0;
        availableYear = yearList.get(0).getName();
        refresh();
    }

    /**
     * 初始化业务类型spinner
     */
    private void initTypeSpinner() {
        typeAdapter = new ZyztjSpinnerAdapter(context, typeList);
        tableType.setAdapter(typeAdapter);
        tableType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Any type change clears the year and both date buttons before the new report's
                // filters are set up.
                position = i;
                availableYear = "";
                btnStartDate.setText("");
                btnEndDate.setText("");
                // Skips the first index-0 callback, since initSpinner has already loaded that
                // report.
                if (0 != i || !isFirst){
                    llTableTitle.setVisibility(View.GONE);
                    if (dataAdapter != null){
                        dataAdapter.removeAll();
                    }
                    // The visit report swaps the year list for range presets and shows the date
                    // buttons; the other reports restore the year list and hide them.
                    if (position == 1){
                        reSetYear();
                        llDate.setVisibility(View.VISIBLE);
                        initTime(btnStartDate,0);
                        initTime(btnEndDate,1);
                    }else {
                        llDate.setVisibility(View.GONE);
                        initYearSpinner();
                    }
                    isFirst = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * 初始化年度spinner
     */
    private void initYearSpinner() {
        yearList.clear();
        // Lists the current year back down to 2010 inclusive. A current year Y gives Y − 2009
        // entries, and the loop stops after 100 entries at most.
        int year = Integer.parseInt(GovDateUtil.getYear());
        for (int i = 0; i < 100; i++) {
            if (year < 2010) {
                break;
            }
            yearList.add(new SpinnerBean("0", String.valueOf(year--)));
        }
        yearAdapter = new ZyztjSpinnerAdapter(context, yearList);
        tableYear.setAdapter(yearAdapter);
        tableYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected item's name is the year string itself.
                availableYear = yearList.get(i).getName();
                if (0 != i || !isFirst){
                    llTableTitle.setVisibility(View.GONE);
                    if (dataAdapter != null){
                        dataAdapter.removeAll();
                    }
                    refresh();
                    isFirst = false;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /*
    *重新设置年
     */
    private void reSetYear(){
        yearList.clear();
        // Index 0 is a placeholder, and indexes 1 to 6 match the day counts in getStartStr.
        yearList.add(new SpinnerBean("0", "-请选择-"));
        yearList.add(new SpinnerBean("0", "近7天"));
        yearList.add(new SpinnerBean("0", "近30天"));
        yearList.add(new SpinnerBean("0", "近60天"));
        yearList.add(new SpinnerBean("0", "近90天"));
        yearList.add(new SpinnerBean("0", "近半年"));
        yearList.add(new SpinnerBean("0", "近一年"));
        yearAdapter = new ZyztjSpinnerAdapter(context, yearList);
        tableYear.setAdapter(yearAdapter);
        // Preselects index 2, the 30-day range, as the default.
        tableYear.setSelection(2, true);//默认选中近30天
        tableYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The placeholder is ignored. initTime selects it so that picking dates by hand
                // does not also start a preset query.
                if (0 != i){
                    llTableTitle.setVisibility(View.GONE);
                    String start = getStartStr(i);
                    String end = GovDateUtil.getDate(new Date());
                    btnStartDate.setText(start);
                    btnEndDate.setText(end);
                    // Dashes are stripped so the service receives digits only; the buttons keep
                    // the dashed form.
                    startStr = start.replace("-","");
                    endstr = end.replace("-","");
                    refresh();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private String getStartStr(int pos){
        String start = "";
        int i = 0;
        switch (pos){
            case 1:
                i = 7;
                break;
            case 2:
                i = 30;
                break;
            case 3:
                i = 60;
                break;
            case 4:
                i = 90;
                break;
            case 5:
                i = 180;
                break;
            case 6:
                i = 365;
                break;
        }
        // Subtracts one so the range includes today. 7 days goes back 6 days, so the range covers
        // today and the six days before it.
        i--;
        try {
            Date date = new Date();
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, -i);
            date = calendar.getTime();
            // On any error the empty start string is returned.
            start = GovDateUtil.getDate(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return start;
    }

    /**
     * 选择时间
     *
     * @param btn
     */
    private void initTime(final Button btn, final int type) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking a date by hand puts the preset spinner back on its placeholder.
                tableYear.setSelection(0, true);
                TimePickerView timePickerView_S =
                        new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
                timePickerView_S.setTime(new Date());
                timePickerView_S.setCyclic(false);
                timePickerView_S.setCancelable(true);
                timePickerView_S.setOnTimeSelectListener(
                    new TimePickerView.OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date) {
                            // A date after today is rejected with a message and changes nothing.
                            if (!GovDateUtil.compareDate(date, new Date())) {
                                UIUtil.showMsg(context, "所选日期不能大于当天");
                            } else {
                                // Choosing a start date only stores it. A query starts only after
                                // a valid end date is chosen.
                                if (type == 0) {
                                    btnStartDate.setText(GovDateUtil.getDate(date));
                                    startStr = GovDateUtil.getDate(date).replace("-","");
                                } else {
                                    // An end date earlier than the displayed start date is
                                    // rejected and leaves endstr unchanged.
                                    if (!GovDateUtil.compareDate(btnStartDate.getText().toString(),
                                            GovDateUtil.getDate(date))) {
                                        UIUtil.showMsg(context, "开始时间不能晚于结束时间");
                                    } else {
                                        btnEndDate.setText(GovDateUtil.getDate(date));
                                        endstr = GovDateUtil.getDate(date).replace("-","");
                                        // Refreshes only when both buttons show a date.
                                        if (!TextUtils.isEmpty(btnStartDate.getText().toString())
                                            && !TextUtils.isEmpty(btnEndDate.getText().toString())) {
                                            refresh();
                                        } else {
                                            UIUtil.showMsg(context, "请选择开始或结束时间");
                                        }
                                    }
                                }
                            }
                        }
                    });
                timePickerView_S.show();
            }
        });
    }

    /**
     * 初始化表格
     *
     * @return void
     */
    private void initTable() {
        llTableTitle.setVisibility(View.VISIBLE);
        // Gives the list view the fixed header row that stays in place while the body scrolls.
        mHoriLv.mListHead = (LinearLayout) findViewById(R.id.headnotmove);
        // A new adapter is built on every load with the current position, so its columns match the
        // headers refresh set.
        dataAdapter = new ZyztjTableAdapter(ZyztjActivity.this, dataList, position);
        mHoriLv.setAdapter(dataAdapter);
    }

    /**
     * Runs one service query per refresh. Its background step reads the shared fields position,
     * orgAreaCode, availableYear, level, startStr and endstr as they are when it runs.
     */
    class QueryTableDataTask extends AsyncTask<Void, Void, List<Object>> {

        @Override protected void onPreExecute() {
            super.onPreExecute();
           // A new progress dialog is created for each run; onPostExecute dismisses it.
           pd  = new SVProgressHUD(context);
            pd.showWithStatus("正在加载", true);
        }

        @Override
        protected List<Object> doInBackground(Void... arg) {
            List<Object> tableData = null;
            try {
                // Gets a service proxy for the license statistics interface from the web-service
                // context on every run.
                GmcCrosslicensemangerServiceI crosslicensemangerService = NaispWsContextGmc.getContext("http://gov-service.example/WebService.do?request").getManager(GmcCrosslicensemangerServiceI.class,10000);
                tableData = new ArrayList<>();
                // Type 0 queries by area and year, type 1 by area and date range, and type 2 by
                // area, year and level.
                switch (position){
                    case 0:
                        tableData.addAll(crosslicensemangerService.queryBeansByWCB(orgAreaCode,availableYear,"",""));
                        break;
                    case 1:
                        tableData.addAll(crosslicensemangerService.queryBeansByFWL(orgAreaCode,startStr,endstr,"",""));
                        break;
                    case 2:
                        tableData.addAll(crosslicensemangerService.queryBeansByLY(orgAreaCode,availableYear,level,"",""));
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure returns null, which onPostExecute reports as a load error.
                tableData = null;
            }
            return tableData;
        }

        @Override
        protected void onPostExecute(List<Object> data) {
            super.onPostExecute(data);
            if (pd != null) {
                pd.dismiss();
            }
            // A null result is a failed query: an error is shown and the table is rebuilt empty.
            // An empty result replaces the previous dataList as well.
            if (data == null) {
                JqDialog.showMsg(context, "数据加载失败");
                data = new ArrayList<>();
            }
            // Replaces the list rather than filling it, so later sorts work on the new data and
            // its first row.
            dataList = data;
            initTable();
        }
    }
}
