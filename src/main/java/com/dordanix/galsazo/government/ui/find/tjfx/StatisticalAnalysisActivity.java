/*
 * Shows either a list of statistics categories or a filtered list of customer query records,
 * chosen by the "from" string in the starting Intent, and opens a detail screen for the tapped
 * item. initParms binds the views and creates the list, helper and progress dialog that initView
 * then uses. initView loads the list from the local database or over the network, then calls
 * initListView with a mode number. That mode decides both how the adapter draws the items and
 * which activity and bean type a click passes on as "typeBean".
 */
package com.dordanix.galsazo.government.ui.find.tjfx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypeBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.StatisticalAnalysisAdapter;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.task.SjsbQueryTask;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.ui.find.sjcx.SjcxNextActivity;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.mca.bean.customer.GalsazoCustomInvolistBean;

import java.util.ArrayList;
import java.util.List;

public class StatisticalAnalysisActivity extends GovBaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.lv_type)
    ListView lvType;
    @BindView(R.id.divider)
    View divider;
    /**
     * Holds UnitBean items in mode 0 and GalsazoCustomInvolistBean items in mode 1; the click
     * handler casts by mode, so the list content and the mode must match.
     */
    private List<Object> typeList;
    private GovViewUtil viewUtil;
    private Context context;
    private SVProgressHUD svProgressHUD;
    private String from;//上页面传来的字符串

    @Override
    public void onPause() {
        super.onPause();
        // 如果注册了，可以如此取消注册
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 必须在onResume中注册监控事件，才能统计事件。
        StatService.onResume(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void initParms(Bundle parms) {
        ButterKnife.bind(this);
        context = this;
        from = getIntent().getStringExtra("from");
        viewUtil = new GovViewUtil(context, titleBar);
        typeList = new ArrayList<>();
        svProgressHUD = new SVProgressHUD(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_statistical_analysis;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The list is emptied first so that running initView again does not append a second copy
        // of the items.
        typeList.clear();
        // The progress dialog is dismissed in initListView, or replaced by an error when a query fails.
        svProgressHUD.showWithStatus("正在加载", true);
        String titile = "";
        // The value "SJTB" selects the category list; any other value selects the record query.
        if (from.equals("SJTB")) {
            titile = "统计分析图表";
            //从本地数据库中查询类别
            typeList.addAll(GovDbUtil.queryUnitFromLocal(this, "sjtjlb"));
            // An empty local cache of sjtjlb types triggers a network query instead.
            if (typeList == null || typeList.size() == 0) {
                viewUtil.queryData(3, "sjtjlb", null, null, new OnLoadListFinishListener() {
                    @Override
                    public void onLoadListFinish(List<Object> result) {
                        // A null result is treated as a failed query: only the error is shown and
                        // no adapter is set.
                        if (result != null) {
                            List<TSTypeBean> list = new ArrayList();
                            for (Object obj : result) {
                                TSTypeBean bean = (TSTypeBean) obj;
                                list.add((TSTypeBean) obj);
                                // Each TSTypeBean is copied into a UnitBean so the list holds the
                                // type that the mode 0 cast expects, while the original beans are
                                // kept for saving.
                                UnitBean unitBean = new UnitBean();
                                unitBean.setTypecode(bean.getTypecode());
                                unitBean.setTypename(bean.getTypename());
                                unitBean.setType("sjtjlb");
                                typeList.add(unitBean);
                            }
                            //从网络获取单位类别,保存到本地
                            GovDbUtil.deleteAllUnit(context, "sjtjlb");
                            GovDbUtil.saveUnitToLocal(context, list, "sjtjlb");
                            initListView(0);
                        } else {
                            svProgressHUD.showErrorWithStatus("数据查询失败", true);
                        }
                    }
                });
            } else {
                initListView(0);
            }
        } else {
            titile = "数据查询";
            SjsbQueryTask.queryList(new OnLoadListFinishListener() {
                @Override
                public void onLoadListFinish(List<Object> result) {
                    if (result != null) {
                        for (Object obj : result) {
                            GalsazoCustomInvolistBean bean =
                                    (GalsazoCustomInvolistBean) obj;
                            // Only records whose main body code starts with "10" and whose list
                            // status is 1 are shown.
                            if(bean.getMainBodyCode().startsWith("10") && bean.getListStatus() == 1){
                                typeList.add(bean);
                            }
                        }
                        // Mode 1 means typeList holds GalsazoCustomInvolistBean items.
                        initListView(1);
                    } else {
                        svProgressHUD.showErrorWithStatus("数据查询失败", true);
                    }
                }
            });
        }
        // The title is set right away, while either query may still be pending.
        viewUtil.initTitleBar(titile, null, null);
    }


    /**
     * The int parameter shadows the string field from, so inside this method and its click
     * listener, from is the list mode.
     */
    private void initListView(final int from) {
        svProgressHUD.dismiss();
        //初始化listview
        StatisticalAnalysisAdapter adapter = new StatisticalAnalysisAdapter(context, typeList, from);
        lvType.setAdapter(adapter);
        lvType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent();
                //普通统计分析
                switch (from) {
                    case 0:
                        intent.setClass(context, StatisticalAnalysisNextActivity.class);
                        // The tapped row's bean is passed under "typeBean"; which screen opens
                        // next depends on the mode.
                        intent.putExtra("typeBean", (UnitBean) typeList.get(position));
                        break;
                    case 1:
                        intent.setClass(context, SjcxNextActivity.class);
                        intent.putExtra("typeBean", (GalsazoCustomInvolistBean) typeList.get(position));
                        break;
                }
                startActivity(intent);
            }
        });
    }
}
