/*
 * Collects a farm-work posting (work type, crop type, area, price, date range, contact, machine
 * count, comments and location), validates it and sends it to a remote task-work service. On
 * create it binds the views and fills the contact fields from shared preferences. It then fetches
 * the two type lists in the background through getWorkType and asks for a location fix; both
 * results land in fields that getBean later reads. The date buttons keep the chosen dates in
 * startDate and endDate, and the map button brings back a picked point through onActivityResult.
 * Submit checks the dates, runs doValidate and then SubmitInfoAsyncTask, which builds the bean,
 * calls the service and finishes the activity on success.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mobstat.StatService;
import com.cyvonia.galsazo.emc.bean.EmcDictionaryBean;
import com.cyvonia.galsazo.emc.service.emcuser.EmcUserCenterServiceI;
import com.cyvonia.galsazo.gmc.bean.oa.taskwork.GmcTaskworkBean;
import com.cyvonia.galsazo.gmc.service.oa.taskwork.GmcTaskworkServiceI;
import com.cyvonia.galsazo.gmc.ws.client.NaispWsContextGmc;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.modulepackage.SysCheck_lib.check.ProgressDialogStyle;
import com.dordanix.galsazo.modulepackage.base.DateUtil;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnOperItemClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalListDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.time_pickview.TimePickerView;
import com.dordanix.galsazo.modulepackage.form.base.DataDictionaryBean;
import com.dordanix.galsazo.modulepackage.form.widget.ReturnObject;
import com.dordanix.galsazo.modulepackage.form.widget.ValidateRule;
import com.dordanix.galsazo.modulepackage.form.widget.Validator;
import com.dordanix.galsazo.modulepackage.location.BaiduLocation;
import com.dordanix.galsazo.modulepackage.location.BaseMapActivity;
import com.dordanix.galsazo.modulepackage.util.ActivityUtil;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import emc.client.NaispWsContextEmc;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the click listener for submit, both date buttons and the map button; the two category
 * buttons get their own listeners only in onQueryComplete, once the type lists have been fetched
 * or the fetch has failed.
 */
public class PostAgriOperateActivity extends Activity implements OnClickListener {
    private String title;
    private TitleBar titleBar;
    private Button btnInfoCategory, btnStartDate, btnEndDate, btnSubmit, btnMap, btnCropCategory;
    private EditText etScope, etPrice, etContacts, etPhone, etComments, etMachineNum;
    /**
     * flag_startDate and flag_endDate become true once a date is picked, so reopening a picker
     * shows that date instead of the default. The two isXxxDateValidate flags are computed on each
     * submit tap and only read by doValidate.
     */
    private boolean flag_startDate = false, flag_endDate = false, isStartDateValidate = false, isEndDateValidate = false;
    private Date startDate, endDate;
    private SubmitInfoAsyncTask submitInfoAsyncTask;
    /**
     * Built in onQueryComplete with one name per dictionary item in list order, so a dialog
     * position also indexes workList and wThingList.
     */
    private DataDictionaryBean[] JOB_INFO_TYPE_dataDictionaryBeans;
    private DataDictionaryBean[] CROP_TYPE_dataDictionaryBeans;
    private GovSharePreInterface sharePre;
    /**
     * Starts empty, so before a successful fetch the category dialogs are not shown and a failure
     * message appears instead.
     */
    private List<EmcDictionaryBean> workList = new ArrayList<EmcDictionaryBean>();
    private List<EmcDictionaryBean> wThingList = new ArrayList<EmcDictionaryBean>();
    private String workTypeGuid = null;
    private String wThingTypeGuid = null;
    /**
     * Set to the first list entry once the lists load; a code stays 0 if its list is empty, and 0
     * is then what getBean sends.
     */
    private int workTypeCode = 0, wThingTypeCode = 0;
    /**
     * locBean holds the last good fix. point holds coordinates from that fix or from a map pick,
     * whichever came last. locAddress is the address sent with the task.
     */
    private BDLocation locBean = null;
    private LatLng point = null;
    private String locAddress = "";
    private LinearLayout llCropCategory;
    private View vCropCategory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters. initParam reads the title before initWidgets puts it on the title
        // bar, and initWidgets binds the views that initUI, initListeners and the async callbacks
        // write to.
        initParam();
        initWidgets();
        initUI();
        initListeners();
        initDataType();
        initLocation();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The statistics service is told about each pause and resume so it can track time spent on
        // this page.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, if the focused view is an EditText and the touch lands outside it,
        // the keyboard is hidden. The event is still passed to super, so the touched view handles
        // it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {

                hideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true only when v is an EditText and the raw touch point is outside its window
     * bounds. Example: a field at (20,100) sized 300x50 gives bottom 150, so a touch at rawY 160
     * returns true. The bounds are exclusive, so a touch exactly on the edge counts as outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideSoftInput(IBinder token) {
        // A view that is not attached to a window has no token, and then nothing is hidden.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void initLocation() {
        // Any fix whose type is not one of the three error types is treated as success. It fills
        // the map button, the address and point, so the map opens at this spot. A later map pick
        // in onActivityResult overwrites these values.
        new BaiduLocation(this, new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null && bdLocation.getLocType() != BDLocation.TypeServerError
                        && bdLocation.getLocType() != BDLocation.TypeNetWorkException
                        && bdLocation.getLocType() != BDLocation.TypeCriteriaException) {
                    //定位成功
                    locBean = bdLocation;
                    btnMap.setText(locBean.getAddrStr());
                    locAddress = locBean.getAddrStr();
                    point = new LatLng(locBean.getLatitude(), locBean.getLongitude());
                } else {
                    btnMap.setText("未获取到定位信息");
                }

            }
        });
    }

    /**
     * On success the callback stores both lists and calls onQueryComplete. On failure getWorkType
     * calls onQueryComplete itself with the lists unchanged, so the category listeners are
     * attached in both cases.
     */
    private void initDataType() {
        new getWorkType(this, new TaskFinish() {
            @Override
            public void taskGetTypeFinished(List<EmcDictionaryBean> workTypeList, List<EmcDictionaryBean> wThingTypeList) {
                workList = workTypeList;
                wThingList = wThingTypeList;
                onQueryComplete();
            }
        }).execute();
    }

    protected void initParam() {
        sharePre = new GovSharePreInterface(this);
        title = getIntent().getStringExtra("title");
    }

    /**
     * Converts both dictionary lists into name arrays, preselects the first entry of each as the
     * default guid and code, and attaches the two category dialogs. Example: with three work types
     * the dialog shows three names, and workTypeCode starts as the code of the first one.
     */
    protected void onQueryComplete() {
        JOB_INFO_TYPE_dataDictionaryBeans = new DataDictionaryBean[workList.size()];
        for (int i = 0; i < workList.size(); i++) {
            DataDictionaryBean bean = new DataDictionaryBean();
            bean.setName(workList.get(i).getName());
            JOB_INFO_TYPE_dataDictionaryBeans[i] = bean;
        }
        CROP_TYPE_dataDictionaryBeans = new DataDictionaryBean[wThingList.size()];
        for (int i = 0; i < wThingList.size(); i++) {
            DataDictionaryBean bean = new DataDictionaryBean();
            bean.setName(wThingList.get(i).getName());
            CROP_TYPE_dataDictionaryBeans[i] = bean;
        }

        final String[] strArrayContentA = getNames(JOB_INFO_TYPE_dataDictionaryBeans);
        final String[] strArrayContentB = getNames(CROP_TYPE_dataDictionaryBeans);
        // The button text is not changed here, so the default code applies until the user picks an
        // entry.
        if (strArrayContentA.length > 0) {
            workTypeGuid = workList.get(0).getGuid();
            workTypeCode = workList.get(0).getCode();
        }
        if (strArrayContentB.length > 0) {
            wThingTypeGuid = wThingList.get(0).getGuid();
            wThingTypeCode = wThingList.get(0).getCode();
        }
        //作物品种
        btnCropCategory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wThingList.size() < 1) {
                    UIUtil.showMsg(PostAgriOperateActivity.this, "获取作物种类失败,请检查网络后重试");
                } else {
                    final NormalListDialog norlistDialog = new NormalListDialog(PostAgriOperateActivity.this, strArrayContentB);
                    norlistDialog.show();
                    norlistDialog.title("作物种类")
                            .titleBgColor(ContextCompat.getColor(PostAgriOperateActivity.this, R.color.themeBlue));
                    norlistDialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            norlistDialog.dismiss();
                            btnCropCategory.setText(strArrayContentB[position]);
                            wThingTypeGuid = wThingList.get(position).getGuid();
                            wThingTypeCode = wThingList.get(position).getCode();
                        }
                    });
                }
            }
        });
        //作业类型
        btnInfoCategory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (workList.size() < 1) {
                    UIUtil.showMsg(PostAgriOperateActivity.this, "获取作业类型失败,请检查网络后重试");
                } else {
                    final NormalListDialog norlistDialog = new NormalListDialog(PostAgriOperateActivity.this, strArrayContentA);
                    norlistDialog.show();
                    norlistDialog.title("作业类型")
                            .titleBgColor(ContextCompat.getColor(PostAgriOperateActivity.this, R.color.themeBlue));
                    norlistDialog.setOnOperItemClickL(new OnOperItemClickL() {
                        @Override
                        public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                            norlistDialog.dismiss();
                            btnInfoCategory.setText(strArrayContentA[position]);
                            workTypeGuid = workList.get(position).getGuid();
                            workTypeCode = workList.get(position).getCode();
                            // Choosing either of these two work types hides the crop row and its
                            // divider. wThingTypeCode keeps its previous value and getBean still
                            // sends it.
                            if (strArrayContentA[position].equals("深松") || strArrayContentA[position].equals("机耕")) {
                                vCropCategory.setVisibility(View.GONE);
                                llCropCategory.setVisibility(View.GONE);
                            } else {
                                vCropCategory.setVisibility(View.VISIBLE);
                                llCropCategory.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }

    protected void initWidgets() {
        // The layout must be set before any findViewById call below, or they would return null.
        setContentView(R.layout.post_info_jobs_activity);

        titleBar = (TitleBar) findViewById(R.id.titleBar);
        titleBar.setLeftImage(R.drawable.title_back_blue);
        titleBar.setTitle(title);
        titleBar.setLeftButtonClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PostAgriOperateActivity.this.finish();
            }
        });
        btnInfoCategory = (Button) findViewById(R.id.btnInfoCategory);
        btnCropCategory = (Button) findViewById(R.id.btnCropCategory);

        etScope = (EditText) findViewById(R.id.etScope);
        etPrice = (EditText) findViewById(R.id.etPrice);
        btnStartDate = (Button) findViewById(R.id.btnStartDate);
        btnEndDate = (Button) findViewById(R.id.btnEndDate);
        etContacts = (EditText) findViewById(R.id.etContacts);
        etPhone = (EditText) findViewById(R.id.etPhone);
        etMachineNum = (EditText) findViewById(R.id.etMachineNum);
        etComments = (EditText) findViewById(R.id.etComments);
        btnMap = (Button) findViewById(R.id.btnMap);
        btnSubmit = (Button) findViewById(R.id.btnSubmit);
        vCropCategory = findViewById(R.id.vCropCategory);
        llCropCategory = (LinearLayout) findViewById(R.id.llCropCategory);
        ActivityUtil.setPricePoint(etPrice);
    }

    protected void initListeners() {
        btnSubmit.setOnClickListener(this);
        btnStartDate.setOnClickListener(this);
        btnEndDate.setOnClickListener(this);
        btnMap.setOnClickListener(this);
    }


    protected void initUI() {
        // Prefills the contact name and phone from the stored "realname" and "mobileNumber"
        // preferences; the user can edit both.
        etContacts.setText(sharePre.getPres("realname"));
        etPhone.setText(sharePre.getPres("mobileNumber"));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnStartDate:
                TimePickerView timePickerView_S = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                // The first time the picker opens it starts at today. After a pick, flag_startDate
                // keeps the chosen date as the starting point. The button text uses getTime's
                // yyyy-MM-dd format, which the submit checks parse.
                if (!flag_startDate) {
                    startDate = getStartDate();
                }
                timePickerView_S.setTime(startDate);
                timePickerView_S.setCyclic(false);
                timePickerView_S.setCancelable(true);
                timePickerView_S.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        btnStartDate.setText(getTime(date));
                        startDate = date;
                        flag_startDate = true;
                    }
                });
                timePickerView_S.show();
                break;
            case R.id.btnEndDate:
                TimePickerView timePickerView_E = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
                // The end picker starts one week ahead by default (see getEndDate), until a date
                // has been picked.
                if (!flag_endDate) {
                    endDate = getEndDate();
                }
                timePickerView_E.setTime(endDate);
                timePickerView_E.setCyclic(false);
                timePickerView_E.setCancelable(true);
                timePickerView_E.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        btnEndDate.setText(getTime(date));
                        endDate = date;
                        flag_endDate = true;
                    }
                });
                timePickerView_E.show();
                break;

            case R.id.btnSubmit:
                //开始时间，结束时间的时间校验
                isStartDateValidate = DateUtil.compare_Date1MoreThanDate2(btnStartDate.getText().toString(), getNowTime(new Date(), "yyyy-MM-dd"));
                isEndDateValidate = DateUtil.compare_Date1MoreThanDate2(btnEndDate.getText().toString(), getNowTime(new Date(), "yyyy-MM-dd"));

                // A new submit task is started only when UIUtil.isFastDoubleClick returns false
                // and every check in doValidate passes.
                if (!UIUtil.isFastDoubleClick()) {
                    if (doValidate()) {
                        submitInfoAsyncTask = new SubmitInfoAsyncTask();
                        submitInfoAsyncTask.execute();
                    }

                }
                break;
            case R.id.btnMap:
                Intent intent = new Intent();
                intent.setClass(this, BaseMapActivity.class);
                // The current point is passed only when one exists, so the map can open there.
                // Request code 0 is the one onActivityResult checks for.
                if (point != null) {
                    intent.putExtra("latlng", point);
                }
                startActivityForResult(intent, 0);
                break;
        }
    }

    /**
     * 按指定格式格式化日期
     */
    private String getNowTime(Date startDate, String pattern) {
        // Uses a fixed locale with the given pattern. With "yyyy-MM-dd" it matches getTime's
        // output, so the date strings compare consistently.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
        return sdf.format(startDate);
    }

    private Date getStartDate() {
        return new Date();
    }

    private Date getEndDate() {
        Date date = new Date();
        // Adds 7*24*60*60*1000 = 604,800,000 ms, so the default end date is seven days from now at
        // the current time of day.
        long enddate = date.getTime() + (long) 7 * 24 * 60 * 60 * 1000;
        date.setTime(enddate);
        return date;
    }

    /**
     * Formats the text shown on the date buttons; doValidate and getBean read that text back.
     */
    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled map screen or another request code leaves point and locAddress unchanged.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            // Missing extras give 0 for both coordinates. An empty address shows "已标记", and
            // locAddress is later sent as the task address.
            point = new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
            locAddress = data.getStringExtra("address");
            btnMap.setText(TextUtils.isEmpty(locAddress) ? "已标记" : locAddress);
        }
    }


    /**
     * Runs the checks in a fixed order, and the first failure shows a message and returns false.
     * The first pass requires six fields to be non-empty and within the maximum length, and uses
     * each field's hint as the error text. The crop button is not in this list, since its row can
     * be hidden. Next come the two date texts, digits only in the machine count, the dates
     * computed at submit time, and finally the end date against the start date.
     */
    private boolean doValidate() {
        TextView[] widgets = new TextView[]{btnInfoCategory, etScope, etPrice,
                etContacts, etPhone, etMachineNum};
        ReturnObject ro;
        Validator validator = new Validator();
        validator.addRules(ValidateRule.IS_NOT_EMPTY, ValidateRule.IS_REACH_MAX_LENGTH);
        for (TextView w : widgets) {
            ro = validator.val(w.getText());
            if (!ro.isSuccess) {
                UIUtil.showMsg(this, w.getHint().toString());
                w.requestFocus();
                return false;
            }
        }

        if (TextUtils.isEmpty(btnStartDate.getText())) {
            UIUtil.showMsg(this, "请选择开始作业时间");
            return false;
        }

        if (TextUtils.isEmpty(btnEndDate.getText())) {
            UIUtil.showMsg(this, "请选择结束作业时间");
            return false;
        }
        // The rules are cleared first, so the second pass checks only the digits-only rule and not
        // the earlier ones.
        validator.clearRules();
        validator.addRules(ValidateRule.IS_DIGITS_ONLY);
        widgets = new TextView[]{etMachineNum};
        for (TextView w : widgets) {
            ro = validator.val(w.getText());
            if (!ro.isSuccess) {
                UIUtil.showMsg(this, ro.getErrorMessage());
                w.requestFocus();
                return false;
            }
        }
        if (!isStartDateValidate) {
            UIUtil.showMsg(this, "开始日期不能小于当天");
            return false;
        }
        if (!isEndDateValidate) {
            UIUtil.showMsg(this, "截止日期不能小于当天");
            return false;
        }
        if (!DateUtil.compare_Date1MoreThanDate2(btnEndDate.getText().toString(), btnStartDate.getText().toString())) {
            UIUtil.showMsg(this, "截止日期不能小于开始时间");
            return false;
        }
        return true;
    }

    /**
     * 获取bean对象，并赋值
     */
    private void getBean(GmcTaskworkBean bean) {

        // Runs inside doInBackground, so a number that fails to parse throws there, is caught, and
        // ends as the generic failure message.
        bean.setTaskworkWorkarea(Double.parseDouble(etScope.getText().toString().trim()));
        bean.setTaskworkWorkprice(Double.parseDouble(etPrice.getText().toString().trim()));

        // A ParseException is only printed. The bean then lacks whichever time was not parsed, and
        // submission continues.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            bean.setTaskworkStarttime(sdf.parse(btnStartDate.getText().toString()));//开始时间
            bean.setTaskworkEndtimr(sdf.parse(btnEndDate.getText().toString()));//结束时间
        } catch (ParseException e) {
            e.printStackTrace();
        }
        bean.setTaskworkContactman(etContacts.getText().toString().trim());
        bean.setTaskworkContacttel(etPhone.getText().toString().trim());
        // The publisher's guid and organisation name come from the stored "guid" and "orgName"
        // preferences.
        bean.setTaskworkAddpersonguid(sharePre.getPres("guid"));
        bean.setTaskworkPubunit(sharePre.getPres("orgName"));

        // doValidate has already checked that this field is non-empty and digits only.
        int carcount = Integer.parseInt(etMachineNum.getText().toString().trim());
        // The address is first taken from locAddress. It is replaced by the fix's address
        // only in the branch below where point is null and locBean exists.
        bean.setTaskworkAddress(locAddress);//发布人所在地址
        bean.setTaskworkCarcount(carcount);//机械数量
        bean.setTaskworkComments(etComments.getText().toString());
        // Coordinates are taken in this order: point from a map pick or a fix, then locBean, then
        // the stored "lat" and "lng" preferences.
        if (point == null) {
            if (locBean != null) {
                bean.setTaskworkAddress(locBean.getAddrStr());

                bean.setTaskworkLat(locBean.getLatitude());

                bean.setTaskworkLon(locBean.getLongitude());

            } else {
                bean.setTaskworkLat(Double.valueOf(sharePre.getPres("lat")));//纬度
                bean.setTaskworkLon(Double.valueOf(sharePre.getPres("lng")));//经度
            }
        } else {
            bean.setTaskworkLat(point.latitude);
            bean.setTaskworkLon(point.longitude);
        }
        // The numeric codes of the current selections are sent as the work and crop types.
        bean.setTaskworkWorktype(workTypeCode);
        bean.setTaskworkCroptype(wThingTypeCode);
    }


    /**
     * 从码表类型表中检索指定类型码表的所有名称
     */

    protected String[] getNames(DataDictionaryBean[] beans) {
        // Returns an empty array for null or empty input, so callers can test its length before
        // indexing the lists.
        String[] ss;
        if (beans == null || beans.length == 0) {
            ss = new String[]{};
        } else {
            ArrayList<String> names = new ArrayList<>();
            for (DataDictionaryBean b : beans) {
                names.add(b.getName());
            }
            ss = names.toArray(new String[names.size()]);
        }
        return ss;
    }


    /**
     * 发布信息
     */
    private class SubmitInfoAsyncTask extends AsyncTask<Void, Void, String> {
        Dialog pd = null;
        GmcTaskworkBean bean;

        @Override
        protected void onPreExecute() {
            // The loading dialog is shown on the UI thread before the background work starts and
            // is dismissed in onPostExecute.
            pd = ProgressDialogStyle.createLoadingDialog(PostAgriOperateActivity.this, "发布中，请稍后");
            pd.show();
            bean = new GmcTaskworkBean();
        }

        @Override
        protected String doInBackground(Void... params) {
            String s;
            try {
                getBean(bean);
                GmcTaskworkServiceI serviceI = NaispWsContextGmc.getContext("http://service-a.example/WebService.do?request").getManager(GmcTaskworkServiceI.class, 6000);
                serviceI.addGmcTaskwork(bean);
                s = "success";
            } catch (Exception e) {
                e.printStackTrace();
                // The cause's message is preferred when there is a cause, since a wrapped
                // exception usually carries the useful message there.
                s = e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            pd.dismiss();
            String result = s;
            // Any result other than the success marker shows a generic failure message and keeps
            // the form open. Success shows a message and closes the activity.
            if (result != "success") {
                UIUtil.showMsg(PostAgriOperateActivity.this, "发布失败");
            } else {
                UIUtil.showMsg(PostAgriOperateActivity.this, "发布成功", false);
                finish();
            }
        }
    }

    /**
     * Fetches both dictionary lists with one service proxy. It reports "success" only if both
     * calls return, and the result is delivered to TaskFinish on the UI thread.
     */
    private class getWorkType extends AsyncTask<Void, Void, String> {
        private Context mContext;
        private TaskFinish taskFinish;
        private Dialog pb;
        private List<EmcDictionaryBean> workTypeList = new ArrayList<EmcDictionaryBean>();
        private List<EmcDictionaryBean> wThingTypeList = new ArrayList<EmcDictionaryBean>();

        private getWorkType(Context mContext, TaskFinish taskFinish) {
            this.mContext = mContext;
            this.taskFinish = taskFinish;
        }

        @Override
        protected void onPreExecute() {
            pb = ProgressDialogStyle.createLoadingDialog(mContext, "请求中...");
            pb.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String s;
            try {
                EmcUserCenterServiceI serviceI = NaispWsContextEmc.getContext("http://service-b.example/WebService/request").getManager(EmcUserCenterServiceI.class, 6000);
                // If the first call throws, both lists stay as empty ArrayLists. If only the
                // second throws, the first list is filled but the task still reports failure.
                workTypeList = serviceI.findByMarkEmc(1001);
                wThingTypeList = serviceI.findByMarkEmc(1002);
                s = "success";
            } catch (Exception e) {
                s = e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
            }
            return s;
        }

        @Override
        protected void onPostExecute(String result) {
            // pb is checked for null before it is dismissed.
            if (pb != null) {
                pb.dismiss();
            }
            if (result != "success") {
                UIUtil.showMsg(mContext, "获取类型信息失败");
                // On failure the activity's lists are left as they were, and onQueryComplete runs
                // anyway so the category buttons can show their "fetch failed" messages.
                onQueryComplete();
            } else {
                taskFinish.taskGetTypeFinished(workTypeList, wThingTypeList);
            }
            super.onPostExecute(result);
        }

    }

    /**
     * Called only when both lists were fetched; the failure path never calls it.
     */
    public interface TaskFinish {
        void taskGetTypeFinished(List<EmcDictionaryBean> workTypeList, List<EmcDictionaryBean> wThingTypeList);
    }


}
