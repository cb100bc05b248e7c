/*
 * Shows the data-reporting entry screen: a date button with its weekday label, and a grid of
 * reporting tiles built from invoices and reporting periods. On load, initData queries the periods
 * for the user's area, role and the current year, then the invoice list. Each invoice becomes a
 * tile whose availability depends on whether the picked date falls inside its period, and three
 * body codes are merged into one combined tile followed by a placeholder tile. Picking a date
 * either rebuilds the tiles from stored invoices or queries the periods again for the picked year.
 * The lists, isInvoAvailable and annualEndDate are fields shared by these callbacks, so each step
 * reads what the previous one left.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.system.enums.EnumRoleCode;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypeBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.SjsbAdapter;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.CustomInvoiceBean;
import com.dordanix.galsazo.government.db.bean.SjsbSchemeBean;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.dialog_lib.time_pickview.TimePickerView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceBean;
import com.galsazo.mca.bean.period.GmcReportPeriodBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 数据上报入口页
 */

public class DataUploadActivity extends GovBaseActivity {

    private Context context;
    private GovViewUtil viewUtil;
    private GovSharePreInterface sharePre;
    private SVProgressHUD svProgressHUD;
    private SjsbAdapter adapter;
    /**
     * Title bar text from the "title" intent extra; it is null when the caller did not put that
     * extra.
     */
    private String title;

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btn_date)
    Button btnDate;
    @BindView(R.id.tv_week_day)
    TextView tvWeekDay;
    @BindView(R.id.gv_scheme_list)
    GridView gvSchemeList;

    /**
     * Scratch result of local invoice lookups; each lookup reassigns it, so it only reflects the
     * latest query.
     */
    private List<CustomInvoiceBean> invoices;
    /**
     * One tile per invoice, in the order they were processed; it is stored as the local scheme
     * table and split by initItemNames into the grid list.
     */
    private List<SjsbSchemeBean> dataSourceList;
    /**
     * The list the grid shows: the ungrouped tiles, then the combined tile, then the placeholder.
     */
    private List<SjsbSchemeBean> schemeBeenList;
    /**
     * Copy of the previous tiles, used by initCurrentYear to carry each body's invoice
     * availability over to the rebuilt tiles.
     */
    private List<SjsbSchemeBean> tempSchemeList;
    /**
     * initMainBodyList reads this flag as a hidden argument, so callers set it before each call.
     */
    private boolean isInvoAvailable = true; //单据是否可用
    /**
     * Periods from the last non-null period query; they are matched to tiles by comparing the
     * trimmed period type with the invoice body code.
     */
    private ArrayList<GmcReportPeriodBean> uploadPeriod;
    /**
     * Year used in the period query key: the current year at startup, then the year taken from the
     * picked date.
     */
    private String YEAR;
    /**
     * Area/role prefix of the period query key; it is set only when orgAreaCode is non-empty.
     */
    private String uploadPeriodKey;
    /**
     * End date of the period typed 10080000; it is appended after the shown date in the text given
     * to the adapter.
     */
    private String annualEndDate;
    /**
     * Year picked last time; before the first pick it is empty, and the picker then compares
     * against the current year instead.
     */
    private String proYEAR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initParms(Bundle parms) {
        // Binding must come before GovViewUtil is built below; otherwise it would receive a null
        // titleBar.
        ButterKnife.bind(this);

        context = this;
        title = getIntent().getStringExtra("title");

        viewUtil = new GovViewUtil(context,titleBar);
        invoices = new ArrayList<CustomInvoiceBean>();
        dataSourceList = new ArrayList<SjsbSchemeBean>();
        uploadPeriod = new ArrayList<GmcReportPeriodBean>();
        schemeBeenList = new ArrayList<SjsbSchemeBean>();
        tempSchemeList = new ArrayList<SjsbSchemeBean>();
        sharePre = new GovSharePreInterface(context);
        svProgressHUD = new SVProgressHUD(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_upload;
    }

    /**
     * Uses viewUtil and the bound views, so initParms must have run first.
     */
    @Override
    public void initView() {
        viewUtil.initTitleBar(title,null,null);
        initDate();
        initSchemeLayout();
    }

    /**
     * The picker always opens at the day captured here, not at the last picked day, because it
     * reads this final currentDate.
     */
    private void initDate() {
        final Date currentDate = new Date();
        btnDate.setText(GovDateUtil.getDate(currentDate,false));
        tvWeekDay.setText(GovDateUtil.getDate(currentDate,true));
        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //year month day 弹框
                TimePickerView timePickerView = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
                timePickerView.setTime(currentDate);
                timePickerView.setCyclic(true);
                timePickerView.setCancelable(true);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        btnDate.setText(GovDateUtil.getDate(date,false));
                        tvWeekDay.setText(GovDateUtil.getDate(date,true));

                        // Takes the first four characters of the button text as the year, so that
                        // text must start with a four-digit year or Integer.valueOf below throws
                        // NumberFormatException.
                        YEAR = btnDate.getText().toString().trim().substring(0,4);
                        int currentYear = Integer.valueOf(GovDateUtil.getYear());
                        int year = Integer.valueOf(YEAR);
                        // Future years are refused in both branches, and the early return skips
                        // the proYEAR update, so a refused pick does not count as the last one.
                        if(TextUtils.isEmpty(proYEAR)) {
                            //首次选择年份
                            if (year > currentYear) {
                                JqDialog.showMsg(context, "所选年份数据还未开始上报");
                                return;
                            }else if (year == currentYear) {
                                //数据上报在本地加载
                                initCurrentYear();
                            } else {
                                //历史年份
                                invoices.clear();
                                dataSourceList.clear();
                                // A past year rebuilds the tiles from a fresh period query for
                                // YEAR, which in turn triggers the invoice query.
                                initUploadPeriod(uploadPeriodKey);
                            }
                        }else {
                            //非首次
                            int proYear = Integer.valueOf(proYEAR);
                            if (year > currentYear) {
                                JqDialog.showMsg(context, "所选年份数据还未开始上报");
                                return;
                            }else if (year == proYear) {
                                //选择和上次相同的年份，在本地加载
                                initCurrentYear();
                            } else {
                                // A year different from the last pick always goes back to the
                                // network. Returning to the current year after a past one
                                // therefore queries again rather than reading stored invoices.
                                invoices.clear();
                                dataSourceList.clear();
                                initUploadPeriod(uploadPeriodKey);
                            }
                        }

                        proYEAR = YEAR;
                    }
                });
                timePickerView.show();
            }
        });
    }

    /**
     * 数据上报在本地加载
     */
    private void initCurrentYear() {
        // Rebuilds the tiles from stored invoices without any network call, using the periods
        // already held in uploadPeriod and the newly picked date on btnDate.
        invoices.clear();
        tempSchemeList.clear();
        // The old tiles are copied aside before dataSourceList is cleared, so each invoice can
        // take the availability flag of the old tile with the same body code. When no old tile
        // matches, the flag keeps whatever value the previous invoice or load left.
        tempSchemeList.addAll(dataSourceList);
        dataSourceList.clear();
        // Passes a null id, unlike the per-id lookup that initInvoices uses.
        invoices = GovDbUtil.queryInvoiceFromLocal(context,null);
        if(invoices != null && invoices.size() > 0) {
            for (CustomInvoiceBean bean : invoices) {
                for (SjsbSchemeBean schemeBean : tempSchemeList) {
                    if(bean.getInvoMainBody().equals(schemeBean.getItemCode())) {
                        isInvoAvailable = schemeBean.isInvoAvailable();
                    }
                }
                initMainBodyList(bean.getId(), bean.getInvoName(), bean.getInvoMainBody());
            }
        }

        //更新本地数据
        GovDbUtil.deleteAllScheme(context);
        // The table is deleted before saving, so tiles from the previous build do not remain
        // stored.
        GovDbUtil.saveSchemeToLocal(context,dataSourceList);

        //组装业务主体列表
        initItemNames();

        //刷新列表
        initSchemeLayout();
    }

    /**
     * Dismisses the loading HUD and replaces the adapter; the third argument joins the button's
     * date text and annualEndDate with a slash.
     */
    private void initSchemeLayout() {
        svProgressHUD.dismiss();

        adapter = new SjsbAdapter(context, schemeBeenList, btnDate.getText().toString() + "/" + annualEndDate);
        gvSchemeList.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Only initSchemeLayout dismisses this HUD. If orgAreaCode is empty, no period query
        // starts and this load chain never reaches it.
        svProgressHUD.showWithStatus("正在加载",true);

        initOrgInfo();

        // Runs independently of the period and invoice chain; it only fills the local unit table.
        initUnits();
    }

    /**
     * 当前系统时间
     * 当前登录用户角色
     * 区域信息
     */
    private void initOrgInfo() {
        // YEAR is set before the key is built, so the startup query asks for this year's periods.
        YEAR = GovDateUtil.getYear();
        String roleCode = sharePre.getPres("roleCode");
        String orgAreaCode = sharePre.getPres("orgAreaCode");

        if(!TextUtils.isEmpty(orgAreaCode)) {
            // Role level "0" uses a fixed area "0" instead of the user's area code. For example,
            // roleCode R gives the key "0/R" at level 0, and "<orgAreaCode>/R" at other levels.
            if (EnumRoleCode.getRoleLevel(roleCode).equals("0")) {
                // Both branches store uploadPeriodKey, which the date picker passes when it
                // reloads a past year.
                uploadPeriodKey = "0/" + roleCode;
                initUploadPeriod(uploadPeriodKey);
            } else {
                uploadPeriodKey = orgAreaCode + "/" + roleCode;
                initUploadPeriod(uploadPeriodKey);
            }
        }
    }

    /**
     * Appends YEAR to the area/role key, so YEAR must be set before calling; for example "0/R"
     * becomes "0/R/" followed by the year.
     */
    private void initUploadPeriod(String areaAndRole) {
        String keyVal = areaAndRole + "/" + YEAR;
        viewUtil.queryData(2, keyVal, null, null, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                // Periods from an earlier query are replaced by this result. A null result stops
                // the chain, so invoices are not queried and the HUD is not dismissed.
                if(result != null) {
                    uploadPeriod.clear();
                    for (Object obj : result) {
                        GmcReportPeriodBean bean = (GmcReportPeriodBean) obj;
                        uploadPeriod.add(bean);
                        // Only a period typed 10080000 sets annualEndDate; if several have that
                        // type the last wins, and if none does the earlier value is kept.
                        if(bean.getTimeJqrType().equals("10080000")) {
                            annualEndDate = bean.getTimeEndDate();
                        }
                    }
                    Log.e("tag","网络查询上报周期>>>" + uploadPeriod.toString());
                    //查询单据
                    initInvoices();
                }
            }
        });
    }

    /**
     *  异步加载单位列表
     */
    private void initUnits() {
        // The network is asked only when the local "units" table is null or empty; a non-empty
        // table skips the request entirely.
        List<UnitBean> ttb  = GovDbUtil.queryUnitFromLocal(this, "units");
        if(ttb == null || ttb.size() == 0){
            viewUtil.queryData(3,"units",null,null, new OnLoadListFinishListener() {
                @Override
                public void onLoadListFinish(List<Object> result) {
                    if(result != null){
                        List<TSTypeBean> list = new ArrayList<TSTypeBean>();
                        for(Object obj : result){
                            // Each element is cast to TSTypeBean; any other element type throws
                            // ClassCastException.
                            list.add((TSTypeBean) obj);
                        }

                        //更新本地单位数据
                        GovDbUtil.deleteAllUnit(context,"units");
                        // Delete-then-save leaves the table holding only this response.
                        GovDbUtil.saveUnitToLocal(context,list,"units");
                    }
                }
            });
        }
    }

    /**
     * Needs uploadPeriod filled first, because tiles take their period dates from it. An invoice
     * stored locally with another version keeps its tile available and is not saved again. Tiles
     * are appended to dataSourceList without clearing it here, so callers that reload clear it
     * first.
     */
    private void initInvoices() {
        viewUtil.queryData(4,null,null,null, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                if(result != null) {
                    Log.e("tag","网络查询单据>>>" + result.toString());
                    for (Object bean : result) {
                        GalsazoCustomInvoiceBean invoiceBean = (GalsazoCustomInvoiceBean) bean;

                        //本地已有且版本号一致则标记不可用，本地没有则保存到本地
                        String invoId = invoiceBean.getId().trim();
                        String invoName = invoiceBean.getInvoName().trim();
                        String invoBody = invoiceBean.getInvoMainBody().trim();
                        int invoVersion = invoiceBean.getInvoVerison();

                        // Reset for each invoice so one invoice's result does not carry into the
                        // next.
                        isInvoAvailable = true;
                        invoices = GovDbUtil.queryInvoiceFromLocal(context, invoId);
                        if (invoices != null && invoices.size() > 0) {
                            CustomInvoiceBean customInvoiceBean = invoices.get(0);
                            if(invoVersion == customInvoiceBean.getInvoVerison()){
                                isInvoAvailable = false;
                            }
                        } else {
                            GovDbUtil.deleteInvoice(context,invoId);

                            GovDbUtil.saveInvoiceToLocal(context,invoiceBean);
                        }

                        //业务主体列表
                        initMainBodyList(invoId,invoName,invoBody);
                    }

                    //更新本地数据
                    GovDbUtil.deleteAllScheme(context);
                    GovDbUtil.saveSchemeToLocal(context,dataSourceList);

                    //组装业务主体列表
                    initItemNames();

                    //刷新列表
                    initSchemeLayout();
                }
            }
        });
    }

    /**
     * 组装业务主体项，并根据上报周期设置主体是否可用
     *
     * @param invoId 单据id
     * @param invoName 单据名称
     * @param invoBody 业务主体编码
     */
    private void initMainBodyList(String invoId, String invoName, String invoBody) {

        // Matches periods by body code; if several match the last one wins, and with no match the
        // tile's period fields stay unset.
        SjsbSchemeBean item = new SjsbSchemeBean();
        item.setItemName(invoName);
        item.setItemCode(invoBody);
        item.setImgResId(initSchemeBeanImgData(invoBody));
        item.setInvoiceId(invoId);
        item.setInvoAvailable(isInvoAvailable);
        for(GmcReportPeriodBean periodBean : uploadPeriod){
            if (invoBody.equals(periodBean.getTimeJqrType().trim())) {
                item.setIsMainBodyAvailable(checkMainBody(periodBean));
                item.setUploadStartDate(periodBean.getTimeStartDate());
                item.setUploadEndDate(periodBean.getTimeEndDate());
                item.setTimePeriod(periodBean.getTimePeriod());
                item.setTimePeriodID(periodBean.getId());
            }
        }

        dataSourceList.add(item);
    }

    /**
     *
     * @param periodBean 传递进来的周期对象
     * @return 可用返回1，否则返回-1
     */
    private int checkMainBody(GmcReportPeriodBean periodBean) {
        // Uses the date on btnDate, so availability follows the picked day rather than today. The
        // result is 1 only when both compareDate calls return false, and -1 otherwise.
        int result = -1;
        String start = periodBean.getTimeStartDate();
        String end = periodBean.getTimeEndDate();
        String now = GovDateUtil.getDateStr(btnDate.getText().toString().trim());

        boolean sn = GovDateUtil.compareDate(now,start);
        boolean en = GovDateUtil.compareDate(end,now);

        if(!sn && !en) {
            result = 1;
        }

        return result;
    }

    /**
     * 组装业务主体列表
     */
    private void initItemNames() {
        // Cleared in place; the current adapter still refers to this same list until
        // initSchemeLayout replaces it.
        schemeBeenList.clear();
        List<SjsbSchemeBean> kuaquList = new ArrayList<SjsbSchemeBean>();

        //跨区主体单独归类
        for (SjsbSchemeBean bean : dataSourceList) {
            String s = bean.getItemCode().trim();
            // Tiles with these three codes are pulled out into one combined tile; all other tiles
            // keep their dataSourceList order.
            if (s.equals("10050000") || s.equals("10060000") || s.equals("10070000")) {
                kuaquList.add(bean);
            } else {
                schemeBeenList.add(bean);
            }
        }

        //根据开始时间给跨区主体排序
        Collections.sort(kuaquList, new Comparator<SjsbSchemeBean>() {

            @Override
            public int compare(SjsbSchemeBean lhs, SjsbSchemeBean rhs) {
                int flag = 0;
                // Start dates compare as plain strings, so ascending order matches date order only
                // for a fixed-width format. A tile with an empty start date compares equal to
                // every other tile.
                if(!TextUtils.isEmpty(lhs.getUploadStartDate()) && !TextUtils.isEmpty(rhs.getUploadStartDate())) {
                    //按照升序排列
                    flag = lhs.getUploadStartDate().compareTo(rhs.getUploadStartDate());
                }
                return flag;
            }
        });

        //组装跨区item
        SjsbSchemeBean item = new SjsbSchemeBean();
        item.setImgResId(R.drawable.btn_kuaqu);
        item.setItemName("跨区");
        StringBuffer sbStart = new StringBuffer();
        StringBuffer sbEnd = new StringBuffer();
        // The combined tile is available (1) if any grouped tile is; with no grouped tiles it
        // stays -1.
        int isItem = -1;
        for(SjsbSchemeBean bean : kuaquList) {
            // Dates are joined in sorted order, each followed by a comma; two tiles with starts S1
            // and S2 give "S1,S2,", and an empty group gives "".
            sbStart.append(bean.getUploadStartDate() + ",");
            sbEnd.append(bean.getUploadEndDate() + ",");
            if(bean.getIsMainBodyAvailable() == 1) {
                isItem = 1;
            }
        }
        item.setIsMainBodyAvailable(isItem);
        item.setUploadStartDate(sbStart.toString());
        item.setUploadEndDate(sbEnd.toString());
        // The combined tile and then the placeholder are always appended, even with no grouped
        // codes, so the grid always ends with these two tiles.
        schemeBeenList.add(item);

        SjsbSchemeBean defaultItem = new SjsbSchemeBean();
        defaultItem.setImgResId(R.drawable.btn_jqqd);
        defaultItem.setItemName("敬请期待");
        schemeBeenList.add(defaultItem);
    }

    //业务主体图片
    private int initSchemeBeanImgData(String body) {
        // A code with no case returns 0, meaning no drawable.
        int image = 0;
        switch (body) {
            case "10010000":
                image = R.drawable.btn_chungeng;
                break;
            case "10020000":
                image = R.drawable.btn_sanxia;
                break;
            case "10030000":
                image = R.drawable.btn_sanqiu;
                break;
            case "10040000":
                image = R.drawable.btn_shuangqiang;
                break;
            case "10050000":
                image = R.drawable.icon_sjsb_sx;
                break;
            case "10060000":
                image = R.drawable.icon_sjsb_shq;
                break;
            case "10070000":
                image = R.drawable.icon_sjsb_sq;
                break;
            case "10080000":
                image = R.drawable.btn_quannian;
                break;
            case "10090000":
                image = R.drawable.btn_shensong;
                break;
        }
        return image;
    }

    @Override
    public void onResume(){
        // The analytics session follows the activity's visible lifetime: onResume starts it and
        // onPause ends it.
        super.onResume();
        //百度统计
        StatService.onResume(this);
    }
    @Override
    public void onPause(){
        super.onPause();
        //百度统计
        StatService.onPause(this);
    }
}
