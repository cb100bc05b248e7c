/*
 * Lets the user pick employees from an organization tree and returns them to the caller. On load,
 * an admin flag in shared preferences picks one of two paths: fetch the owner's organizations, or
 * run a two-step department lookup from the user's management range. Either path turns its results
 * into NodeBean entries in mDatas and rebuilds the tree adapter. Tapping an unexpanded
 * non-employee leaf fetches its sub-departments and employees and appends them the same way, so
 * mDatas only grows. Checked nodes are mirrored into checkNodes, and the confirm button sends the
 * employee nodes back as the activity result.
 */
package com.dordanix.galsazo.government.ui.find.nbdx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.google.gson.internal.LinkedTreeMap;
import com.cyvonia.galsazo.gmc.bean.system.department.DepartmentBean;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeeBean;
import com.cyvonia.galsazo.gmc.bean.system.organiztion.OrganizationBean;
import com.cyvonia.galsazo.gmc.service.system.department.GmcDepartmentServiceI;
import com.cyvonia.galsazo.gmc.service.system.employee.GmcEmployeeServiceI;
import com.cyvonia.galsazo.gmc.service.system.orginaztion.OrginaztionSettingServiceI;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.TreeViewAdapter;
import com.dordanix.galsazo.government.bean.NodeBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.OrgBean;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.ui.find.yjdd.AddNotificationActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.DepartBean;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import emc.client.NaispWsContextEmc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 功能描述：内部对象选择
 */
public class ObjectSelectActivity extends GovBaseActivity {

  /*****************************
   * 类属性
   ******************************/
  private Context context;
  private GovSharePreInterface sharePre;
  private SVProgressHUD svProgressHUD;
  /**
   * Flat list of every node loaded so far. Each load appends to it and the adapter is rebuilt from
   * the whole list; parent links come from pId and depth from level.
   */
  private List<NodeBean> mDatas;
  /**
   * Snapshot of the adapter's checked nodes, replaced on every check change. It may hold
   * organization and department nodes as well as employees, which the confirm handler filters out.
   */
  private List<NodeBean> checkNodes;
  private TreeViewAdapter adapter;

  /**
   * Depth given to the next nodes built by doResult or FindOrginazationAsyncTask. doResult raises
   * it by one after adding organizations, and a child click resets it to the clicked node's level
   * plus one.
   */
  private int treeLevel = 1;

  @BindView(R.id.titleBar) TitleBar titleBar;
  @BindView(R.id.lv_obj_tree) ListView lvObjTree;

  /**
   * Reports page pause and resume to the Baidu statistics SDK; the two calls pair up for each
   * visit.
   */
  @Override public void onPause() {
    super.onPause();
    StatService.onPause(this);
  }


