package com.dordanix.galsazo.government.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.CustomInvoiceBean;
import com.dordanix.galsazo.government.db.bean.CustomPeriodBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceBean;
import com.galsazo.mca.bean.period.GmcReportPeriodBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class ToDoListActivity extends GovBaseActivity {

    private Context context;
    private SVProgressHUD svProgressHUD;
    /**
     * Replaced in initData by the local query results; queryPeriod and initInfo then append to
     * whichever list is held at that point.
     */
    private List<CustomPeriodBean> periodBeanList;
    private List<CustomInvoiceBean> invoiceBeanList;
    private GovSharePreInterface sharePre;
    private GovViewUtil viewUtil;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.to_do_list_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_no_msg)
    LinearLayout llNoMsg;

    private String toDoInfo;
    private String toDoTime;
    private String toDoType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_do_list;
    }

    @Override
    public void initParms(Bundle parms) {
        // Binding must come first because GovViewUtil is built with titleBar.
        ButterKnife.bind(this);
        context = this;
        viewUtil = new GovViewUtil(context, titleBar);
        sharePre = new GovSharePreInterface(context);
        periodBeanList = new ArrayList<>();
        invoiceBeanList = new ArrayList<>();
        svProgressHUD = new SVProgressHUD(context);
    }

    @Override
    public void initData() {
        llNoMsg.setVisibility(View.GONE);
        // The cached data decides the path: with no periods, fetch periods (which then checks
        // invoices); with periods but no invoices, fetch invoices; with both present, render
        // directly.
        periodBeanList = GovDbUtil.queryPeriodFromLocal(context);
        invoiceBeanList = GovDbUtil.queryInvoiceFromLocal(context, null);
        if (periodBeanList == null || periodBeanList.size() <= 0) {
            queryPeriod();
        } else {
            if (invoiceBeanList != null && invoiceBeanList.size() > 0) {
                initInfo();
            } else {
                queryInvoices();
            }
        }
    }

    private void queryPeriod() {
        // The loading HUD is shown only here, while initInfo dismisses it on every path.
        svProgressHUD.showWithStatus("正在加载", true);
        String YEAR = GovDateUtil.getYear();
        String roleCode = sharePre.getPres("roleCode");
        String orgAreaCode = sharePre.getPres("orgAreaCode");
        // Query code 2 with an orgAreaCode/roleCode/year path; the callback replaces the cached
        // periods only when the result is non-empty.
        viewUtil.queryData(2, orgAreaCode + "/" + roleCode + "/" + YEAR, null, null,
                new OnLoadListFinishListener() {
                    @Override
                    public void onLoadListFinish(List<Object> result) {

                        if (result != null && result.size() > 0) {
                            // Old rows are cleared before saving so the cache holds only this
                            // result; each item is also converted and appended to the in-memory
                            // list used for rendering.
                            GovDbUtil.deleteAllPeriod(context);
                            for (Object obj : result) {
                                GovDbUtil.savePeriodToLocal(context, (GmcReportPeriodBean) obj);
                                periodBeanList.add(GovDbUtil.getCustomPeriodBean((GmcReportPeriodBean) obj));
                            }

                            if (invoiceBeanList != null && invoiceBeanList.size() > 0) {
                                initInfo();
                            } else {
                                queryInvoices();
                            }
                        } else {
                            // With no periods returned the screen still renders, showing only the
                            // zyz entry that initInfo adds.
                            llNoMsg.setVisibility(View.GONE);
                            initInfo();
                        }

                    }
                });
    }

    /**
     * Appends a fixed zyz period, which initInfo renders with the zyz icon and no time line; each
     * call adds another such entry.
     */
    private void addZYZInfo() {
        CustomPeriodBean bean = new CustomPeriodBean();
        bean.setTimeStartDate("2017-03-01");
        bean.setTimeEndDate("2017-12-31");
        bean.setTimeJqrType("zyz");
        periodBeanList.add(bean);
    }

    private void sortPeriod() {
        Collections.sort(periodBeanList, new Comparator<CustomPeriodBean>() {
            @Override
            public int compare(CustomPeriodBean bean1, CustomPeriodBean bean2) {
                // Lexicographic string comparison, which matches date order for fixed-width
                // strings such as zero-padded year-month-day.
                int flag = bean1.getTimeStartDate().compareTo(bean2.getTimeStartDate());
                return flag;
            }
        });
    }

    private void queryInvoices() {
        // Query code 4 with no arguments. As in queryPeriod, a non-empty result replaces the
        // cached invoices and extends the in-memory list, and both outcomes go on to render.
        viewUtil.queryData(4, null, null, null, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                if (result != null && result.size() > 0) {
                    GovDbUtil.deleteInvoice(context);
                    for (Object obj : result) {
                        GovDbUtil.saveInvoiceToLocal(context, (GalsazoCustomInvoiceBean) obj);
                        invoiceBeanList.add(GovDbUtil.getCustomInvoiceBean((GalsazoCustomInvoiceBean) obj));
                    }
                    initInfo();
                } else {
                    llNoMsg.setVisibility(View.GONE);
                    initInfo();
                }

            }
        });
    }

    private void initInfo() {
        svProgressHUD.dismiss();
        addZYZInfo();
        sortPeriod();
        // Periods are visited in start-date order, so rows are appended to llContainer in that
        // order.
        for (CustomPeriodBean bean : periodBeanList) {
            Log.e("tag", bean.toString());
            if (bean.getTimeJqrType().equals("zyz")) {
                toDoType = "作业证开始发放了";
                toDoInfo = bean.getTimeStartDate() + "至" + bean.getTimeEndDate() + "为作业证发放时间";
                initToDoList(1);
            } else {
                toDoType = "";
                // Links a period to an invoice when timeJqrType equals invoMainBody; with several
                // matches the last invoice name wins, and with none the title stays empty.
                for (CustomInvoiceBean invoBean : invoiceBeanList) {
                    if (bean.getTimeJqrType().equals(invoBean.getInvoMainBody())) {
                        toDoType = invoBean.getInvoName().trim();
                    }
                }
                // getToDoTime ends its text with a trailing '，月', and cutting at the last '，'
                // drops it, so '05月，06月，月' becomes '05月，06月'.
                String str = getToDoTime(bean.getTimePeriod().trim());
                toDoTime = "";
                if (!TextUtils.isEmpty(str)) {
                    toDoTime = str.substring(0, str.lastIndexOf("，"));
                }
                String uploadType = "";
                // Period type codes not listed here leave the bracketed label empty.
                switch (bean.getTimePeriodType()) {
                    case "1":
                        uploadType = "月报数据";
                        break;
                    case "2":
                        uploadType = "周报数据";
                        break;
                    case "3":
                        uploadType = "日报数据";
                        break;
                    case "4":
                        uploadType = "自定义周期";
                        break;
                }
                toDoInfo = bean.getTimeStartDate() + "至" + bean.getTimeEndDate() + "  【" + uploadType + "】";
                // A row is added only when compareDate returns true for today's date against the
                // period's end date; the zyz branch has no such check.
                boolean isAvailable = GovDateUtil.compareDate(GovDateUtil.getDate(new Date()), bean.getTimeEndDate());
                if (isAvailable) {
                    initToDoList(0);
                }
            }
        }

    }

    /**
     * Collects the second dash-separated field of each comma-separated entry. For example,
     * 'a-05-b,a-06-c,a-05-d' gives '05月，06月，月', with the repeated 05 skipped by the contains
     * check. Empty input returns an empty string, which initInfo keeps as an empty time.
     */
    private String getToDoTime(String period) {
        String result = "";
        if (!TextUtils.isEmpty(period)) {
            StringBuffer sb = new StringBuffer();
            String[] parts = period.split(",");
            for (int i = 0; i < parts.length; i++) {
                String str = parts[i].split("-")[1];
                if (!sb.toString().contains(str)) {
                    sb.append(str + "月，");
                }
            }
            result = sb.toString() + "月";
        }
        return result;
    }

    @Override
    public void initView() {
        viewUtil.initTitleBar("待办事项", null, null);
    }

    /**
     * Inflates one row and appends it to llContainer. Type 0 is a period row with the time line
     * shown, type 1 is the zyz row with it hidden, and other values change neither.
     */
    private void initToDoList(int type) {
        LinearLayout item = (LinearLayout) getLayoutInflater().inflate(R.layout.to_do_list_item, null);
        ImageView icon = (ImageView) item.findViewById(R.id.iv_icon);
        TextView tvType = (TextView) item.findViewById(R.id.to_do_type);
        ImageView ivStatus = (ImageView) item.findViewById(R.id.iv_status);
        View devider = (View) item.findViewById(R.id.to_to_item_divider);
        LinearLayout info = (LinearLayout) item.findViewById(R.id.ll_detail);
        TextView tvTime = (TextView) item.findViewById(R.id.tv_to_do_time);
        TextView tvInfo = (TextView) item.findViewById(R.id.to_do_start_and_end);

        switch (type) {
            case 0:
                icon.setImageResource(R.drawable.png_schedule);
                tvTime.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvTime.setVisibility(View.GONE);
                icon.setImageResource(R.drawable.btn_zyz_todo);
                break;
        }

        tvType.setText(toDoType);
        tvTime.setText(toDoTime);
        tvInfo.setText(toDoInfo);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap toggles the detail block and the divider together and swaps the arrow
                // image to match.
                if (info.getVisibility() != View.VISIBLE) {
                    info.setVisibility(View.VISIBLE);
                    devider.setVisibility(View.VISIBLE);
                    ivStatus.setImageResource(R.drawable.btn_spread_schedule);
                } else {
                    info.setVisibility(View.GONE);
                    devider.setVisibility(View.GONE);
                    ivStatus.setImageResource(R.drawable.btn_shrink_schedule);
                }
            }
        });
        llContainer.addView(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this); // 页面统计
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this); // 页面统计
    }
}
