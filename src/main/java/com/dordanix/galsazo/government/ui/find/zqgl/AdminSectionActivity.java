/*
 * Shows a list of admin messages for the user's area and lets the user narrow it by title and
 * category through a separate filter screen. initData works out the area code from preferences,
 * shows a loading indicator and loads the category list. It reads the "auditor" local table first,
 * or else fetches from the server and caches it. It then queries the messages with empty filters.
 * The filter result comes back through onActivityResult, which maps the chosen category name to
 * its code and re-runs the query. dataList, typeList, adapter and orgAreaCode are shared across
 * these steps.
 */
package com.dordanix.galsazo.government.ui.find.zqgl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.system.admin.GmcAdminMsgBean;
import com.cyvonia.galsazo.gmc.bean.system.type.TSTypeBean;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.XxtzAdapter;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.UnitBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.task.GovHttpTask;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.ui.find.yjdd.NotifitionCheckActivity;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AdminSectionActivity extends GovBaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.ll_no_msg)
    LinearLayout llNoMsg;
    /**
     * Query results are appended here rather than replaced, so callers clear it before a new
     * query.
     */
    private List<GmcAdminMsgBean> dataList;
    /**
     * Categories as UnitBean rows. They supply the name-to-code lookup for filtering and are
     * handed to the adapter.
     */
    private List<UnitBean> typeList;
    private XxtzAdapter adapter;
    private SVProgressHUD svProgressHUD;
    private Context context;
    private String title;
    private GovSharePreInterface sharePre;
    private String orgAreaCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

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
    public void initParms(Bundle parms) {
        // Binding comes first because initView and the load callbacks use titleBar, lvList and
        // llNoMsg.
        ButterKnife.bind(this);
        context = this;
        sharePre = new GovSharePreInterface(context);
        svProgressHUD = new SVProgressHUD(context);
        title = getIntent().getStringExtra("title");
        dataList = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_admin_section;
    }

    @Override
    public void initView() {
        new GovViewUtil(context, titleBar).initTitleBar(title, "筛选", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NotifitionCheckActivity.class);
                intent.putExtra("isFromAdmin",true);
                // Request code 990 is the only one onActivityResult handles.
                startActivityForResult(intent , 990);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 990) {
                String title = data.getStringExtra("searchTitle");
                String type = data.getStringExtra("searchType");
                //根据筛选类别名称获取类别Id
                for (UnitBean bean : typeList) {
                    if (bean.getTypename().equals(type)) {
                        type = bean.getTypecode();
                        break;
                    }
                }

                // Both the backing list and the adapter are emptied, because initDataList appends
                // to dataList and builds a new adapter only when results arrive. With no matches
                // the list therefore stays blank under the no-message view.
                dataList.clear();
                if (adapter != null) {
                    adapter.removeAll();
                }
                initDataList(title, type);
            }
        }


    }

    @Override
    public void initData() {
        orgAreaCode = sharePre.getPres("orgAreaCode");

        // The stored area code is first adjusted by the role code, then passed through
        // filledAreaCode. The query uses only the final value.
        orgAreaCode = JudgeAreaUtil.getAreaEfficinetCode(sharePre.getPres("roleCode"),orgAreaCode);
        orgAreaCode = JudgeAreaUtil.filledAreaCode(orgAreaCode);
        // Each branch of initDataList's callback dismisses this indicator.
        svProgressHUD.showWithStatus("正在加载", true);
        initType();
    }

    private void initType() {
        // The local cache is used whenever it has at least one row. The server is asked only when
        // it is null or empty.
        typeList = GovDbUtil.queryUnitFromLocal(this, "auditor");
        if (typeList != null && typeList.size() != 0) {
            initDataList("", "");
        } else {
            new GovViewUtil(context, titleBar).queryData(3, "auditor", null, null, new OnLoadListFinishListener() {
                @Override
                public void onLoadListFinish(List<Object> result) {
                    if (result != null) {
                        List<TSTypeBean> wsResult = new ArrayList<TSTypeBean>();
                        for (Object o : result) {
                            TSTypeBean bean = (TSTypeBean) o;
                            wsResult.add(bean);
                        }

                        // The cached rows are replaced wholesale and then read back, so typeList
                        // holds the stored UnitBean form and not the server's TSTypeBean objects.
                        GovDbUtil.deleteAllUnit(context, "auditor");
                        GovDbUtil.saveUnitToLocal(context, wsResult, "auditor");
                        typeList = GovDbUtil.queryUnitFromLocal(context, "auditor");

                    }
                    // The message query runs even when the category fetch returned null.
                    initDataList("", "");
                }
            });
        }
    }

    private void initDataList(String title, String type) {
        GovHttpTask.GLYZQQuery(orgAreaCode, title, type, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                // A non-empty result hides the empty view and builds a fresh adapter. An empty or
                // null result shows the empty view instead.
                if (result != null && result.size() > 0) {
                    for (Object o : result) {
                        GmcAdminMsgBean muser = (GmcAdminMsgBean) o;
                        dataList.add(muser);
                    }
                    llNoMsg.setVisibility(View.GONE);
                    initListView();
                } else {
                    svProgressHUD.dismiss();
                    //无数据，显示缺省页面无数据标语
                    llNoMsg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initListView() {
        svProgressHUD.dismiss();
        // A new adapter is created on each load over the shared dataList and typeList, with 2
        // passed as its third argument.
        adapter = new XxtzAdapter(context, dataList, 2, typeList);
        lvList.setAdapter(adapter);
    }
}
