/*
 * Builds a statistics chart page for one unit type by assembling a report URL and loading it into
 * a WebView. For most type codes the page shows two spinners. It first resolves an invoice
 * matching the main body taken from the type code, then fetches that invoice's list id, gathers
 * the parameters it can chart, and then fetches the report dates; each step starts the next from
 * its callback. Spinner picks store query pieces in a shared map and reload the chart. Two special
 * type codes skip the spinners and load the chart at once with only the area and type parts.
 */
package com.dordanix.galsazo.government.ui.find.tjfx;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.ZyztjSpinnerAdapter;
import com.dordanix.galsazo.government.bean.SpinnerBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.CustomInvoiceBean;
import com.dordanix.galsazo.government.db.bean.CustomParamaterBean;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.government.task.SjsbQueryTask;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.mca.bean.customer.GalsazoCustomInvoiceBean;
import com.galsazo.mca.bean.customer.GalsazoCustomInvolistBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 统计图表页面
 */
public class StatisticalAnalysisNextActivity extends GovBaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.spinner_period_date)
    Spinner spinnerPeriod;
    @BindView(R.id.spinner_params)
    Spinner spinnerParams;
    @BindView(R.id.ll_spinner)
    LinearLayout llSpinner;
    @BindView(R.id.webview_chat)
    WebView webviewChat;

    private Context context;
    private UnitBean unitBean;
    private String typecode;
    private String invoiceId;
    private List<CustomInvoiceBean> invoices;
    private List<CustomParamaterBean> params;
    /**
     * periodData holds the report dates for the period spinner (id "period", name the date
     * string); paramsData holds the parameter code and name pairs for the parameter spinner.
     */
    private List<SpinnerBean> periodData,paramsData;
    /**
     * Keyed by the literal URL piece ("&SJSQ=" or "&param="), so each new pick replaces the
     * earlier value for that key instead of adding another.
     */
    private HashMap<String,String> strMap;
    /**
     * Holds the fixed part of the query string (area, type code, list id); it is built once under
     * isFirstFlag and reused by every later URL.
     */
    private StringBuffer strBuf;
    private ZyztjSpinnerAdapter typeAdapter;
    private GovViewUtil viewUtil;
    private GovSharePreInterface sharePre;
    private String roleCode;
    private String orgAreaCode;
    private Integer roleLevel;
    private String listId;
    private String mainBody;
    /**
     * Stays true until the first URL is built, which stops the fixed query part from being
     * appended again on each spinner change.
     */
    private boolean isFirstFlag = true;
    private String URL;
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
    }
    /**
     * Index of the default report date in periodData, set in initPeriod; later period picks are
     * compared against this date, not against the previous pick.
     */
    private int selectDatePos;
    @Override
    public void initParms(Bundle parms) {
        ButterKnife.bind(this);
        context = this;
        sharePre=new GovSharePreInterface(context);
        viewUtil=new GovViewUtil(context,titleBar);
        // Every later step reads unitBean, so the "typeBean" extra must be present; without it
        // initView throws on getTypename.
        unitBean = (UnitBean) getIntent().getSerializableExtra("typeBean");
        strBuf=new StringBuffer();
        strMap =new HashMap<>();
        invoices=new ArrayList<>();
        periodData=new ArrayList<>();
        paramsData=new ArrayList<>();
        params=new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistical_analysis_next;
    }

    @Override
    public void initView() {

        viewUtil.initTitleBar(unitBean.getTypename()+"统计图表", null, null);
    }

    @Override
    public void initData() {
        typecode=unitBean.getTypecode();
        // Only these two codes show the chart without spinners; every other code goes through the
        // invoice lookup.
        if(!typecode.equals("sxxmrjs") && !typecode.equals("sxrshxmmj")){
            llSpinner.setVisibility(View.VISIBLE);
             // Other codes must have the form "code!mainBody", e.g. "abc!xyz" gives typecode "abc"
             // and mainBody "xyz"; without a "!" split[1] throws ArrayIndexOutOfBoundsException.
             String[] split = typecode.split("!");
             typecode=split[0];
             mainBody=split[1];
            //初始化权限区划
             roleCode = sharePre.getPres("roleCode");
             // Role level is the last character of roleCode parsed as an integer, e.g. "xx2" gives
             // 2; an empty roleCode or a non-digit last character throws.
             roleLevel=Integer.valueOf(roleCode.substring(roleCode.length() - 1, roleCode.length()));
            orgAreaCode=sharePre.getPres("orgAreaCode");
            // orgAreaCode here feeds the date query in initPeriod; appendAreaCode works out the
            // same value again from preferences for the URL.
            orgAreaCode=JudgeAreaUtil.getAreaEfficinetCode(roleCode, orgAreaCode);
            orgAreaCode = JudgeAreaUtil.filledAreaCode(orgAreaCode);
             // Starts the async chain initInvoices, initParams, initPeriod, initPeriodSpinner,
             // initParamsSpinner, which ends in the chart load.
             initInvoices();
        }else{
            llSpinner.setVisibility(View.GONE);
            // typecode keeps its full value here and listId is still null, so the URL gets no
            // "&invoid=" part.
            initWebViewURL();
        }
    }
    private void initPeriodSpinner(){
        typeAdapter = new ZyztjSpinnerAdapter(context,periodData);
        spinnerPeriod.setAdapter(typeAdapter);
        spinnerPeriod.setSelection(selectDatePos,false);
        // The default date goes into strMap directly here rather than through the listener, so it
        // is present before any parameter pick builds a URL.
        strMap.put("&SJSQ=",periodData.get(selectDatePos).getName());
        // The first URL is built from the parameter spinner's selection callback, so the period
        // value must already be in strMap.
        initParamsSpinner();
        spinnerPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // When compareDate returns true for the default and the chosen date, only a
                // message is shown and strMap keeps the date it had.
                if (GovDateUtil.compareDate(periodData.get(selectDatePos).getName(),periodData.get(position).getName())){
                    UIUtil.showMsg(context,"所选日期还未开始上报数据");
                }else{
                    strMap.put("&SJSQ=",periodData.get(position).getName());
                    // Putting a new adapter on the parameter spinner lets its selection callback
                    // rebuild the URL with the new date.
                    initParamsSpinner();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Finds invoiceId for mainBody, then asks for the matching list id; only a non-null list
     * result goes on to initParams, otherwise no chart is built.
     */
    private void initInvoices() {
        //初始化发票
        invoices = GovDbUtil.queryInvoiceFromLocal(context, null);
        if (invoices == null || invoices.size() == 0) {
            //没有本地数据，则获取网络发票
            viewUtil.queryData(4, null, null, null, new OnLoadListFinishListener() {
                @Override
                public void onLoadListFinish(List<Object> datas) {
                    // A null or empty remote result ends the chain here.
                    if (datas != null && datas.size() > 0) {
                        //为保持最新，每次存之前先删除。
                        GovDbUtil.deleteInvoice(context, null);
                        for (Object obj : datas) {
                            GalsazoCustomInvoiceBean bean = (GalsazoCustomInvoiceBean) obj;
                            GovDbUtil.saveInvoiceToLocal(context,bean);
                            invoices.add(GovDbUtil.getCustomInvoiceBean(bean));
                            // With no break, the last invoice matching mainBody wins on this path,
                            // while the local path below stops at the first match; every invoice
                            // is still saved and added.
                            if (mainBody.equals(bean.getInvoMainBody())){
                                invoiceId=bean.getId();
                            }
                        }
                        // If no invoice matched, invoiceId is still null when it is passed here.
                        SjsbQueryTask.queryListId(invoiceId, new OnLoadObjectFinishListener() {
                            @Override
                            public void onLoadObjectFinish(Object data) {
                                if (data!=null){
                                    GalsazoCustomInvolistBean listBean = (GalsazoCustomInvolistBean) data;
                                    listId=listBean.getId();
                                    initParams();
                                }
                            }
                        });
                    }
                }
            });
        }else{
            for (CustomInvoiceBean invo:invoices){
               if (mainBody.equals(invo.getInvoMainBody())){
                   invoiceId=invo.getId();
                   break;
               }
            }
           SjsbQueryTask.queryListId(invoiceId, new OnLoadObjectFinishListener() {
                @Override
                public void onLoadObjectFinish(Object data) {
                    if (data!=null){
                        GalsazoCustomInvolistBean listBean = (GalsazoCustomInvolistBean) data;
                        listId=listBean.getId();
                        initParams();
                    }
                }
            });
        }
    }
    /**
     * Loads parameters for invoiceId from the local store, or fetches them remotely (query type 5)
     * when none are stored, then fills paramsData and moves on to initPeriod.
     */
    private void initParams() {
        params= GovDbUtil.queryParaFromLocal(context,invoiceId);
        if (params==null || params.size()==0){
            viewUtil.queryData(5, invoiceId, null, null, new OnLoadListFinishListener() {
                @Override
                public void onLoadListFinish(List<Object> datas) {
                    //先清空原数据，再加入解析结果
                    params.clear();
                    // The parsed results replace the contents of the list object that
                    // queryParaFromLocal returned.
                    params.addAll(viewUtil.parseParamResult(datas,invoiceId));
                    if (params != null && params.size() > 0) {
                        //添加spinner中的参数数据
                        for (CustomParamaterBean param:params){
                            //不在app端展示的参数不加入统计图表
                            if(param.getIsAppOnSecond() !=1 && param.getIsAddShow() != 0 && !param.getParamaterCode().equals("SQU_QTNJHSCDTQK")
                                    && !param.getParamaterCode().equals("SBPUB_TBDQ")  && !param.getParamaterCode().equals("YM_YJSHKSSJ")
                                    && !param.getParamaterCode().contains("YM_YJSHJSSS") && !param.getParamaterCode().contains("XM_YJXMSGKSSJ")
                                    && !param.getParamaterCode().contains("XM_YJXMSGJSSS") && !param.getParamaterCode().contains("SD_YJZDSGKSSJ")
                                    && !param.getParamaterCode().contains("SD_YJZDSGJSSJ")){
                                // A parameter is kept only if isAppOnSecond is not 1, isAddShow is
                                // not 0, and its code is none of the listed ones (the first three
                                // by exact match, the rest by substring); its code becomes the
                                // spinner id and its name the label.
                                SpinnerBean spinnerBean=new SpinnerBean();
                                spinnerBean.setId(param.getParamaterCode());
                                spinnerBean.setName(param.getParamaterName());
                                paramsData.add(spinnerBean);
                            }
                        }
                        // initPeriod runs only when at least one parameter came back, so an empty
                        // result stops the chain.
                        initPeriod();
                    }
                }
            });
        }else{
            //添加spinner中的参数数据
            for (CustomParamaterBean param:params){
                //不在app端展示的参数不加入统计图表
                if(param.getIsAppOnSecond() !=1 && param.getIsAddShow() != 0 && !param.getParamaterCode().equals("SQU_QTNJHSCDTQK")
                        && !param.getParamaterCode().equals("SBPUB_TBDQ") && !param.getParamaterCode().equals("YM_YJSHKSSJ")
                        && !param.getParamaterCode().contains("YM_YJSHJSSS") && !param.getParamaterCode().contains("XM_YJXMSGKSSJ")
                        && !param.getParamaterCode().contains("XM_YJXMSGJSSS") && !param.getParamaterCode().contains("SD_YJZDSGKSSJ")
                        && !param.getParamaterCode().contains("SD_YJZDSGJSSJ")){
                    SpinnerBean spinnerBean=new SpinnerBean();
                    spinnerBean.setId(param.getParamaterCode());
                    spinnerBean.setName(param.getParamaterName());
                    paramsData.add(spinnerBean);
                }
            }
            // Same filter as the remote branch, applied to the stored parameters.
            initPeriod();
        }
    }

    /**
     * Fetches report dates for the area, list id and role, fills periodData in the returned order,
     * and picks the default position before building the period spinner.
     */
    private void initPeriod(){
        String areaCode = this.orgAreaCode;
        //角色级别为0时查看全部区划数据
        if (roleLevel == 0 ) {
            areaCode =  "0";
        }
        SjsbQueryTask.queryListDate(areaCode, listId, roleCode, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> datas) {
                // With a null or empty date list the period spinner is never built, so no URL is
                // loaded.
                if (datas != null && datas.size() > 0) {
                    boolean found = false;
                    for (int i = 0; i < datas.size(); i++) {
                        String date = (String) datas.get(i);
                        // For "qn" the first date is always the default. Otherwise the first
                        // (newest) date in the current week wins. If none matches, the position
                        // stays as it was (0 at first).
                        if(typecode.equals("qn")){
                            selectDatePos = 0;
                        }else if (!found && GovDateUtil.isSameWeekDates(GovDateUtil.getDate(date),new Date())) {
                            selectDatePos = i;
                            found = true;
                        }
                        SpinnerBean spinnerBean=new SpinnerBean();
                        spinnerBean.setId("period");
                        spinnerBean.setName(datas.get(i)+"");
                        periodData.add(spinnerBean);
                    }
                   // For example, three dates where only the second falls in the current week give
                   // selectDatePos 1; for "qn" it stays 0.
                   initPeriodSpinner();

                }
            }
        });
    }
    /**
     * Each call puts a new adapter over the same paramsData, so a period change reuses the
     * parameter list built once in initParams.
     */
    private void initParamsSpinner() {
        typeAdapter = new ZyztjSpinnerAdapter(context,paramsData);
        spinnerParams.setAdapter(typeAdapter);
        spinnerParams.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen code followed by ",SBPUB_XZQH", e.g. code "P1" gives
                // "&param=P1,SBPUB_XZQH".
                strMap.put("&param=",paramsData.get(position).getId()+",SBPUB_XZQH");
                // Every parameter pick reloads the chart with the current date and parameter.
                initWebViewURL();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the URL from the fixed prefix, the one-time part in strBuf and, for spinner types,
     * the current strMap entries, then loads it.
     */
    private void initWebViewURL() {
        if (isFirstFlag){
            appendAreaCode();
            // e.g. area "0", typecode "abc" and listId "L1" give
            // "&areacode=0&sjtjlb=abc&invoid=L1".
            strBuf.append("&sjtjlb="+typecode);
            // listId is set only on the spinner path, so the two special types never get
            // "&invoid=".
            if (!TextUtils.isEmpty(listId)){
                strBuf.append("&invoid="+listId);
            }
            isFirstFlag=false;
        }
        if(!typecode.equals("sxxmrjs") && !typecode.equals("sxrshxmmj")){
            StringBuffer strBuf1=new StringBuffer();
            // HashMap order is not defined, so "&SJSQ=" and "&param=" may come in either order.
            // Each key carries its own '&' and '=', e.g. "&param=" plus "X,SBPUB_XZQH".
            Iterator iter = strMap.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                strBuf1.append(entry.getKey()+""+entry.getValue());
            }
            // e.g. prefix plus strBuf plus "&SJSQ=d1&param=P1,SBPUB_XZQH", with the two map parts
            // possibly swapped.
            URL="http://reports.example/gmcReportChartController.do?reportPage_KHD"+strBuf.toString()+strBuf1.toString();
        }else{
            // The special types never fill strMap, so only the fixed part is used.
            URL="http://reports.example/gmcReportChartController.do?reportPage_KHD"+strBuf.toString();
        }
        Log.e("tag",URL);
        // Each call applies the settings again and loads the new URL into the same WebView.
        initWebView();
    }
    /**
     * 根据权限追加区划
     */
    private void appendAreaCode() {
        // Applies the same role rule as initData, read fresh from preferences: level 0 sends "0",
        // any other level sends the filled area code, and an empty result adds no "&areacode=".
        String orgAreaCode = "";
        String roleCode = sharePre.getPres("roleCode");
        Integer roleLevel =  Integer.valueOf(roleCode.substring(roleCode.length() -1, roleCode.length()));
        //角色级别为0时查看全部区划数据
        if (roleLevel == 0 ) {
            orgAreaCode =  "0";
        }else {
            orgAreaCode = sharePre.getPres("orgAreaCode");
            orgAreaCode = JudgeAreaUtil.getAreaEfficinetCode(roleCode, orgAreaCode);
            orgAreaCode = JudgeAreaUtil.filledAreaCode(orgAreaCode);
        }
        if (!TextUtils.isEmpty(orgAreaCode)){
            strBuf.append("&areacode="+orgAreaCode);
        }
    }

    /**
     * Turns JavaScript on, allows script-opened windows, uses a wide viewport with overview mode,
     * turns zoom off, denies file access and sets UTF-8 as the default text encoding before
     * loading URL.
     */
    private void initWebView() {
        //设置webview属性
        WebSettings webSettings = webviewChat.getSettings();
        // 设置与Js交互的权限
        webSettings.setJavaScriptEnabled(true);
        // 设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);//不支持缩放
        webSettings.setUseWideViewPort(true); // 设置此属性，可任意比例缩放大视图
        webSettings.setDisplayZoomControls(false);//隐藏控制
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);//支持插件
        webSettings.setBuiltInZoomControls(true);//设置用户可以使用系统自带的按钮
        webSettings.setAllowFileAccess(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //加载需要显示的网页
        webviewChat.loadUrl(URL);
        // Installs MyWebViewClient so links followed from the chart stay inside this WebView.
        webviewChat.setWebViewClient(new MyWebViewClient());
        //滚动条覆盖在内容区域内
        webviewChat.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    }

    /**
     * Loading the URL itself and returning true keeps every followed link in webviewChat instead
     * of handing it to another app; the page start and finish hooks only call the base class.
     */
    class MyWebViewClient extends WebViewClient {
        //在当前WebView中打开链接
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        //当页面加载开始
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }
}
