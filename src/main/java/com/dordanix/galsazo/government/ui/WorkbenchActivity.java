/*
 * Builds the home workbench screen: a grid of the user's chosen modules ending in an "all modules"
 * cell, a list of the latest notices that can be slid aside and dismissed, and a version-update
 * banner. On each resume it either rebuilds the module layout from two server queries (right after
 * login) or reads the stored layout from the local channel database. It then sorts the remaining
 * modules into category lists by code. Building the grid starts three notice queries, each started
 * from the previous one's callback, and the last callback fills the list. The field index, shared
 * by the grid, the workbench layout, the scroll listener and each list row, records which row is
 * slid open so another touch can close it.
 */
package com.dordanix.galsazo.government.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mobstat.SendStrategyEnum;
import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.dispatch.notice.GmcNewsNoticeBean;
import com.cyvonia.galsazo.gmc.bean.oa.feedback.GmcFeedbackBean;
import com.cyvonia.galsazo.gmc.bean.oa.notice.GmcNoticeBean;
import com.cyvonia.galsazo.gmc.bean.system.PersonalModule.GmcPersonalModuleBean;
import com.cyvonia.galsazo.gmc.bean.system.duty.MenuBean;
import com.cyvonia.galsazo.gmc.key.oa.feedback.GmcFeedbackKey;
import com.cyvonia.galsazo.gmc.key.oa.notice.GmcNoticeKey;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.DragAdapter;
import com.dordanix.galsazo.government.adapter.GovBaseAdapter;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.government.task.GovHttpTask;
import com.dordanix.galsazo.government.task.ModuleSettingTask;
import com.dordanix.galsazo.government.task.QueryNoticesTask;
import com.dordanix.galsazo.government.ui.find.MyFeedBack.MyFeedBackDetailInfoActivity;
import com.dordanix.galsazo.government.ui.find.yjdd.XxtzDetailActivity;
import com.dordanix.galsazo.government.ui.find.ywtz.YWTZActivity;
import com.dordanix.galsazo.government.ui.find.ywtz.YWTZDetailActivity;
import com.dordanix.galsazo.government.util.GovDateUtil;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.government.widget.SwipeLayout;
import com.dordanix.galsazo.government.widget.WorkBenchGridView;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.check_version.task.CheckVersionTask;
import com.dordanix.galsazo.modulepackage.check_version.widget.TaskInf;
import com.dordanix.galsazo.modulepackage.check_version.widget.UpdateVersion;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.loading_dialog.SVProgressHUD;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelItem;
import com.dordanix.galsazo.modulepackage.module_customization_lib.bean.ChannelManage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WorkbenchActivity extends Activity {
    private WorkBenchGridView dragGridView;

    private LinearLayout llNoNotifyPrompt;
    private ListView lvContainer;
    private LinearLayout llBench;
    private GovSharePreInterface sharePre;
    private MyGApp application;

    //最新的各类通知
    private List<Object> lastNotices;

    /**
     * Modules shown in the grid, read from the channel database. initGridView inserts a MORE entry
     * into it, onMoreModuleClick removes it, and grid click positions index straight into this
     * list.
     */
    ArrayList<ChannelItem> userChannelList = new ArrayList<>();//用户gridview数据源
    /**
     * Working lists filled by initItems from server data and handed whole to
     * ChannelManage.setChannelsNew. The user list takes customised modules; the others take
     * modules by parent id.
     */
    private List<ChannelItem> userMenuList = new ArrayList<>();
    //服务器返回的模块数据
    private List<MenuBean> allMenuFromServer;
    /**
     * Personalised module entries from getUserMenu. When this is empty after a query, initItems
     * puts the first six eligible menus into the user's grid.
     */
    private List<GmcPersonalModuleBean> userMenuFromServer;

    /**
     * Stored modules not in the user grid. parseAllOtherList splits them into the category channel
     * lists below by module code, and those lists are passed to the module settings screen.
     */
    ArrayList<ChannelItem> allOtherChannelList = new ArrayList<>();//其他栏目数据源
    ArrayList<ChannelItem> grbgChannelList = new ArrayList<>();
    private List<ChannelItem> grbgMenuList = new ArrayList<>();

    ArrayList<ChannelItem> xtbgChannelList = new ArrayList<>();
    private List<ChannelItem> xtbgMenuList = new ArrayList<>();

    ArrayList<ChannelItem> zqglChannelList = new ArrayList<>();
    private List<ChannelItem> zqglMenuList = new ArrayList<>();

    ArrayList<ChannelItem> yjddChannelList = new ArrayList<>();
    private List<ChannelItem> yjddMenuList = new ArrayList<>();

    ArrayList<ChannelItem> zyzglChannelList = new ArrayList<>();
    private List<ChannelItem> zyzglMenuList = new ArrayList<>();

    ArrayList<ChannelItem> otherChannelList = new ArrayList<>();//其他栏目
    private List<ChannelItem> otherMenuList = new ArrayList<>();
    /**
     * One map per grid cell, with keys item_text and item_image, in the form DragAdapter is built
     * from.
     */
    private List<HashMap<String, Object>> dataSourceList = new ArrayList<>();//拖拽数据源

    private LastNoticesListAdapter adapter;

    /**
     * Version code from the last check that reported a new version; the banner title click uses it
     * to look for an already downloaded package. It stays 0 until such a check succeeds.
     */
    private int newvercode;
    private TextView tvUpdateTitle;
    private ImageView ivClose;
    private View rlUpdateNotice;
    private SVProgressHUD svProgressHUD;

    //保存当前展开Item的位置，-1表示没有展开的Item
    private int index = -1;

    /**
     * A field initialiser runs during construction, so this is the activity itself; it serves as
     * the Context in callbacks and dialogs.
     */
    private Context context = WorkbenchActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workbench);
        ButterKnife.bind(this);
        // Setup runs in a fixed order: helper objects first, then view lookups, then listeners
        // that need those views, then the update check.
        doinit();
        // Baidu statistics page tracking; this call is matched by StatService.onPause in onPause.
        StatService.onResume(this);
        StatService.setSendLogStrategy(this, SendStrategyEnum.APP_START, 2, false); //发送日志
    }

    private void doinit() {
        this.initParam();
        this.initWidget();
        this.initListener();
        this.initUi();
    }

    /**
     * Copy of the application's from-login flag, refreshed on each resume.
     */
    private boolean from = false;

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
        // The flag is true after a fresh login. initModules clears it once a connection exists, so
        // later resumes take the local database path.
        from = MyGApp.getApp().isFromLogin();
        // The loading dialog is dismissed on the no-network branches or when initLastNoticesList
        // runs at the end of the notice chain.
        svProgressHUD.showWithStatus("正在加载", true);
        if (from) {
            this.initModules();
        } else {
            getChannelItemsFromNav();
        }
    }

    /**
     * 从数据库中获取ChannelItems
     */
    private void getChannelItemsFromNav() {
        // ChannelManage reads the stored user and other channel lists through the app's SQL
        // helper. The casts require it to return ArrayList instances, and the results replace both
        // fields rather than being merged into them.
        userChannelList = (ArrayList<ChannelItem>) ChannelManage.getManage(
                MyGApp.getApp().getSQLHelper()).getUserChannel();
        allOtherChannelList = (ArrayList<ChannelItem>) ChannelManage.getManage(
                MyGApp.getApp().getSQLHelper()).getOtherChannel();
        // Category lists are rebuilt before the grid, because the grid's MORE click passes them to
        // the settings screen.
        parseAllOtherList();
        initGridView();
    }


    /*
    * 刷新模块
    * */
    private void initModules() {
        // 判断网络是否联网
        if (!CheckStateInterface.checkConnection(context)) {
            // Without a connection nothing is queried and the stored layout is not loaded either,
            // so the grid keeps whatever it showed before.
            svProgressHUD.dismiss();
            JqDialog.showMsg(context, "网络连接出错啦");
        } else {
            // Cleared before the asynchronous query starts, so the next resume reads the local
            // database even if this query returns nothing.
            MyGApp.getApp().setFromLogin(false);
            queryAllMenu();
        }
    }

    /*
    * 获取所有模块数据
    * */
    private void queryAllMenu() {
        // Sends three stored preference values with the query. Both branches of the callback end
        // in queryUserMenu, so the user menu is fetched after every menu load.
        ModuleSettingTask.queryAllModulesNew(sharePre.getPres("adminStatus"), sharePre.getPres("empDutyId"), sharePre.getPres("empOwnner"), new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                // Cleared on each result so that repeated resumes do not stack menus.
                allMenuFromServer.clear();
                if (result != null && result.size() > 0) {
                    // Local menu rows are deleted only when the server returned at least one menu.
                    // An empty reply leaves the saved menus in place while the screen falls back
                    // to defaults.
                    GovDbUtil.deleteAllMMenu(WorkbenchActivity.this.context);    //先清除本地菜单
                    Log.e("tag", "result>>>" + result.toString());
                    for (Object o : result) {
                        allMenuFromServer.add((MenuBean) o);
                        GovDbUtil.saveMenuToLocal(WorkbenchActivity.this.context, (MenuBean) o);
                    }
                } else {
                    //为返回数据做本地模块添加
                    addDefaultMenu();
                }
                // Runs after either branch, so the user's customisation is always matched against
                // the freshly filled allMenuFromServer.
                queryUserMenu();
            }
        });
    }

    /**
     * 服务器未返回数据时，增加存在本地的默认模块
     */
    private void addDefaultMenu() {

        // Four fixed menus used when the server returns none. m1 and m3 have the parent id that
        // initItems skips, so only m2 (GZTZ) and m4 (TZGL) become items. m2's parent is m1's id,
        // which routes it to grbgMenuList, and m4's parent is m3's id, which routes it to
        // xtbgMenuList. With no user customisation both go into userMenuList instead, since it
        // holds fewer than six.
        MenuBean m1 = new MenuBean();
        m1.setId("402881b6543b817f01543c05ec610074");
        m1.setPId("402881b6543b817f01543bfe0bec003a");
        m1.setName("政务信息");
        m1.setCode("GRBG");// 代码：GRBG
        allMenuFromServer.add(m1);

        MenuBean m2 = new MenuBean();
        m2.setId("402881b6543b817f01543c063be40078");
        m2.setPId("402881b6543b817f01543c05ec610074");
        m2.setName("工作通知");
        m2.setCode("GZTZ");// 代码：GZTZ
        allMenuFromServer.add(m2);

        MenuBean m3 = new MenuBean();
        m3.setId("402881b6543b817f01543c060e190076");
        m3.setPId("402881b6543b817f01543bfe0bec003a");
        m3.setName("政务信息管理");
        m3.setCode("XTBG");// 代码：XTBG
        allMenuFromServer.add(m3);

        MenuBean m4 = new MenuBean();
        m4.setId("402881b6543b817f01543c069284007c");
        m4.setPId("402881b6543b817f01543c060e190076");
        m4.setName("通知管理");
        m4.setCode("TZGL");// 代码：TZGL
        allMenuFromServer.add(m4);

    }

    private void queryUserMenu() {
        GovHttpTask.getUserMenu(sharePre.getPres("userId"), new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                // Cleared on each result. A null or empty result leaves it empty, which makes
                // initItems use the first-six rule.
                userMenuFromServer.clear();
                if (result != null && result.size() > 0) {
                    Log.e("tag", "用户定制模块>>>" + result.toString());
                    for (Object u : result) {
                        userMenuFromServer.add((GmcPersonalModuleBean) u);
                    }
                }
                // Called on both outcomes, so the layout is rebuilt even when the user has no
                // saved customisation.
                initItems();
            }
        });
    }

    /**
     * 获取当前菜单所有条目
     */
    private void initItems() {
        // All seven lists are rebuilt from scratch each time because setChannelsNew receives them
        // whole.
        userMenuList.clear();
        grbgMenuList.clear();
        xtbgMenuList.clear();
        zqglMenuList.clear();
        yjddMenuList.clear();
        zyzglMenuList.clear();
        otherMenuList.clear();
        for (int i = 0; i < allMenuFromServer.size(); i++) {
            MenuBean menuBean = allMenuFromServer.get(i);
            // Menus whose parent id is "0" are skipped, as are those under the parent id in the
            // switch below, so neither kind becomes a grid item.
            if (menuBean.getPId().equals("0")) {
                continue;
            }
            // A continue inside the switch moves on to the next menu; any other parent id falls
            // through to building the item.
            switch (menuBean.getPId()) {
                case "402881b6543b817f01543bfe0bec003a":
                    continue;
            }
            ChannelItem item = new ChannelItem(menuBean.getName(), menuBean.getCode(), menuBean.getId());
            // With a saved customisation, a module joins the grid only when its id equals some
            // entry's moduleName. Items enter userMenuList in the order of allMenuFromServer.
            if (userMenuFromServer != null && userMenuFromServer.size() > 0) {//用户设置
                boolean found = false;
                for (GmcPersonalModuleBean gpb : userMenuFromServer) {
                    if (gpb.getModuleName() != null && gpb.getModuleName().equals(menuBean.getId())) {
                        userMenuList.add(item);
                        found = true;
                        break;
                    }
                }
                //用户未定制的模块归入所属模块
                if (!found) {
                    // Unmatched modules go to the category list for their parent id. A module
                    // whose parent id is not handled in initMenuItemList is not added to any list.
                    initMenuItemList(menuBean.getPId(), item);
                }
            } else {
                // Without customisation, the first six eligible menus fill the grid and the rest
                // are grouped. Example: eight eligible menus put the first six in userMenuList and
                // route the seventh and eighth by parent id.
                if (userMenuList.size() < 6) {
                    userMenuList.add(item);
                } else {
                    initMenuItemList(menuBean.getPId(), item);
                }
            }
        }
        //整理
        ChannelManage.setChannelsNew(userMenuList, grbgMenuList, xtbgMenuList, zqglMenuList,
                yjddMenuList, zyzglMenuList, otherMenuList);
        // Reloads from the database after setChannelsNew, so the grid is built by the same path as
        // a resume without login and reflects what setChannelsNew stored.
        getChannelItemsFromNav();   //重新读取栏目并刷新
    }

    /**
     * 初始化所属模块
     *
     * @param pid  父菜单id
     * @param item 要归类的条目
     */
    private void initMenuItemList(String pid, ChannelItem item) {
        // Maps six parent ids to the six category lists. A parent id outside these cases matches
        // no branch, and the item is not added anywhere.
        switch (pid) {
            case "402881b6543b817f01543c05ec610074":
                grbgMenuList.add(item);
                break;
            case "402881b6543b817f01543c060e190076":
                xtbgMenuList.add(item);
                break;
            case "8a21d4685a262c59015a272f91ad022d":
                zqglMenuList.add(item);
                break;
            case "402881b6543b817f01543bfdac660034":
                yjddMenuList.add(item);
                break;
            case "ff808081591a094d01591a2042940013":
                zyzglMenuList.add(item);
                break;
            case "ff80808154a91a510154a9219fde0014":
                otherMenuList.add(item);
                break;
        }
    }

    /**
     * 解析其他栏目列表
     */
    private void parseAllOtherList() {
        // Cleared first because this runs on every resume and would otherwise duplicate entries.
        grbgChannelList.clear();
        xtbgChannelList.clear();
        zqglChannelList.clear();
        yjddChannelList.clear();
        zyzglChannelList.clear();
        otherChannelList.clear();

        // A null or empty list leaves all six category lists empty. Codes not named below are
        // ignored, and several codes can share one category: GZTZ, WDXXFK and oa_glyzq all go to
        // grbgChannelList.
        if (allOtherChannelList != null && allOtherChannelList.size() > 0) {
            for (ChannelItem channelItem : allOtherChannelList) {
                String channelCode = channelItem.getCode();
                if (channelCode.equals("GZTZ")) {    //工作通知
                    grbgChannelList.add(channelItem);
                } else if (channelCode.equals("WDXXFK")) {   //我的信息反馈
                    grbgChannelList.add(channelItem);
                } else if (channelCode.equals("oa_glyzq")) {
                    grbgChannelList.add(channelItem);
                } else if (channelCode.equals("TZGL")) { //通知管理
                    xtbgChannelList.add(channelItem);
                } else if (channelCode.equals("NBDX")) {
                    xtbgChannelList.add(channelItem);
                } else if (channelCode.equals("XXFK")) {
                    xtbgChannelList.add(channelItem);
                } else if (channelCode.equals("zwdt")) {
                    xtbgChannelList.add(channelItem);
                } else if (channelCode.equals("OA_XTGLYTXL")) {
                    zqglChannelList.add(channelItem);
                } else if (channelCode.equals("XXTZ")) { //消息通知
                    yjddChannelList.add(channelItem);
                } else if (channelCode.equals("ZYXXFB")) {
                    yjddChannelList.add(channelItem);
                } else if (channelCode.equals("ZYZCX")) {
                    zyzglChannelList.add(channelItem);
                } else if (channelCode.equals("ZYZLR")) {
                    zyzglChannelList.add(channelItem);
                } else if (channelCode.equals("ZYZTJ")) {
                    zyzglChannelList.add(channelItem);
                } else if (channelCode.equals("SJBS")) {
                    otherChannelList.add(channelItem);
                } else if (channelCode.equals("SJCX")) {
                    otherChannelList.add(channelItem);
                } else if (channelCode.equals("SJTB")) {
                    otherChannelList.add(channelItem);
                }
            }
        }
    }


    private void initParam() {
        // The cast relies on MyGApp being the application class.
        application = (MyGApp) getApplicationContext();
        sharePre = new GovSharePreInterface(this);
        allMenuFromServer = new ArrayList<>();
        userMenuFromServer = new ArrayList<>();
        lastNotices = new ArrayList<>();
        // availableList is declared further down but must be created here, before any notice
        // callback adds to it.
        availableList = new ArrayList<>();
        // One HUD, built on the activity context, is reused for every load.
        svProgressHUD = new SVProgressHUD(context);
    }

    private void initWidget() {
        tvUpdateTitle = (TextView) findViewById(R.id.tvUpdateTitle);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        rlUpdateNotice = findViewById(R.id.rlUpdateNotice);
        lvContainer = (ListView) findViewById(R.id.lv_container);
        llNoNotifyPrompt = (LinearLayout) findViewById(R.id.ll_no_notify);
        llBench = (LinearLayout) findViewById(R.id.ll_work_bench);
    }

    private void initUi() {
        // The version check runs once per activity creation; it is not repeated on resume.
        this.checkUpdatecs();
    }

    /**
     * 生成可拖拽的GridView
     */
    private void initGridView() {
        // Cleared so that repeated builds do not append a second set of cells.
        dataSourceList.clear();
        // At most eleven modules are shown, leaving room for the MORE cell as the twelfth.
        int userSize = userChannelList.size();
        if (userSize > 11) {
            userSize = 11;
        }
        boolean isAdd = false;
        // If the list already holds a MORE entry the method returns at once. On that pass the grid
        // is not rebuilt and the notice chain does not start.
        for (ChannelItem channelItem : userChannelList) {   //判断更多模块
            if (channelItem.getCode().equals("MORE")) {
                return;
            }
        }
        if (!isAdd) {
            // MORE is inserted right after the shown modules. Example: with 15 modules userSize is
            // 11 and MORE lands at index 11, so cells 0 to 10 are modules and cell 11 is MORE.
            // With 3 modules, MORE lands at index 3 and four cells are built.
            userChannelList.add(userSize, new ChannelItem(userSize, "全部", "MORE", "", userSize, 1));
        }
        // The bound userSize + 1 covers the shown modules plus the inserted MORE entry. Modules
        // past that point stay in the list but get no cell.
        for (int i = 0; i < userSize + 1; i++) {
            HashMap<String, Object> itemHashMap = new HashMap<String, Object>();
            ChannelItem user = userChannelList.get(i);
            String moduleCode = user.getCode();
            String moduleName = user.getName();

            itemHashMap.put("item_text", moduleName);
            // GovViewUtil maps each module code to an icon resource, so the MORE entry gets its
            // icon the same way.
            itemHashMap.put("item_image", GovViewUtil.getImgRes(moduleCode));

            dataSourceList.add(itemHashMap);
        }
        dragGridView = (WorkBenchGridView) findViewById(R.id.dragGridView);

        DragAdapter mDragAdapter = new DragAdapter(this, dataSourceList); //网格控件的适配器
        dragGridView.setAdapter(mDragAdapter);
        // A touch on the grid first closes any row left slid open in the notice list. Returning
        // false lets the grid still handle the touch and its clicks.
        dragGridView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // index is an adapter position, while getChildAt takes an index among the visible
                // child views, so the first visible position is subtracted. Example: index 5 with
                // first visible position 3 gives child 2. A row scrolled out of view yields null;
                // it is left alone and index keeps its value.
                if (index != -1 && lvContainer.getChildAt(index - lvContainer.getFirstVisiblePosition()) != null) {
                    SwipeLayout swipeLayout = (SwipeLayout) lvContainer.getChildAt(index - lvContainer.getFirstVisiblePosition()).findViewById(R.id.swipelayout);
                    swipeLayout.revert();
                    adapter.notifyDataSetChanged();
                    index = -1;
                }
                return false;
            }
        });

        dragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Cell positions equal list positions because dataSourceList was built from this
                // list in the same order.
                ChannelItem item = userChannelList.get(position);
                String moduleCode = item.getCode();
                if (moduleCode.equals("MORE")) {
                    onMoreModuleClick();
                } else {
                    GovViewUtil.toNext(context, moduleCode, item.getName());
                }
            }
        });
        // Notices are loaded only after a grid has been built.
        initNotifyAndPrompt();
    }

    /**
     * Notices left after removing the ones the user dismissed. It backs the notice list adapter,
     * and the delete button removes from it by position.
     */
    private List<Object> availableList;   //用来显示的数据集合

    /*
    * 处理Notify和提示信息
    * */
    private void initNotifyAndPrompt() {
        // 判断网络是否联网
        if (!CheckStateInterface.checkConnection(context)) {
            // Same connection check as initModules. Without a network the notice list keeps its
            // previous contents.
            svProgressHUD.dismiss();
            JqDialog.showMsg(context, "网络连接出错啦");
        } else {
            // Both lists are cleared before the chain, so each rebuild holds at most one notice
            // per type.
            this.lastNotices.clear();
            this.availableList.clear();
            initXXTZ();
        }
    }

    /*
        获取信息通知
        */
    private void initXXTZ() {
        // The stored orgIds value is read as a bracketed, comma-separated list. Example: "[a,b]"
        // becomes the two ids a and b.
        List<String> orgIds = new ArrayList<>();
        orgIds.addAll(Arrays.asList(sharePre.getPres("orgIds")
                .replace("[", "").replace("]", "")
                .split(",")));
        // The three notice queries run one after another: each callback starts the next query, so
        // lastNotices fills in the order news notice, feedback, work notice.
        QueryNoticesTask.queryNotice("", "", 1,orgIds, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> list) {
                // Only the first item of the result is kept as the latest news notice.
                if (list != null && list.size() > 0) {
                    GmcNewsNoticeBean n = (GmcNewsNoticeBean) list.get(0);
                    WorkbenchActivity.this.lastNotices.add(n);
                }
                // Called whether or not a notice was found, so the chain still reaches the list.
                initWDXXFK();
            }
        });
    }

    /*
     * 获取我的信息反馈
     * */
    private void initWDXXFK() {

        // Requests the first page of fifteen of the user's own feedback entries; only the first
        // entry is used.
        final GmcFeedbackKey key = new GmcFeedbackKey();
        key.setPageNO(1);
        key.setPageSize(15);
        key.setFromScope("user");
        key.setUserId(sharePre.getPres("userId"));
        QueryNoticesTask.queryWDXXFK(key, new OnLoadObjectFinishListener() {
            @Override
            public void onLoadObjectFinish(Object obj) {
                // The callback gets a key object back with its list filled. A null object or an
                // empty list adds nothing.
                if (obj != null) {
                    GmcFeedbackKey fk = (GmcFeedbackKey) obj;
                    List<GmcFeedbackBean> fbBeen = fk.getList();
                    if (fbBeen != null && fbBeen.size() > 0) {
                        GmcFeedbackBean fb = fbBeen.get(0);
                        WorkbenchActivity.this.lastNotices.add(fb);
                    }
                }
                initGZTZ();
            }
        });
    }

    /*
     * 获取 工作通知
     *
     * */
    private void initGZTZ() {

        // Same paging as the feedback query, applied to the user's work notices.
        final GmcNoticeKey key = new GmcNoticeKey();
        key.setFromScope("user");
        key.setUserId(sharePre.getPres("userId"));
        key.setPageSize(15);
        key.setPageNO(1);
        QueryNoticesTask.queryYWTZ(key, new OnLoadObjectFinishListener() {
            @Override
            public void onLoadObjectFinish(Object obj) {
                if (obj != null) {
                    GmcNoticeKey nk = (GmcNoticeKey) obj;
                    List<GmcNoticeBean> noticeBeanList = nk.getList();
                    if (noticeBeanList != null && noticeBeanList.size() > 0) {
                        GmcNoticeBean nb = noticeBeanList.get(0);
                        WorkbenchActivity.this.lastNotices.add(nb);
                    }
                }
                // Last step of the chain; it builds the list from whatever lastNotices holds at
                // this point.
                initLastNoticesList();
            }
        });
    }

    /**
     * 初始化最后列表
     */
    private void initLastNoticesList() {
        // The HUD is dismissed here because this ends the loading chain.
        svProgressHUD.dismiss();
        if (lastNotices != null && lastNotices.size() > 0) {
            for (Object o : lastNotices) {
                if (o instanceof GmcNewsNoticeBean) {
                    // A notice is hidden when its id equals the id saved for its type the last
                    // time the user dismissed one. Only that one item stays hidden: a newer notice
                    // of the same type has a different id and shows again.
                    if (!sharePre.getPres("xxtzID").equals(((GmcNewsNoticeBean) o).getGuid())) {
                        availableList.add(o);
                    }
                } else if (o instanceof GmcFeedbackBean) {
                    if (!sharePre.getPres("xxfkID").equals(((GmcFeedbackBean) o).getId())) {
                        availableList.add(o);
                    }
                } else if (o instanceof GmcNoticeBean) {
                    if (!sharePre.getPres("gztzID").equals(((GmcNoticeBean) o).getId())) {
                        availableList.add(o);
                    }
                }
            }
        }
        // With no notice left, the empty prompt is shown instead of the list.
        if (availableList != null && availableList.size() > 0) {
            llNoNotifyPrompt.setVisibility(View.GONE);
            // A new adapter is created on every rebuild, and the swipe handlers elsewhere refresh
            // it through this field.
            adapter = new LastNoticesListAdapter(context, availableList);
            lvContainer.setAdapter(adapter);
            lvContainer.setFocusableInTouchMode(true);
            // The workbench touch handler is installed only when the list has rows.
            initWorkBenchView();

            // Closing an open row as a drag scroll begins keeps index from pointing at a row that
            // is about to be recycled.
            lvContainer.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    //设置了拖动滚动条的滚动状态改变时
                    if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                        //当先前有展开的item并且仍然可见时，关闭侧滑出来的按钮
                        //这里不需要调用adapter.notifyDataSetChanged()
                        if (index != -1 && lvContainer.getChildAt(index - lvContainer.getFirstVisiblePosition()) != null) {
                            // Here revert alone closes the row; the adapter is not refreshed.
                            SwipeLayout swipeLayout = (SwipeLayout) lvContainer.getChildAt(index - lvContainer.getFirstVisiblePosition()).findViewById(R.id.swipelayout);
                            swipeLayout.revert();
                            index = -1;
                        }
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
        } else {
            llNoNotifyPrompt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理功能页面的手指触碰事件
     */
    private void initWorkBenchView() {
        // A touch on the workbench layout can close the row that is slid open. Returning false
        // leaves the touch to other handlers.
        llBench.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the start of a touch is checked, so one gesture closes the row at most
                // once.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    View v1 = getCurrentFocus();
                    // The row is closed when the focused view is not a SwipeLayout, or when the
                    // touch falls inside a focused SwipeLayout. A touch outside a focused
                    // SwipeLayout leaves the row open.
                    if (!isShouldResetImage(v1, event)) {
                        if (index != -1 && lvContainer.getChildAt(index - lvContainer.getFirstVisiblePosition()) != null) {
                            SwipeLayout swipeLayout = (SwipeLayout) lvContainer.getChildAt(index - lvContainer.getFirstVisiblePosition()).findViewById(R.id.swipelayout);
                            swipeLayout.revert();
                            adapter.notifyDataSetChanged();
                            index = -1;
                        }
                    }
                }
                return false;
            }
        });
    }

    //判断点击事件是否落在获得焦点的SwipeLayout之外
    private boolean isShouldResetImage(View v, MotionEvent event) {
        // Returns true only when the focused view is a SwipeLayout and the touch lies outside its
        // rectangle. Any other view, or null, gives false.
        boolean outside = false;
        if (v != null && v instanceof SwipeLayout) {
            // getLocationInWindow writes the view's x and y into this two-element array.
            int[] leftTop = {0, 0};
            //获取当前view在窗口中的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Points on an edge count as outside, since the comparisons are strict. Example: a
            // view at left 0 and top 200, 1080 wide and 150 high, spans y 200 to 350. A touch at y
            // 400 is outside, and so is one at y 350.
            if (!(event.getRawX() > left) || !(event.getRawX() < right) || !(event.getRawY() > top)
                    || !(event.getRawY() < bottom)) {
                outside = true;
            }
        }
        return outside;
    }

    private void initListener() {

        // The banner title starts the update. An already downloaded package for newvercode is
        // offered for install; otherwise the download starts with 0 as the second argument, where
        // the type 1 path below passes 1.
        tvUpdateTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UpdateVersion.getUninstallAPKInfo(WorkbenchActivity.this, newvercode, "galsazo_government", "galsazo_government")) {
                    UpdateVersion.showInstallDialog(WorkbenchActivity.this, "galsazo_government", "galsazo_government");
                } else {
                    UpdateVersion.doNewVersionUpdateNew(context, 0, "com.dordanix.galsazo.government",
                            application.getNewVername(), rlUpdateNotice);
                }
            }
        });

        // Closing only hides the banner and saves nothing, so a later check can show it again.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlUpdateNotice.setVisibility(View.GONE);
            }
        });
    }

    private void checkUpdatecs() {
        // The task is set up with a download base address, the package file name, the package name
        // and app labels; its result reaches isSuccess below.
        CheckVersionTask checkTask = new CheckVersionTask(context,
                "http://download.example/d/", "galsazo_government.apk", "com.dordanix.galsazo.government",
                "galsazo_government", "农机直通车-政务版", "galsazo_government", 3);
        checkTask.setListener(new TaskInf() {

            @Override
            public void onPreExecute() {
            }

            @SuppressWarnings("static-access")
            @Override
            public void isSuccess(Object obj) {
                // The result is a string map; the keys IsUpdate, newVerCode, newVerName, checkTime
                // and type are read from it.
                HashMap<String, String> resultMap = (HashMap<String, String>) obj;
                if (resultMap.get("IsUpdate").equals("true")) {
                    // Integer.parseInt throws on a non-numeric version code, so the server must
                    // send digits here.
                    newvercode = Integer.parseInt(resultMap.get("newVerCode").toString());
                    application.setNewVername(resultMap.get("newVerName").toString());
                    application.setUpdate(true);

                    // The check time is saved to preferences.
                    sharePre.putPres("checkTime", resultMap.get("checkTime").toString());
                    // A type of 1 is handled at once, without waiting for the user to open the
                    // banner. Any other value just reveals the banner.
                    if (resultMap.get("type").equals("1")) {
                        //强制更新
                        if (UpdateVersion.getUninstallAPKInfo(context, UIUtil.tryToInteger(resultMap.get("newVerCode")), "galsazo_government", "galsazo_government")) {
                            //表示缓存中存在已下载好的更新APK，否则执行再次下载
                            UpdateVersion.showInstallDialog(context, "galsazo_government", "galsazo_government");
                        } else {
                            // Same choice as the banner click: install a cached package if one
                            // matches the new version code, otherwise download with 1 as the
                            // second argument.
                            UpdateVersion.doNewVersionUpdateNew(context, 1,
                                    "com.dordanix.galsazo.government",
                                    application.getNewVername(), rlUpdateNotice);
                        }
                    } else {
                        //提醒更新
                        UIUtil.showView(rlUpdateNotice);
                    }
                }
            }
        });
        checkTask.execute();

    }

    /*
    * 全部模块点击事件
    * */
    private void onMoreModuleClick() {
        // MORE is removed before the list goes into the intent, so the settings screen receives
        // only real modules. The break right after the removal also stops the loop from iterating
        // a list that has just changed.
        for (ChannelItem item : userChannelList) {
            if (item.getCode().equals("MORE")) {
                userChannelList.remove(item);
                break;
            }
        }
        // Sends the user list and the six category lists as Intent extras, so the settings screen
        // receives them through the Intent rather than sharing these objects.
        Intent channelIntent = new Intent(WorkbenchActivity.this, ModuleSettingActivity.class);
        channelIntent.putExtra("userChannelList", userChannelList);
        channelIntent.putExtra("grbgChannelList", grbgChannelList);
        channelIntent.putExtra("zqglChannelList", zqglChannelList);
        channelIntent.putExtra("xtbgChannelList", xtbgChannelList);
        channelIntent.putExtra("yjddChannelList", yjddChannelList);
        channelIntent.putExtra("zyzglChannelList", zyzglChannelList);
        channelIntent.putExtra("otherChannelList", otherChannelList);
        startActivity(channelIntent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the StatService.onResume calls.
        StatService.onPause(this);
    }

    /**
     * Adapter over availableList. As an inner class it reads and writes the activity's index,
     * lvContainer, availableList and sharePre directly.
     */
    class LastNoticesListAdapter extends GovBaseAdapter {

        public LastNoticesListAdapter(Context context, List<Object> notices) {
            super(context, notices);
        }

        @Override
        public View getItemView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled. A new row inflates the layout and stores its views in a
            // ViewHolder tag; a reused row reads that tag back.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.last_notify_item_layout, parent, false);
                holder = new ViewHolder();

                holder.ivLeft = (ImageView) convertView.findViewById(R.id.notify_item_iv_left);
                holder.tvType = (TextView) convertView.findViewById(R.id.notify_item_tv_type);
                holder.tvTime = (TextView) convertView.findViewById(R.id.notify_item_tv_time);
                holder.tvContent = (TextView) convertView.findViewById(R.id.notify_item_tv_content);
                holder.slideLayout = (LinearLayout) convertView.findViewById(R.id.linear);
                //把holder装入item内
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The item's type decides the icon, label, time and text. An object of any other type
            // gets resource 0, and the recycled texts are left unchanged.
            final Object obj = mList.get(position);
            int resId = 0;
            String type = "", time = "", content = "";
            if (obj instanceof GmcNewsNoticeBean) {//消息通知
                resId = R.drawable.img_message_home;
                type = "消息通知";
                time = ((GmcNewsNoticeBean) obj).getCreateDateString();
                content = ((GmcNewsNoticeBean) obj).getTitle();
            } else if (obj instanceof GmcFeedbackBean) {//我的信息反馈
                resId = R.drawable.png_feedback_home;
                type = "我的信息反馈";
                // Feedback and work notices format their raw creation time with GovDateUtil, while
                // news notices supply a ready string.
                time = GovDateUtil.getDateWithSeconds(((GmcFeedbackBean) obj).getCreateDatetime());
                content = ((GmcFeedbackBean) obj).getFbMessagecontent();
            } else if (obj instanceof GmcNoticeBean) {//工作通知
                resId = R.drawable.png_firm_home;
                type = "工作通知";
                time = GovDateUtil.getDateWithSeconds(((GmcNoticeBean) obj).getCreateDatetime());
                content = ((GmcNoticeBean) obj).getNoticeConten();
            }
            holder.ivLeft.setImageResource(resId);

            if (!TextUtils.isEmpty(type)) {
                holder.tvType.setText(type);
                holder.tvTime.setText(time);
                holder.tvContent.setText(content);
            }

            ((SwipeLayout) convertView).setOnSlide(new SwipeLayout.onSlideListener() {
                // When a row slides open, any other open row still on screen is closed, and index
                // then records this row's position. This keeps at most one visible row open.
                @Override
                public void onSlided(boolean isSlided) {
                    if (isSlided) { //设置为true表示当前菜单处于侧滑出来的状态
                        //判断前面是否有已经打开侧滑的item
                        if (index != -1) {
                            //把前面已经设置为展开的item设置为关闭
                            if (lvContainer.getChildAt(index - lvContainer.getFirstVisiblePosition()) != null) {
                                SwipeLayout swipeLayout = (SwipeLayout) lvContainer.getChildAt(index - lvContainer.getFirstVisiblePosition()).findViewById(R.id.swipelayout);
                                swipeLayout.revert();
                            }
                        }
                        //记录展开的item的标识
                        index = position;
                    }
                }

                @Override
                public void onClick() {
                    // Opening a row picks the detail screen by item type and passes the bean as an
                    // extra.
                    Intent intent = new Intent();
                    if (obj instanceof GmcNewsNoticeBean) {
                        intent.setClass(mContext, XxtzDetailActivity.class);
                        intent.putExtra("gmcNewsBean", (GmcNewsNoticeBean) obj);
                    } else if (obj instanceof GmcNoticeBean) {
                        intent.setClass(mContext, YWTZDetailActivity.class);
                        GmcNoticeBean nb = (GmcNoticeBean) obj;
                        intent.putExtra("bean", (GmcNoticeBean) obj);
                        intent.putExtra("isXieTong", false);
                        if (!nb.getNoticestatus().equals("1")) {
                            nb.setNoticestatus("1");
                            YWTZActivity y = new YWTZActivity();
                            // Marks an unread work notice as read locally and starts the read
                            // task. The YWTZActivity object exists only to create its inner task
                            // and is not started.
                            YWTZActivity.ReadNoticeAsyncTask rd = y.new ReadNoticeAsyncTask(mContext, nb.getId());
                            rd.execute();
                        }
                    } else if (obj instanceof GmcFeedbackBean) {
                        intent.setClass(mContext, MyFeedBackDetailInfoActivity.class);
                        intent.putExtra("bean", (GmcFeedbackBean) obj);
                    }
                    // Started from the adapter's context, which here is the activity.
                    mContext.startActivity(intent);
                }
            });

            //设置删除按钮的点击事件，需要在这里实现
            holder.slideLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dismissed item's id is saved under a per-type key, which
                    // initLastNoticesList compares on the next load to keep that item hidden.
                    if (obj instanceof GmcNewsNoticeBean) {
                        sharePre.putPres("xxtzID", ((GmcNewsNoticeBean) obj).getGuid());
                    } else if (obj instanceof GmcFeedbackBean) {
                        sharePre.putPres("xxfkID", ((GmcFeedbackBean) obj).getId());
                    } else if (obj instanceof GmcNoticeBean) {
                        sharePre.putPres("gztzID", ((GmcNoticeBean) obj).getId());
                    }
                    // position was captured when the row was bound. notifyDataSetChanged rebinds
                    // the rows, so later clicks use the updated positions.
                    availableList.remove(position);
                    notifyDataSetChanged();
                    // The empty prompt returns once the last notice is removed.
                    if (availableList.size() == 0) {
                        llNoNotifyPrompt.setVisibility(View.VISIBLE);
                    } else {
                        llNoNotifyPrompt.setVisibility(View.GONE);
                    }
                    // index is reset because the removal shifts positions, and the stored one may
                    // no longer match the open row.
                    index = -1;
                }
            });
            return convertView;
        }


        /**
         * Cached view references for one row, kept in the row's tag.
         */
        class ViewHolder {
            ImageView ivLeft;
            TextView tvType, tvTime, tvContent;
            LinearLayout slideLayout;
        }
    }
}
