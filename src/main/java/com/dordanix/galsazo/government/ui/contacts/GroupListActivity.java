/*
 * Shows organizations, departments and contacts as one collapsible tree. initParam reads the
 * organization filter that AddressActivity stored under "refreshFlag", treating "0" as no filter.
 * It also loads organizations and contacts from the local database, replacing null results with
 * empty lists. initData asks QueryContactsDataTask for departments, then flattens organizations
 * (type 0), departments (type 1) and contacts (type 2) into NodeBean entries, each with a parent
 * id and a level. TreeViewAdapter builds the visible tree from these entries. Tapping a contact
 * leaf opens ContactsInfoActivity with the matching ContactsBean.
 */
package com.dordanix.galsazo.government.ui.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.TreeViewAdapter;
import com.dordanix.galsazo.government.bean.NodeBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.OrgBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.task.QueryContactsDataTask;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.DepartBean;
import com.dordanix.galsazo.modulepackage.contact_lib.ui.ContactsInfoActivity;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class GroupListActivity extends Activity {

    private TitleBar titleBar;
    private ListView listView;
    private TextView tvNoGroup;
    private TreeViewAdapter adapter;
    //所有的通讯录信息list
    private List<ContactsBean> mContactslist;
    //所有的组织机构信息list
    private List<OrgBean> mOrglist;
    private List<Object> mList;
    private List<NodeBean> mDatas;
    //如果此项不为空，则只显示此区域的通讯录
    private String clickOrgId;
    private GovSharePreInterface sharePre;
    /**
     * Holds the level of the node group being added: 1 for organizations, 2 for departments, 3 as
     * the base for contacts.
     */
    private int level = 1;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_list_activity);
        init();
    }

    private void init() {
        initParam();
        initTitle();
        initWidget();
        initData();
    }

    private void initParam() {
        context = this;
        sharePre = new GovSharePreInterface(this);
        clickOrgId = sharePre.getPres("refreshFlag");
        // "0" is the id of the "全部" entry on the contacts screen, so it means show every
        // organization.
        if (clickOrgId.equals("0")) {
            clickOrgId = "";
        }
        mOrglist = GovDbUtil.queryOrgFromLocal(context);
        mContactslist = GovDbUtil.queryContactsFromLocal(context);
        if (mOrglist == null) {
            mOrglist = new ArrayList<>();
        }
        if (mContactslist == null) {
            mContactslist = new ArrayList<>();
        }
        mDatas = new ArrayList<>();
    }

    private void initTitle() {
        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setTitle("部门");
        titleBar.setLeftImage(R.drawable.title_back_blue);
        titleBar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                GroupListActivity.this.finish();
            }
        });
    }


    private void initWidget() {
        mList = new ArrayList<>();
        listView = (ListView) findViewById(R.id.listView);
        tvNoGroup = (TextView) findViewById(R.id.tv_layout_no_department);
    }

    private void initData() {

        new QueryContactsDataTask(this, sharePre).initDepartmentsData(mOrglist, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                // Org nodes are always added. When the department result is null, initListView is
                // never called, and neither the list nor the empty text changes.
                for (int i = 0; i < mOrglist.size(); i++) {
                    OrgBean bean = mOrglist.get(i);
                    // With no filter every organization is added; otherwise only the one whose id
                    // matches.
                    if (TextUtils.isEmpty(clickOrgId) || bean.getId().equals(clickOrgId)) {
                        NodeBean node = new NodeBean();
                        node.setType(0);
                        node.setLevel(level);
                        node.setId(bean.getId());
                        // Organizations are root nodes, with parent id "0".
                        node.setpId("0");
                        node.setName(bean.getOrgName());
                        node.setExpand(false);
                        mDatas.add(node);
                    }
                }
                //先把该区域下的部门设置成node放进去，再把该部门下的人员放进去
                if (result != null) {
                    // Departments are added before contacts, so the contact loop below can find
                    // its parent department among the nodes already added.
                    level++;
                    for (int i = 0; i < result.size(); i++) {
                        DepartBean bean = (DepartBean) result.get(i);
                        if (TextUtils.isEmpty(clickOrgId) || bean.getOrgId().equals(clickOrgId)) {
                            NodeBean node = new NodeBean();
                            node.setType(1);
                            node.setId(bean.getId());
                            // A sub-department hangs under its parent department one level deeper,
                            // at level 3. A top-level department (departDepartid "0") hangs under
                            // its organization at level 2; e.g. one with orgId "5" gets pId "5".
                            if (!bean.getDepartDepartid().equals("0")) {
                                node.setLevel(level + 1);
                                node.setpId(bean.getDepartDepartid());
                            } else {
                                node.setLevel(level);
                                node.setpId(bean.getOrgId());
                            }
                            node.setName(bean.getDepartName());
                            node.setExpand(false);
                            mDatas.add(node);
                        }

                    }
                    // Contacts default to level 3, which is only correct when no parent node is
                    // found.
                    level++;
                    for (int i = 0; i < mContactslist.size(); i++) {
                        ContactsBean bean = mContactslist.get(i);
                        if (TextUtils.isEmpty(clickOrgId) || bean.getOrgId().equals(clickOrgId)) {
                            NodeBean node = new NodeBean();
                            node.setType(2);
                            node.setImgPath(bean.getImagePath());
                            node.setId(bean.getId());
                            String name = bean.getName();
                            if (!TextUtils.isEmpty(bean.getPostName())) {
                                name = bean.getName() + "-" + bean.getPostName();
                            }
                            node.setName(name);
                            node.setExpand(false);
                            node.setpId(bean.getDepart());
                            node.setLevel(level);
                            // Scans every node added so far, with the last match winning. A
                            // contact in a level-3 sub-department gets level 4. If depart is empty
                            // or matches nothing, the contact keeps level 3.
                            for (NodeBean nodeBean : mDatas) {
                                //如果node的departId和department的id一致，则将要被添加的用户node级别设为部门级别加一。
                                if (!TextUtils.isEmpty(bean.getDepart()) && bean.getDepart().equals(nodeBean.getId())) {
                                    node.setLevel(nodeBean.getLevel() + 1);
                                }
                            }
                            mDatas.add(node);
                        }
                    }
                    // Only reached when departments were returned.
                    initListView();
                }
            }
        });
    }

    private void initListView() {
        // An empty node list shows the no-department text instead of the tree.
        if (mDatas.size() == 0) {
            tvNoGroup.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            // Any exception while building the tree adapter falls back to the same empty-state
            // view.
            try {
                tvNoGroup.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                int defaultExpandLevel = 1;
                adapter = new TreeViewAdapter(0, listView, this, mDatas, defaultExpandLevel, false);

                adapter.setOnTreeNodeClickListener(new TreeViewAdapter.OnTreeNodeClickListener() {
                    @Override
                    public void onClick(NodeBean node, int position) {
                        // Only leaf nodes react to a tap. An organization or department with no
                        // children shows a "no more information" message.
                        if (node.isLeaf()) {
                            node.setExpand(true);
                            //当前node为联系人，跳往通讯录详情页面
                            if (node.getType() == 2) {
                                Intent intent = new Intent(context, ContactsInfoActivity.class);
                                intent.putExtra("versionFlag", "M");
                                // Looks up the contact by node id. If no bean matches, the intent
                                // is sent without a "bean" extra.
                                for (ContactsBean bean : mContactslist) {
                                    if (node.getId().equals(bean.getId())) {
                                        intent.putExtra("bean", bean);
                                        break;
                                    }
                                }
                                startActivity(intent);
                            } else {
                                UIUtil.showMsg(context, "该栏目下没有更多信息");
                            }
                        }
                    }

                    @Override
                    public void onCheckChange(NodeBean node, int position, List<NodeBean> checkedNodes) {

                    }
                });
                listView.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
                tvNoGroup.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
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
