/*
 * A directory of administrator contacts, narrowed by area and search text. initView reads the role
 * code and area code from shared preferences. The last digit of the role code picks a role level,
 * which decides the first contact query and how the province and city spinners are seeded. Area
 * lists are loaded asynchronously, and the selection handlers re-query contacts for the chosen
 * area. Each contact result is filtered into ContactsBean rows, and refresh rebuilds the ViewPager
 * adapter over them. orgAreaCode is shared by every step, and each handler and callback overwrites
 * it with the area currently in use.
 */
package com.dordanix.galsazo.government.ui.find.zqgl;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.gmc.bean.system.employee.EmployeebeandtBean;
import com.cyvonia.galsazo.gmc.bean.system.unit.GmcAreaBean;
import com.cyvonia.galsazo.gmc.util.JudgeAreaUtil;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.adapter.ZyztjSpinnerAdapter;
import com.dordanix.galsazo.government.bean.SpinnerBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.task.QueryContactsDataTask;
import com.dordanix.galsazo.government.task.QueryNoticesTask;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.contact_lib.adapter.TabAdapter;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.contact_lib.ui.BaseFragmentActivity;
import com.dordanix.galsazo.modulepackage.contact_lib.util.PinyinUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**政企管理黄页
 */
public class ManagerListActivity extends BaseFragmentActivity {