  @Override public void onResume() {
    super.onResume();
    StatService.onResume(this);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override public void initParms(Bundle parms) {
    // Binding comes first so that titleBar and lvObjTree are set before initView and initObjTree
    // use them. The other fields are created here because the tasks and the confirm handler read
    // them.
    ButterKnife.bind(this);
    context = this;
    sharePre = new GovSharePreInterface(context);
    svProgressHUD = new SVProgressHUD(context);
    mDatas = new ArrayList<>();
    checkNodes = new ArrayList<>();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_object_select;
  }

  @Override public void initData() {
    // Only the exact value "1" takes the organization path; any other value goes through the
    // management-range lookup.
    if (sharePre.getPres("adminStatus").equals("1")) {
      new FindOrginazationAsyncTask().execute();
    } else {
      new FromEmpQueryDepartmentAsyncTask().execute();
    }
  }

  @Override public void initView() {
    new GovViewUtil(context, titleBar).initTitleBar("选择对象", "确定", new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Only type 2 nodes are employees, so checked organizations and departments are dropped.
        // If none remain, the user is prompted and the screen stays open.
        List<NodeBean> emps = new ArrayList<>();
        for (NodeBean nb : checkNodes) {
          if (nb.getType() == 2) {
            emps.add(nb);
          }
        }
        if (emps.size() > 0) {
          Intent intent = new Intent(context, AddNotificationActivity.class);
          // The employee list travels as a Serializable extra under the key "checkNodes" in the
          // RESULT_OK intent.
          intent.putExtra("checkNodes", (Serializable) emps);
          setResult(Activity.RESULT_OK, intent);
          finish();
        } else {
          UIUtil.showMsg(context, "请选择发送对象");
        }
      }
    });
  }

  /**
   * 人员树
   */
  private void initObjTree() {
    try {
      // A new adapter is built over the full mDatas on every call, so the tree is redrawn from
      // scratch after each load.
      adapter = new TreeViewAdapter(2, lvObjTree, context, mDatas, 0, false);
      adapter.setOnTreeNodeClickListener(new TreeViewAdapter.OnTreeNodeClickListener() {
        @Override public void onClick(NodeBean node, int position) {
          // Only nodes without children load more, and type 2 employee nodes never do. The expand
          // flag is set before the fetch starts.
          if (node.isLeaf()) {
            node.setExpand(true);
            //添加孩子节点
            if (node.getType() != 2) {
              // The clicked node's level plus one becomes the children's depth. For example,
              // clicking an organization at level 1 gives its departments and employees level 2.
              treeLevel = node.getLevel() + 1;
              new GetUserTask(treeLevel, node).execute();
            }
          }
        }

        @Override public void onCheckChange(NodeBean node, int position, List<NodeBean> checkedNodes) {
          // Replaces rather than merges, because the adapter hands over its full list of currently
          // checked nodes.
          checkNodes.clear();
          checkNodes.addAll(checkedNodes);
        }
      });
      lvObjTree.setAdapter(adapter);
      adapter.notifyDataSetChanged();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 从emp_manarange查询
   */
  class FromEmpManarangeQueryDepartmentAsyncTask extends AsyncTask<Void, Void, HashMap<String, Object>> {

    /**
     * Fetches parent departments and organizations for the stored management range. A failure is
     * logged and yields null, which onPostExecute reports as a load error.
     */
    @Override protected HashMap<String, Object> doInBackground(Void... params) {
      HashMap<String, Object> dlist = null;
      try {
        GmcDepartmentServiceI departService = NaispWsContextEmc.getContext("http://ws.example/WebService.do?request").getManager(GmcDepartmentServiceI.class,
            10000);
        dlist = departService.findParentsDepartAndOrg(sharePre.getPres("empManarange"));
      } catch (Exception e) {
        e.printStackTrace();
      }
      return dlist;
    }

    /**
     * This task has no onPreExecute of its own. The progress HUD dismissed here is the one that
     * FromEmpQueryDepartmentAsyncTask showed and left open before starting this task.
     */
    @Override protected void onPostExecute(HashMap<String, Object> result) {
      if (svProgressHUD != null) {
        svProgressHUD.dismissImmediately();
      }

      if (result == null) {
        new SVProgressHUD(context).showErrorWithStatus("加载出错了", false);
      } else if (result.get("depart") == null && result.get("org") == null) {
        new SVProgressHUD(context).showErrorWithStatus("加载出错了", false);
      } else {
        //正常
        doResult(result);
      }
    }
  }

  /**
   * Turns the "org" and "depart" lists, whose elements must be Gson LinkedTreeMaps, into tree
   * nodes. Organizations come first as roots, departments go beneath them, and the tree is then
   * rebuilt.
   */
  private void doResult(HashMap<String, Object> result) {
    List list = (List) result.get("org");
    List list1 = (List) result.get("depart");

    List<OrgBean> orgList = new ArrayList<>();
    if (list != null) {
      for (Object b : list) {
        OrgBean org = new OrgBean();
        LinkedTreeMap<String, Object> treeMap = (LinkedTreeMap<String, Object>) b;
        Set<String> set = treeMap.keySet();
        // Copies only the recognized keys, taking each value through toString; any other key is
        // ignored.
        for (Object key : set) {
          Object v = treeMap.get(key);
          String value = v.toString();
          if (key.equals("id")) {
            org.setId(value);
          } else if (key.equals("orgName")) {
            org.setOrgName(value);
          } else if (key.equals("orgShortName")) {
            org.setOrgShortName(value);
          }
        }

        orgList.add(org);
      }
    }

    List<DepartBean> departList = new ArrayList<>();
    if (list1 != null) {
      for (Object b : list1) {
        DepartBean depart = new DepartBean();
        LinkedTreeMap<String, Object> treeMap = (LinkedTreeMap<String, Object>) b;
        Set<String> set = treeMap.keySet();
        for (Object key : set) {
          Object v = treeMap.get(key);
          String value = v.toString();
          if (key.equals("id")) {
            depart.setId(value);
          } else if (key.equals("departName")) {
            depart.setDepartName(value);
          } else if (key.equals("departDepartid")) {
            depart.setDepartDepartid(value);
          } else if (key.equals("departAgencyid")) {
            // departAgencyid holds the owning organization's id, which becomes the parent of
            // top-level departments below.
            depart.setOrgId(value);
          } else if (key.equals("departOwnner")) {
            depart.setDepartOwnner(value);
          }
        }

        // Inserting at the front reverses the server's order of departments.
        departList.add(0, depart);
      }
    }

    if (orgList.size() > 0) {
      for (OrgBean orgBean : orgList) {
        NodeBean node = new NodeBean();
        node.setType(0);
        node.setLevel(treeLevel);
        node.setId(orgBean.getId());
        // Organizations are roots, marked by the parent id "0".
        node.setpId("0");
        node.setName(orgBean.getOrgName());
        node.setExpand(false);
        mDatas.add(node);
      }
      // Pushes departments one level below the organizations. With treeLevel at 1, organizations
      // sit at level 1 and top departments at level 2.
      treeLevel += 1;
    }

    if (departList.size() > 0) {
      for (DepartBean depart : departList) {
        NodeBean node = new NodeBean();
        node.setType(1);
        node.setId(depart.getId());
        // A departDepartid of "0" means there is no parent department, so the node hangs off its
        // organization at treeLevel. Otherwise it hangs off the parent department one level
        // deeper, e.g. level 3 when treeLevel is 2.
        if (!depart.getDepartDepartid().equals("0")) {
          node.setLevel(treeLevel + 1);
          node.setpId(depart.getDepartDepartid());
        } else {
          node.setLevel(treeLevel);
          node.setpId(depart.getOrgId());
        }
        node.setName(depart.getDepartName());
        node.setExpand(false);
        mDatas.add(node);
      }
    }

    initObjTree();
  }

  /**
   * 获取孩子节点（人员和部门）
   */
  class GetUserTask extends AsyncTask<Void, Void, String> {
    SVProgressHUD pd = null;
    /**
     * Depth for the new children, fixed at construction, so later clicks that change the
     * activity's treeLevel do not affect a task already running.
     */
    int treeLevel;
    NodeBean nodeBean;
    /**
     * Both lists start empty, so a fetch that throws adds nothing instead of leaving null.
     */
    List<DepartmentBean> departBeans = new ArrayList<>();
    List<EmployeeBean> jobberBeans = new ArrayList<>();

    public GetUserTask(int treeLevel, NodeBean nodeBean) {
      this.treeLevel = treeLevel;
      this.nodeBean = nodeBean;
    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
      pd = new SVProgressHUD(context);
      pd.showWithStatus("加载中...", false);
    }

    @Override protected String doInBackground(Void... params) {
      try {
        GmcDepartmentServiceI departService = NaispWsContextEmc.getContext("http://ws.example/WebService.do?request").getManager(GmcDepartmentServiceI.class,
            10000);
        // The clicked node's id serves both queries: sub-departments are matched on departAgencyid
        // and employees on their department id.
        departBeans = departService.findByProperty("departAgencyid", nodeBean.getId());//获取下级部门

        GmcEmployeeServiceI gmcEmployeeServiceI = NaispWsContextEmc.getContext("http://ws.example/WebService.do?request").getManager(GmcEmployeeServiceI.class,
            10000);

        jobberBeans = gmcEmployeeServiceI.findByAbandonStatusAndDepartId(nodeBean.getId());
      } catch (Exception e) {
        e.printStackTrace();
      }
      return null;
    }

    @Override protected void onCancelled() {
      super.onCancelled();
    }

    @Override protected void onPostExecute(String result) {
      if (pd != null) {
        pd.dismissImmediately();
      }

      // Uses the same parent rule as doResult: a parent department of "0" attaches the node to its
      // agency at treeLevel, otherwise to the parent department one level deeper.
      if (departBeans != null && departBeans.size() > 0) {
        for (DepartmentBean departmentBean : departBeans) {
          NodeBean node = new NodeBean();
          node.setType(1);
          node.setId(departmentBean.getId());
          if (!departmentBean.getDepartDepartid().equals("0")) {
            node.setLevel(treeLevel + 1);
            node.setpId(departmentBean.getDepartDepartid());
          } else {
            node.setLevel(treeLevel);
            node.setpId(departmentBean.getDepartAgencyid());
          }
          node.setName(departmentBean.getDepartName());
          node.setExpand(false);
          mDatas.add(node);
        }
      }

      if (jobberBeans != null && jobberBeans.size() > 0) {
        for (EmployeeBean jobberBean : jobberBeans) {
          NodeBean node = new NodeBean();
          // Employees take the children's level and hang off the department id in their own
          // record.
          node.setLevel(treeLevel);
          node.setType(2);//人
          node.setId(String.valueOf(jobberBean.getId()));
          node.setpId(String.valueOf(jobberBean.getEmpDepartid()));
          node.setName(jobberBean.getEmpEname());
          node.setExpand(false);
          node.setEmpOwnner(jobberBean.getEmpOwnner());
          mDatas.add(node);
        }
      }

      // Rebuilds the whole tree from mDatas, now including the new children.
      initObjTree();
    }
  }

  /**
   * 从emp_manarange查询
   */
  class FromEmpQueryDepartmentAsyncTask extends AsyncTask<Void, Void, List<DepartmentBean>> {

    @Override protected void onPreExecute() {
      super.onPreExecute();
      svProgressHUD.showWithStatus("加载中...", false);
    }

    @Override protected List<DepartmentBean> doInBackground(Void... params) {
      List<DepartmentBean> dlist = null;
      try {
        GmcDepartmentServiceI departService = NaispWsContextEmc.getContext("http://ws.example/WebService.do?request").getManager(GmcDepartmentServiceI.class,
            10000);
        // The returned departments are only checked for being non-empty; the tree itself comes
        // from the follow-up task.
        dlist = departService.findDepartByIds(sharePre.getPres("empManarange"));
      } catch (Exception e) {
        e.printStackTrace();
      }
      return dlist;
    }

    @Override protected void onPostExecute(List<DepartmentBean> result) {
      // On success the loading HUD stays open for FromEmpManarangeQueryDepartmentAsyncTask to
      // dismiss.
      if (result != null && result.size() > 0) {
        new FromEmpManarangeQueryDepartmentAsyncTask().execute();
      } else {
        if (svProgressHUD != null) {
          svProgressHUD.dismissImmediately();
        }
        new SVProgressHUD(context).showErrorWithStatus("加载出错了", false);
      }
    }
  }

  /**
   * 获取单位信息
   */
  class FindOrginazationAsyncTask extends AsyncTask<Void, Void, List<OrganizationBean>> {

    @Override protected void onPreExecute() {
      super.onPreExecute();
      svProgressHUD.showWithStatus("加载中...", false);
    }

    @Override protected List<OrganizationBean> doInBackground(Void... params) {
      List<OrganizationBean> orgList = null;
      try {
        OrginaztionSettingServiceI service = NaispWsContextGmc.getContext("http://ws.example/WebService.do?request").getManager(OrginaztionSettingServiceI.class,
            10000);
        // The owner GUID comes from empOwnner, falling back to userId when that value is empty.
        String ownerguid = sharePre.getPres("empOwnner");
        if (!TextUtils.isEmpty(ownerguid)) {
          orgList = service.fingOrgByOwnerguid(ownerguid);
        } else {
          ownerguid = sharePre.getPres("userId");
          orgList = service.fingOrgByOwnerguid(ownerguid);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return orgList;
    }

    @Override protected void onPostExecute(List<OrganizationBean> result) {
      if (svProgressHUD != null) {
        svProgressHUD.dismissImmediately();
      }
      // A null list means the call failed and shows an error. An empty list shows neither an error
      // nor a tree, and the HUD has already been dismissed.
      if (result != null) {
        if (result.size() > 0) {
          for (OrganizationBean organizationBean : result) {
            NodeBean node = new NodeBean();
            // With treeLevel still at its initial 1, organizations become level 1 roots with
            // parent "0", and children loaded on click get level 2.
            node.setLevel(treeLevel);
            node.setType(0);
            node.setId(String.valueOf(organizationBean.getId()));
            node.setpId("0");
            node.setName(organizationBean.getOrgName());
            node.setExpand(false);
            mDatas.add(node);
          }

          initObjTree();
        }
      } else {
        new SVProgressHUD(context).showErrorWithStatus("加载出错了", false);
      }
    }
  }
}
