/*
 * Shows the contacts screen, where the contact pages can be filtered by organization or by search
 * text. On create it sets up the shared ImageLoader and binds the views. It then loads
 * organizations and contacts from the local database, and fetches them through
 * QueryContactsDataTask only when a local table is empty. Once both lists exist, initUI sets up
 * the organization selector and calls refresh. The search box and the organization popup each
 * change the filter and call refresh again; a search clears orgId, and picking an organization
 * clears searchStr. doInit must run initParam first, because the later steps use the views and
 * task it sets up.
 */
package com.dordanix.galsazo.government.ui.contacts;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.OrgListAdapter;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.OrgBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.task.QueryContactsDataTask;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.contact_lib.adapter.TabAdapter;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.contact_lib.ui.BaseFragmentActivity;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseFragmentActivity implements View.OnClickListener {
    private Context context;
    private TextView contactsTitleBar;
    private OptsharepreInterface sharePre;
    /**
     * These lists are static, so they outlive a single activity instance; initData and
     * initContacts reassign them on each create.
     */
    private static List<OrgBean> mOrgBeans = new ArrayList<>();
    private static List<ContactsBean> dataList = new ArrayList<>();
    private static List<ContactsBean> mContacts = new ArrayList<>();
    private TabAdapter fragPagerAdapter;
    private ViewPager mViewPager;
    private LinearLayout llOrg;
    private TextView tvOrg;
    private boolean flag;
    /**
     * An empty orgId means no organization filter, and "0" is the id of the synthetic "全部" entry.
     * refresh writes this value under "refreshFlag", where GroupListActivity reads it back.
     */
    private String orgId = "";
    private GovSharePreInterface govSharePre;
    private QueryContactsDataTask dataTask;
    private EditText etSearchStr;
    private ImageView ivClear;
    private String searchStr = "";
    private LinearLayout llGroupSelect;
    private TextView tvGroupSelect;
    private ImageView ivGroupSelect;
    private View divider;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        context = this;
        // Images are loaded most-recent-request first (LIFO), only one size per image is kept in
        // memory, and disk cache files get MD5-based names.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
        doInit();
    }


    private void doInit() {
        initParam();
        initData();
        initSearch();
    }

    /**
     * 初始化搜索栏
     */
    private void initSearch() {

        etSearchStr = (EditText) findViewById(R.id.et_search);
        ivClear = (ImageView) findViewById(R.id.clear_info);
        etSearchStr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing clears the organization filter, so the search runs across all
                // organizations.
                orgId = "";
                searchStr = s.toString().trim();
                if (TextUtils.isEmpty(searchStr)) {
                    ivClear.setVisibility(View.GONE);
                    refresh();
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    // The clear button's listener is set again on each change. Clearing the text
                    // fires afterTextChanged with an empty string, which hides the button and
                    // refreshes the unfiltered list.
                    refresh();
                    ivClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            etSearchStr.setText("");
                        }
                    });
                }
            }
        });
    }

    /**
     * 初始化参数
     */
    private void initParam() {
        sharePre = new OptsharepreInterface(this);
        govSharePre = new GovSharePreInterface(this);
        dataTask = new QueryContactsDataTask(this, govSharePre);
        contactsTitleBar = (TextView) findViewById(R.id.contacts_title_bar);
        llOrg = (LinearLayout) findViewById(R.id.ll_org_select);
        tvOrg = (TextView) findViewById(R.id.tv_org_select);

        divider = findViewById(R.id.divider);
        //修改顶部颜色
        contactsTitleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.themeBlue));

        llGroupSelect = (LinearLayout) findViewById(R.id.ll_group_select);
        tvGroupSelect = (TextView) findViewById(R.id.tv_group_select);
        ivGroupSelect = (ImageView) findViewById(R.id.iv_group_avatar);

    }

    /**
     * 初始化联系人数据
     */
    private void initData() {
        // Local organizations skip the network. With none stored and no connection, only a message
        // is shown and the UI is never built.
        mOrgBeans = GovDbUtil.queryOrgFromLocal(context);
        if (mOrgBeans != null && mOrgBeans.size() > 0) {
            initContacts();
        } else {
            if (!CheckStateInterface.checkConnection(context)) {
                JqDialog.showMsg(context, "网络连接出错啦");
            } else {
                dataTask.initOrginaztions(new OnLoadListFinishListener() {
                    @Override
                    public void onLoadListFinish(List<Object> result) {
                        // An empty or null remote result leaves the screen uninitialized.
                        if (result != null && result.size() > 0) {
                            // Guards against the local query having returned null.
                            if (mOrgBeans == null) {
                                mOrgBeans = new ArrayList<>();
                            }
                            mOrgBeans.clear();
                            for (Object obj : result) {
                                OrgBean bean = (OrgBean) obj;
                                mOrgBeans.add(bean);
                            }
                            initContacts();
                        }
                    }
                });
            }

        }


    }

    private void initContacts() {
        // Same pattern as initData: local contacts first, then a remote fetch on top of the
        // organizations already loaded.
        dataList = GovDbUtil.queryContactsFromLocal(context);
        if (dataList != null && dataList.size() > 0) {
            initUI();
        } else {
            dataTask.initContactData(mOrgBeans, new OnLoadListFinishListener() {
                @Override
                public void onLoadListFinish(List<Object> result) {
                    if (result != null && result.size() > 0) {
                        // The local contacts table is wiped before the fetched rows are saved one
                        // by one, so it ends up holding exactly this result.
                        GovDbUtil.deleteAllContacts(context);
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        for (Object obj : result) {
                            ContactsBean bean = (ContactsBean) obj;
                            dataList.add(bean);
                            GovDbUtil.saveContactsToLocal(context, bean);
                        }
                        initUI();
                    }
                }
            });
        }
    }

    /**
     * 主界面
     */
    private void initUI() {

        llGroupSelect.setOnClickListener(this);
        tvGroupSelect.setOnClickListener(this);

        llOrg.setVisibility(View.VISIBLE);
        divider.setVisibility(View.VISIBLE);
        // With exactly one organization, the label shows its name. With more than one, a "全部"
        // entry with id "0" is put at index 0; for orgs A and B the popup lists [全部, A, B]. With
        // zero organizations, neither branch runs.
        if (mOrgBeans.size() == 1) {
            tvOrg.setText(mOrgBeans.get(0).getOrgName());
        } else if (mOrgBeans.size() > 1) {
            OrgBean bean = new OrgBean("全部", "0", "");
            mOrgBeans.add(0, bean);
        }
        llOrg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initOrgPopWindow(v);
            }
        });

        int avatarId = R.drawable.png_department_address;
        ivGroupSelect.setImageResource(avatarId);

        // mContacts is the same list object as dataList, not a copy made here.
        mContacts = dataList;
        refresh();
    }

    private void refresh() {

        // Runs before initUI as well, from the search watcher, so the ViewPager is looked up on
        // every call.
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        //将区域ID放入首选项

        govSharePre.putPres("refreshFlag", orgId);
        sharePre.putPres("refreshFlag", orgId);
        sharePre.putPres("txlVer", "");
        sharePre.putPres("refreshFlag", orgId);
        sharePre.putPres("searchStr", searchStr);
        fragPagerAdapter = new TabAdapter(getSupportFragmentManager(), "M", mContacts);
        mViewPager.setAdapter(fragPagerAdapter);
    }

    private void initOrgPopWindow(View view) {
        // Builds a dropdown listing mOrgBeans, including the "全部" entry if initUI added it.
        LinearLayout popView = (LinearLayout) getLayoutInflater().inflate(R.layout.org_list_layout, null);
        ListView lv = (ListView) popView.findViewById(R.id.org_list);
        OrgListAdapter adapter = new OrgListAdapter(this, mOrgBeans);
        lv.setAdapter(adapter);

        // 获取需要设置PopupWindow的View的宽高
        popView.measure(0, 0);
        // 获取屏幕的宽度
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int height = lv.getMeasuredHeight();
        // The width is two thirds of the screen, e.g. 720 px on a 1080 px screen, and the popup is
        // shown a sixth of the screen width (180 px) right of the anchor and 20 px up.
        final PopupWindow window = new PopupWindow(popView, screenWidth *2/3, height*6);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                window.dismiss();
                // The click position indexes mOrgBeans directly, the same list given to the
                // adapter, so the entries line up.
                OrgBean orgBean = mOrgBeans.get(position);
                String orgName = orgBean.getOrgName();
                orgId = orgBean.getId();
                searchStr = "";
                // The synthetic entry keeps orgId "0" but shows the generic "组织机构" label.
                if (orgId.equals("0")) {
                    orgName = "组织机构";
                }
                tvOrg.setText(orgName);
                refresh();
                flag = true;
            }
        });
        //显示popwindow
        window.setAnimationStyle(R.style.popup_window_anim);
        // A background drawable, together with focusable and outside-touchable, lets taps outside
        // the popup or the back key dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.update();
        window.showAsDropDown(view, screenWidth/6, -20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the group row and its text open the department tree.
            case R.id.tv_group_select:
            case R.id.ll_group_select:

                Intent intent = new Intent(this, GroupListActivity.class);
                startActivity(intent);

                break;
        }
    }

    public void onPause() {
        super.onPause();
        // Baidu StatService page tracking is paired across onPause and onResume.
        StatService.onPause(this);
    }

    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