    @BindView(R.id.et_search)
    EditText etSearchStr;
    @BindView(R.id.clear_info)
    ImageView ivClear;
    @BindView(R.id.rl_province)
    RelativeLayout rlProvince;
    @BindView(R.id.spinner_provinces)
    Spinner spinnerProvinces;
    @BindView(R.id.rl_town)
    RelativeLayout rlTown;
    @BindView(R.id.spinner_town)
    Spinner spinnerTown;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    //行政区划省份信息
    private List<SpinnerBean> provinces = new ArrayList<SpinnerBean>();
    //地市信息
    private List<SpinnerBean> town = new ArrayList<SpinnerBean>();
    private ZyztjSpinnerAdapter proAdapter, townAdapter;
    private GovSharePreInterface sharePre;
    private Context context;
    private String roleCode ;
    private Integer roleLevel;
    private String orgAreaCode;
    private String orgAreaName;
    /**
     * The trimmed search text, saved to preferences by refresh each time the pager is rebuilt.
     */
    private String searchStr = "";
    private List<ContactsBean> mContacts;
    private List<ContactsBean> dataList;
    private TabAdapter fragPagerAdapter;
    /**
     * Keeps the login area code unchanged while orgAreaCode is rewritten, so the city list can
     * still preselect the user's own area.
     */
    private String currentAreaCode;
    /**
     * Result indexes of the preselected province and city, or -1 when none matched; spinner
     * positions are one higher because index 0 is the placeholder.
     */
    private int seclectPro = -1;
    private int seclectTown = -1;
    /**
     * The province code from the last province selection; it stays null until a province is
     * picked, which makes the city placeholder ignore selections.
     */
    private String selectProAreaCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_list);

        ButterKnife.bind(this);
        context = this;
        dataList = new ArrayList<>();
        mContacts = new ArrayList<>();
        sharePre = new GovSharePreInterface(context);
        initView();
        initSearch();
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

    private void initSearch() {
        etSearchStr = (EditText) findViewById(R.id.et_search);
        ivClear = (ImageView) findViewById(R.id.clear_info);

        etSearchStr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit rebuilds the pager, whether the box is empty or not, so the clear
                // icon's visibility always tracks the text.
                searchStr = editable.toString().trim();
                if (TextUtils.isEmpty(searchStr)) {
                    ivClear.setVisibility(View.GONE);
                    refresh();
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                    refresh();
                    // The clear listener is set again on each non-empty edit; clearing the text
                    // fires this watcher with "" and so hides the icon and refreshes.
                    ivClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            etSearchStr.setText("");
                        }
                    });
                }
            }
        });
    }


    private void initGLYContactData(String orgAreaCode) {
        QueryContactsDataTask task = new QueryContactsDataTask(context, sharePre);
        task.queryGLYContacts(orgAreaCode, new OnLoadListFinishListener() {
            @Override
            public void onLoadListFinish(List<Object> result) {
                parseResult(result);
            }
        });
    }

    private void parseResult(List<Object> result) {
        // Cleared first, so a null or empty result leaves an empty directory rather than the
        // previous area's contacts.
        dataList.clear();
        if (result != null && result.size() > 0) {
            for (Object obj : result) {
                EmployeebeandtBean bean = (EmployeebeandtBean) obj;
                String status = String.valueOf(bean.getStatus());
                if (TextUtils.isEmpty(status))
                    continue;
                ContactsBean contactsBean = new ContactsBean();
                // Status "0" entries are dropped, "1" is labelled online and any other value
                // offline.
                if(status.equals("0"))				//状态为0的不显示
                    continue;
                contactsBean.setId(bean.getId());
                String sta;
                if (status.equals("1"))			//在线
                    sta = "在线";
                else
                    sta = "离线";
                String name = bean.getEmpEname();
                if (TextUtils.isEmpty(name))
                    continue;
                // Display text combines name, area name and status; a name of "A" in area "B" with
                // status 1 becomes "A-B（在线）".
                contactsBean.setName(name + "-" + bean.getEmpAreacodeName() + "（" + sta + "）");
                contactsBean.setFullSpell(PinyinUtil.getFullSpell(name));
                contactsBean.setJaneSpell(PinyinUtil.getJaneSpell(name));
                contactsBean.setMobile(bean.getEmpMobile());
                contactsBean.setAreaCode(bean.getEmpAreacode());
                contactsBean.setAddress(bean.getEmpAreacodeName());
                dataList.add(contactsBean);
            }
        }

        // mContacts and dataList now refer to the same list, which the next parseResult clears and
        // refills.
        mContacts = dataList;
        refresh();
    }

    /**
     * 初始化控件
     */
    public void initView() {
        new GovViewUtil(context,titleBar).initTitleBar("管理员通讯录", null,null);
        roleCode = sharePre.getPres("roleCode");
        orgAreaCode = sharePre.getPres("orgAreaCode");
        orgAreaName = sharePre.getPres("orgAreaName");
        currentAreaCode = orgAreaCode;
        // The role level is the last character of roleCode read as an integer; a code ending in
        // "2" gives level 2. A non-digit ending throws, and levels other than 0 to 2 match no
        // case, so nothing loads.
        roleLevel = Integer.valueOf(roleCode.substring(roleCode.length() - 1, roleCode.length()));
        Log.e("tag","roleLevel>>>"+roleLevel);
        switch(roleLevel){
            case 0://省
                town.add(0, new SpinnerBean("0", "-请选择城市-"));
                initTown();
                provinces.add(0,new SpinnerBean("0","-请选择省份-"));
                initProvinceSpinner();

                // Level 0 queries contacts with "0", the same code the province placeholder maps
                // to.
                orgAreaCode = "0";
                initGLYContactData(orgAreaCode);
                break;
            case 1://市
                // At city level the code is converted with JudgeAreaUtil before the first query,
                // and the spinners are seeded after that.
                orgAreaCode = JudgeAreaUtil.getAreaEfficinetCode(roleCode, orgAreaCode);
                orgAreaCode = JudgeAreaUtil.filledAreaCode(orgAreaCode);
                initGLYContactData(orgAreaCode);
                provinces.add(new SpinnerBean("0","-请选择省份-"));
                initProvinceSpinner();
                town.add(0,new SpinnerBean("0","-请选择城市-"));
                initTownSpinner();
                break;
            case 2:			//区县
                // At district level contacts are queried with the full login code before it is cut
                // to its first two characters for the province lookups.
                initGLYContactData(orgAreaCode);
                orgAreaCode = orgAreaCode.substring(0, 2);
                orgAreaCode = JudgeAreaUtil.filledAreaCode(orgAreaCode);
                provinces.add(0, new SpinnerBean("0", "-请选择省份-"));
                initProvinceSpinner();
                town.add(0,new SpinnerBean("0","-请选择城市-"));
                initTownSpinner();
                break;
        }
    }

    /**
     * 省级下拉框数据渲染
     */
    private void initProvice(){
        proAdapter = new ZyztjSpinnerAdapter(context, provinces);
        spinnerProvinces.setAdapter(proAdapter);
        // Level 1 always applies seclectPro+1; when no province matched, -1+1 selects the
        // placeholder.
        if(roleLevel == 1)
            spinnerProvinces.setSelection(seclectPro+1,true);
        else if(roleLevel == 2){
            if(seclectPro == -1)
                spinnerProvinces.setSelection(0,true);
            else
                spinnerProvinces.setSelection(seclectPro+1,true);
        }

        spinnerProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String id = String.valueOf(provinces.get(i).getId());
                // The placeholder maps to "0"; any other row uses that province's code.
                if(i == 0 && id.equals("0"))
                    orgAreaCode = "0";
                else
                    orgAreaCode = id;
                selectProAreaCode = orgAreaCode;
                town.clear();
                town.add(0,new SpinnerBean("0","-请选择城市-"));
                // Resetting the city selection keeps initTown from preselecting a city from the
                // previous province.
                if(seclectTown >= 0)
                    seclectTown = -1;
                // The new city list is built before the contact query for the chosen province.
                initTownSpinner();
                initGLYContactData(orgAreaCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * 二级下拉框数据渲染
     */
    private void initTown(){
        townAdapter = new ZyztjSpinnerAdapter(context, town);
        spinnerTown.setAdapter(townAdapter);
        // The placeholder is selected unless a city matched currentAreaCode, in which case its
        // result index is shifted by one.
        if(seclectTown == -1)
            spinnerTown.setSelection(0,true);
        else
            spinnerTown.setSelection(seclectTown+1,true);
        spinnerTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String id = String.valueOf(town.get(i).getId());
                // Choosing the city placeholder goes back to the selected province's contacts, or
                // does nothing if no province has been picked yet.
                if(i==0&&id.equals("0")){
                    if(selectProAreaCode == null)
                        return;
                    orgAreaCode = selectProAreaCode;
                }else {
                    orgAreaCode = String.valueOf(town.get(i).getId());
                }
                initGLYContactData(orgAreaCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * 初始化省级下拉框数据
     */
    private void initProvinceSpinner(){
        // 判断网络
        if (!CheckStateInterface.checkConnection(context)) {
            JqDialog.showMsg(context,"网络连接出错啦");
        }else {
            // Area lists load only when a connection is present; otherwise a message is shown and
            // the spinner keeps only its placeholder.
            QueryNoticesTask.queryAreas(context,"1", new OnLoadListFinishListener() {

                @Override
                public void onLoadListFinish(List<Object> result) {
                    if(result != null && result.size()>0){
                        for(int i = 0; i < result.size(); i++){
                            GmcAreaBean bean = (GmcAreaBean) result.get(i);
                            // Records the result index whose code equals orgAreaCode, read when
                            // the result arrives, for initProvice to preselect.
                            if(String.valueOf(bean.getAreaCode()).equals(orgAreaCode))
                                seclectPro = i;
                            // Appended after the placeholder, so result index i sits at spinner
                            // position i+1.
                            provinces.add(new SpinnerBean(bean.getAreaCode()+"",bean.getAreaName()));
                        }
                    }
                    initProvice();
                }
            });
        }
    }

    /**
     * 初始化地市下拉框数据
     */
    private void initTownSpinner(){
        // 判断网络
        if (!CheckStateInterface.checkConnection(context)) {
            JqDialog.showMsg(context,"网络连接出错啦");
        }else {
            // With code "0" no city query is made, and initTown is not called here.
            if(!orgAreaCode.equals("0")){
                QueryNoticesTask.queryAreas(context,orgAreaCode, new OnLoadListFinishListener() {

                    @Override
                    public void onLoadListFinish(List<Object> result) {
                        if(result != null && result.size()>0){
                            for(int i = 0; i < result.size(); i++){
                                GmcAreaBean bean = (GmcAreaBean) result.get(i);
                                // Matched against currentAreaCode, the login area, rather than the
                                // working orgAreaCode.
                                if(String.valueOf(bean.getAreaCode()).equals(currentAreaCode))
                                    seclectTown = i;
                                town.add(new SpinnerBean(bean.getAreaCode()+"",bean.getAreaName()));
                            }
                        }
                        initTown();
                    }
                });
            }
        }
    }

    /**
     * 在搜索框文字改变后重新绘制界面
     */
    private void refresh() {
        // The search text is saved under "searchStr" before the adapter is created.
        new OptsharepreInterface(context).putPres("searchStr", searchStr);
        // A new TabAdapter over mContacts replaces the old one each time, with "M" passed as its
        // second argument.
        fragPagerAdapter = new TabAdapter(getSupportFragmentManager(),"M",mContacts);
        viewPager.setAdapter(fragPagerAdapter);
    }

}
