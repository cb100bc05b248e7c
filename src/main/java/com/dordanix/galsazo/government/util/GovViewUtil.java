/*
 * Drives the data-upload forms and the home menu for one Context and TitleBar. queryData checks
 * the network, then sends a numbered request to SjsbQueryTask. parseParamResult turns returned
 * parameter definitions into CustomParamaterBean rows and replaces the local copy for that upload
 * id. Other methods set up the title bar, date pickers and numeric input limits, and read the form
 * rows back into SjsbTableBean lists, matching each row to a parameter by the same index, so the
 * container's children must follow the parameter order. Hidden fields are appended, the list is
 * flattened by getHashMapVal and sent as request 6. Static helpers map home-menu codes to icons
 * and to the activity to open.
 */
package com.dordanix.galsazo.government.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvonia.galsazo.gmc.bean.GmcResult;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.SjsbTableBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.CustomParamaterBean;
import com.dordanix.galsazo.government.listener.OnLoadListFinishListener;
import com.dordanix.galsazo.government.listener.OnLoadObjectFinishListener;
import com.dordanix.galsazo.government.task.SjsbQueryTask;
import com.dordanix.galsazo.government.ui.find.FeedBack.FeedBackActivity;
import com.dordanix.galsazo.government.ui.find.MyFeedBack.MyFeedBackActivity;
import com.dordanix.galsazo.government.ui.find.nbdx.NBDXActivity;
import com.dordanix.galsazo.government.ui.find.notification_manager.NotificationManagerActivity;
import com.dordanix.galsazo.government.ui.find.sjsb.DataUploadActivity;
import com.dordanix.galsazo.government.ui.find.tjfx.StatisticalAnalysisActivity;
import com.dordanix.galsazo.government.ui.find.yjdd.AddNotificationActivity;
import com.dordanix.galsazo.government.ui.find.yjdd.PostAgriOperateActivity;
import com.dordanix.galsazo.government.ui.find.ywtz.YWTZActivity;
import com.dordanix.galsazo.government.ui.find.zqgl.AdminSectionActivity;
import com.dordanix.galsazo.government.ui.find.zqgl.ManagerListActivity;
import com.dordanix.galsazo.government.ui.find.zyzgl.ZyzcxActivity;
import com.dordanix.galsazo.government.ui.find.zyzgl.ZyzlrActivity;
import com.dordanix.galsazo.government.ui.find.zyzgl.ZyztjActivity;
import com.dordanix.galsazo.modulepackage.base.CheckStateInterface;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.listener.OnBtnClickL;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.MaterialDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.dialog.widget.NormalDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.jq_dialog.JqDialog;
import com.dordanix.galsazo.modulepackage.dialog_lib.time_pickview.TimePickerView;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;
import com.galsazo.mca.bean.customer.GalsazoCustomParameterBean;
import com.galsazo.mca.bean.enums.EnumDefaultVal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Instance methods share the Context for dialogs, toasts, the network check and inflation. The
 * title bar's back button casts it to Activity, so that path needs an Activity.
 */
public class GovViewUtil {
    private Context context;
    /**
     * Read only by initTitleBar, so it may be null for callers that never set up the title bar.
     */
    private TitleBar titleBar;

    public GovViewUtil(Context context, TitleBar titleBar) {
        this.context = context;
        this.titleBar = titleBar;
    }

    /**
     * queryFrom picks one SjsbQueryTask call: 1 org area info, 2 periods, 3 unit by code, 4
     * invoice list, 5 parameters of an invoice, 6 submit of maps, 7 submit period, 8 pro period
     * data. Codes 1, 6 and 7 answer through loadObjectFinishListener and the rest through
     * onLoadListFinishListener, so a caller only needs to pass the listener its code uses. maps is
     * read only for code 6. An unknown code does nothing, and no listener is called.
     */
    public void queryData(int queryFrom, String invoiceId, HashMap<String, Object> maps, OnLoadObjectFinishListener loadObjectFinishListener, OnLoadListFinishListener onLoadListFinishListener) {
        String msg;
        // When offline, a dialog is shown and the method returns before any task is created, so
        // neither listener fires and a caller waiting on a callback gets none.
        if (!CheckStateInterface.checkConnection(context)) {
            msg = "网络连接出错啦";
            JqDialog.showMsg(context, msg);
            return;
        }
        // A new task is built for every call, so requests share no task state.
        SjsbQueryTask queryTask = new SjsbQueryTask(context);
        switch (queryFrom) {
            case 1:
                queryTask.queryOrgAreaInfo(invoiceId, loadObjectFinishListener);
                break;
            case 2:
                queryTask.queryPeriod(invoiceId, onLoadListFinishListener);
                break;
            case 3:
                queryTask.queryUnitByUnitCode(invoiceId, onLoadListFinishListener);
                break;
            case 4:
                queryTask.queryInvoice(onLoadListFinishListener);
                break;
            case 5:
                queryTask.queryParameterByInvoiceId(invoiceId, onLoadListFinishListener);
                break;
            case 6:
                queryTask.submit(invoiceId, maps, loadObjectFinishListener);
                break;
            case 7:
                queryTask.querySubmitPeriod(invoiceId, loadObjectFinishListener);
                break;
            case 8:
                queryTask.queryProPeriodData(invoiceId, onLoadListFinishListener);
                break;
            default:
                break;
        }

    }

    /**
     * Every element must be an GalsazoCustomParameterBean, or the cast throws. A null or empty
     * result returns an empty list and leaves the stored parameters untouched.
     */
    public List<CustomParamaterBean> parseParamResult(List<Object> result, String uploadDataId) {
        // The returned rows are built from every incoming element with uploadDataId attached, in
        // the same order as result.
        List<CustomParamaterBean> beans = new ArrayList<>();
        if (result != null && result.size() > 0) {
            // The raw beans are kept in a second list because the local save takes the library
            // beans, not the converted rows.
            List<GalsazoCustomParameterBean> list = new ArrayList<>();
            for (Object object : result) {
                GalsazoCustomParameterBean parameterBean = (GalsazoCustomParameterBean) object;
                beans.add(GovDbUtil.getCustomParameterBean(parameterBean, uploadDataId));
                list.add(parameterBean);
            }
            // Deleting before saving means the local store for this uploadDataId ends up holding
            // exactly this result. Saving first, or skipping the delete, would leave older
            // parameters next to the new ones.
            GovDbUtil.deleteAllParams(context, uploadDataId);
            GovDbUtil.saveParameterToLocal(context, uploadDataId, list);
        }
        return beans;
    }

    /**
     * The back button finishes the context as an Activity. The right-hand button is set up only
     * when rightText is non-empty; with null or "" the right side is left as it was and listener
     * is not attached.
     */
    public void initTitleBar(String title, String rightText, View.OnClickListener listener) {
        titleBar.setTitle(title);
        titleBar.setLeftImage(R.drawable.title_back_blue);
        titleBar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        });
        if (!TextUtils.isEmpty(rightText)) {
            this.titleBar.setRightText(rightText);
            TextView tv = titleBar.getRightTextView();
            tv.setTextColor(context.getResources().getColor(R.color.white));
            tv.setBackgroundResource(R.drawable.bg_submit);
            // Padding values are raw pixels, not density-scaled.
            tv.setPadding(30, 10, 30, 10);
            this.titleBar.setRightTextClick(listener);
        }
    }

    /**
     * The picker always opens on this date, which is fixed when the object is built; a selection
     * does not update it, so the picker reopens at that date rather than at the last pick.
     */
    private Date defaultDate = new Date();

    /**
     * Each click builds and shows a fresh year-month-day picker. The chosen date is written back
     * into clickView as text formatted by GovDateUtil.getDate.
     */
    public void setTextClickListener(final View clickView) {
        clickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimePickerView timePickerView = new TimePickerView(context, TimePickerView.Type.YEAR_MONTH_DAY);
                timePickerView.setTime(defaultDate);
                timePickerView.setCyclic(false);
                timePickerView.setCancelable(true);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        if (clickView instanceof TextView) {
                            TextView tv = (TextView) clickView;
                            tv.setText(GovDateUtil.getDate(date));
                        } else if (clickView instanceof EditText) {
                            EditText et = (EditText) clickView;
                            et.setText(GovDateUtil.getDate(date));
                        }
                    }
                });
                timePickerView.show();
            }
        });
    }

    /**
     * limit is the number of decimal places allowed and maxLength the character cap, both taken
     * from the parameter bean once, when the watcher is attached. The watcher corrects the text as
     * it changes and shows a toast for each correction.
     */
    public void setEditTextAccuracy(final EditText editText, final CustomParamaterBean bean) {
        // 小数点后的位数
        final int limit = Integer.valueOf(bean.getParamaterDecimalpoint());
        //输入长度
        final int maxLength = Integer.valueOf(bean.getParamaterLength().intValue());
        editText.addTextChangedListener(new TextWatcher() {

            // Each setText below fires this watcher again with the corrected text, and that pass
            // may correct it again ("05.5" becomes "05", then "5"). The recursion stops at a pass
            // that changes nothing.
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The length cap runs first, and a maxLength of 0 or less turns it off. Example:
                // maxLength 5 and "123456" gives "12345", with the cursor moved to the end.
                if (s.toString().length() > maxLength && maxLength > 0) {
                    editText.setText(s.toString().substring(0, maxLength));
                    editText.setSelection(editText.getText().length());
                    UIUtil.showMsg(context, "只允许输入" + maxLength + "个字符");
                } else {
                    // A limit of 0 means integers only. A lone "." is cleared, text with a dot is
                    // cut at the dot ("12.3" becomes "12"), and one leading zero is dropped ("05"
                    // becomes "5"). The return skips the decimal rules below.
                    if (limit == 0) {
                        String newStr = "";
                        // substring(0) returns the whole string, so this tests whether the trimmed
                        // text is exactly ".".
                        if (s.toString().trim().substring(0).equals(".")) {
                            editText.setText(newStr);
                            UIUtil.showMsg(context, "不允许输入小数");
                        } else if (s.toString().trim().contains(".")) {
                            newStr = s.toString().substring(0, s.toString().indexOf("."));
                            editText.setText(newStr);
                            editText.setSelection(editText.getText().length());
                            UIUtil.showMsg(context, "不允许输入小数");
                        } else if (s.toString().length() > 1 && s.toString().startsWith("0")) {
                            newStr = s.toString().substring(1, s.toString().length());
                            editText.setText(newStr);
                            editText.setSelection(editText.getText().length());
                            UIUtil.showMsg(context, "整数不允许以0开头");
                        }
                        return;
                    }
                    if (s.toString().contains(".")) {
                        // Digits after the dot are length minus 1 minus the dot index. Example:
                        // limit 2 and "3.145" has 5 - 1 - 1 = 3 digits, so the text is cut to
                        // substring(0, 1 + 2 + 1) = "3.14".
                        if (s.length() - 1 - s.toString().indexOf(".") > limit) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + limit + 1);
                            editText.setText(s);
                            editText.setSelection(s.length());
                            UIUtil.showMsg(context, "只允许" + limit + "位小数");
                        }
                    }
                    // A bare "." becomes "0.", with the cursor placed after the dot at position 2.
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        editText.setText(s);
                        editText.setSelection(2);
                    }
                    // A leading zero followed by anything but a dot collapses to "0": "07" becomes
                    // "0" while "0.5" is kept. Unlike the integer branch, the zero itself stays
                    // here. These checks see s after any decimal truncation above.
                    if (s.toString().startsWith("0")
                            && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            editText.setText(s.subSequence(0, 1));
                            editText.setSelection(1);
                        }
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }

        });
    }

    /**
     * Row i of containerView is paired with params.get(i). Each row must be a LinearLayout holding
     * et_tab_input, and there must be at least as many children as params. A parameter counts as
     * required only when its flag equals "1". The loop stops at the first required row whose
     * trimmed EditText text is empty, so text of only spaces fails. Rows whose value sits in
     * tv_tab_input are judged by their EditText alone.
     */
    public boolean validateInputData(LinearLayout containerView, List<CustomParamaterBean> params) {
        boolean flag = true;
        //检验必填
        for (int i = 0; i < params.size(); i++) {
            CustomParamaterBean bean = params.get(i);
            LinearLayout ll = (LinearLayout) containerView.getChildAt(i);
            EditText editText = (EditText) ll.findViewById(R.id.et_tab_input);
            String val = editText.getText().toString().trim();
            //是否必填
            boolean isRequired = "1".equals(bean.getParamaterIsrequired());
            if (isRequired && TextUtils.isEmpty(val)) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Builds one bean per parameter, with the code and name trimmed. A missing row (null child) is
     * skipped without adding a bean, so the result can be shorter than params. Value source: a
     * CurrentOwnerOrgId default takes orgName from preferences, and a CurrentPersonId default
     * reads the EditText. Any other non-empty default, when formStatus is 0, and any empty
     * default, go by widget type: "0" and "1" read the EditText and "3" reads the TextView. Any
     * other type gives "". A non-empty default with formStatus other than 0 always reads the
     * EditText.
     */
    public List<SjsbTableBean> initInputData(int formStatus, boolean isAdd, LinearLayout containerView, List<CustomParamaterBean> params, GovSharePreInterface sharePre) {
        List<SjsbTableBean> tableBeanList = new ArrayList<>();
        for (int i = 0; i < params.size(); i++) {
            CustomParamaterBean bean = params.get(i);
            SjsbTableBean tableBean = new SjsbTableBean();
            tableBean.setParamaterCode(bean.getParamaterCode().trim());
            tableBean.setParamaterName(bean.getParamaterName().trim());
            LinearLayout ll = (LinearLayout) containerView.getChildAt(i);
            if (ll == null) {
                continue;
            }
            EditText editText = (EditText) ll.findViewById(R.id.et_tab_input);
            TextView textView = (TextView) ll.findViewById(R.id.tv_tab_input);
            String val = "";
            String defaultval = bean.getParamaterDefaultval();
            if (!TextUtils.isEmpty(defaultval)) {
                // Each default code is trimmed before comparing, while defaultval is compared as
                // stored, so a stored value with extra spaces matches neither code.
                if (defaultval.equals(EnumDefaultVal.Galsazo_Def_CurrentOwnerOrgId.getCode().trim())) {
                    val = sharePre.getPres("orgName");
                } else if (defaultval.equals(EnumDefaultVal.Galsazo_Def_CurrentPersonId.getCode().trim())) {
                    val = editText.getText().toString().trim();
                } else {
                    if (formStatus == 0) {
                        if (bean.getParamaterWidgettype().equals("1")) {
                            val = editText.getText().toString().trim();
                        } else if (bean.getParamaterWidgettype().equals("3")) {
                            val = textView.getText().toString().trim();
                        } else if (bean.getParamaterWidgettype().equals("0")) {
                            val = editText.getText().toString().trim();
                        }
                    } else {
                        val = editText.getText().toString().trim();
                    }
                }
            } else {
                if (bean.getParamaterWidgettype().equals("1")) {
                    val = editText.getText().toString().trim();
                } else if (bean.getParamaterWidgettype().equals("3")) {
                    val = textView.getText().toString().trim();
                } else if (bean.getParamaterWidgettype().equals("0")) {
                    val = editText.getText().toString().trim();
                }
            }

            tableBean.setParamaterValue(val);
            tableBeanList.add(tableBean);
        }
        return tableBeanList;
    }

    /**
     * Inflates one row per entry of submitParams, in order, and appends it to llSubmitTable. The
     * row's label is the parameter name. Known codes get prefilled text: PUB_TBDW the org name,
     * PUB_TBR the real name, PUB_LXR and PUB_LXDH the mobile number, SBPUB_TBSJ today's date with
     * a date picker. Every row gets a required or optional hint.
     */
    public void initDialogView(LinearLayout llSubmitTable, final GovSharePreInterface sharePre, int dataType, MaterialDialog materialDialog, List<CustomParamaterBean> submitParams) {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (CustomParamaterBean bean : submitParams) {
            // Inflated with a null root, so the item's root layout attributes are not applied
            // against a parent; addView below gives it default layout params.
            LinearLayout tableItem = (LinearLayout) inflater.inflate(R.layout.sjsb_submit_dialog_layout_item, null);
            TextView tvTab = (TextView) tableItem.findViewById(R.id.dialog_tv_tab);
            final EditText etInput = (EditText) tableItem.findViewById(R.id.et_tab_input);
            String paramaterName = bean.getParamaterName();
            String paramaterCode = bean.getParamaterCode();
            tvTab.setText(paramaterName);
            switch (paramaterCode) {
                case "PUB_TBDW":
                    etInput.setText(sharePre.getPres("orgName"));
                    break;
                case "PUB_TBR":
                    etInput.setText(sharePre.getPres("realname"));
                    break;
                case "SBPUB_TBSJ":
                    etInput.setText(GovDateUtil.getDate(new Date()));
                    // Turning off focus stops the keyboard from opening, so a tap reaches the
                    // click listener and opens the date dialog instead.
                    etInput.setFocusable(false);
                    etInput.setFocusableInTouchMode(false);
                    etInput.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog always opens on the current date, not on the date already
                            // shown in the field.
                            Calendar calendar = Calendar.getInstance();
                            DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                    // DatePicker months are zero-based, so 1 is added, and both
                                    // month and day are padded to two digits. Example: month index
                                    // 2 and day 7 give "-03-07" after the year, which is written
                                    // unpadded.
                                    String monthStr = String.valueOf(monthOfYear + 1);
                                    String dayStr = String.valueOf(dayOfMonth);
                                    if (monthStr != null) {
                                        if (monthStr.length() < 2) {
                                            monthStr = "0" + monthStr;
                                        }
                                    }
                                    if (dayStr != null) {
                                        if (dayStr.length() < 2) {
                                            dayStr = "0" + dayStr;
                                        }
                                    }
                                    etInput.setText(year + "-" + monthStr + "-" + dayStr);
                                }
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                            datePickerDialog.show();
                        }
                    });
                    break;
                case "PUB_LXR":
                case "PUB_LXDH":
                    etInput.setText(sharePre.getPres("mobileNumber"));
                    break;
                // The approver field takes focus and gets the same length and decimal limits as
                // other numeric inputs. With no break it falls into default, which only breaks.
                case "SBPUB_SPR":
                    etInput.requestFocus();
                    setEditTextAccuracy(etInput, bean);
                default:
                    break;
            }
            // The flag is trimmed before comparing with "1" here, while validateInputData compares
            // it untrimmed.
            if (bean.getParamaterIsrequired().trim().equals("1")) {
                etInput.setHint("请输入(必填)");
            } else {
                etInput.setHint("请输入(选填)");
            }
            llSubmitTable.addView(tableItem);
        }
    }

    /**
     * A PUB_AREATYPE bean with "-1" is added to the caller's own list before anything else, so
     * each call adds another copy, even when the confirmation is cancelled. The prompt "保存" sends
     * at once; any other prompt asks for confirmation first. Before sending, the first bean whose
     * code is exactly "status" is removed; PUB_STATUS beans are kept. The list is flattened by
     * getHashMapVal and sent as query code 6, so the offline check in queryData applies.
     */
    public void submit(final String prompt, final String invoiceId, final String uploadDataID, final List<SjsbTableBean> tableBeanList) {
        SjsbTableBean areabean = new SjsbTableBean();
        areabean.setParamaterCode("PUB_AREATYPE");
        areabean.setParamaterValue("-1");
        tableBeanList.add(areabean);
        // prompt must not be null, since equals is called on it.
        if (prompt.equals("保存")) {
            // Only the first "status" bean is removed; the break leaves any later ones in the
            // list.
            for (int i = 0; i < tableBeanList.size(); i++) {
                if (tableBeanList.get(i).getParamaterCode().equals("status")) {
                    tableBeanList.remove(i);
                    break;
                }
            }
            // The list listener is null because code 6 answers only through the object listener. A
            // non-null result must be a GmcResult, and status 0 means success.
            queryData(6, invoiceId, getHashMapVal(uploadDataID, tableBeanList),
                    new OnLoadObjectFinishListener() {
                        @Override
                        public void onLoadObjectFinish(Object result) {
                            if (result != null) {
                                GmcResult r = (GmcResult) result;
                                if (r.getStatus() == 0) {
                                    UIUtil.showMsg(context, "保存成功");
                                } else {
                                    UIUtil.showMsg(context, r.getDescribe());
                                }
                            } else {
                                // A null result counts as failure. The success text for this path
                                // is fixed, while the confirmed path builds it from prompt.
                                UIUtil.showMsg(context, prompt + "失败");
                            }
                        }
                    }, null);
        } else {
            // Cancel only dismisses. Confirm dismisses, then removes the "status" bean and sends,
            // so the removal runs when the user confirms and sees any changes made to the list
            // since the dialog opened.
            final NormalDialog normalDialog = new NormalDialog(context);
            normalDialog.show();
            normalDialog.title("温馨提示").content("你即将" + prompt + "数据，是否确定？").btnText("取消", "确定");
            normalDialog.setOnBtnClickL(new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            normalDialog.dismiss();
                        }
                    },
                    new OnBtnClickL() {
                        @Override
                        public void onBtnClick() {
                            normalDialog.dismiss();
                            for (int i = 0; i < tableBeanList.size(); i++) {
                                if (tableBeanList.get(i).getParamaterCode().equals("status")) {
                                    tableBeanList.remove(i);
                                    break;
                                }
                            }
                            queryData(6, invoiceId, getHashMapVal(uploadDataID, tableBeanList),
                                    new OnLoadObjectFinishListener() {
                                        @Override
                                        public void onLoadObjectFinish(Object result) {
                                            if (result != null) {
                                                GmcResult r = (GmcResult) result;
                                                if (r.getStatus() == 0) {
                                                    UIUtil.showMsg(context, prompt + "成功");
                                                } else {
                                                    UIUtil.showMsg(context, r.getDescribe());
                                                }
                                            } else {
                                                UIUtil.showMsg(context, prompt + "失败");
                                            }
                                        }
                                    }, null);
                        }
                    }
            );
        }
    }

    /**
     * Each hidden parameter becomes a bean whose value depends on its trimmed default code.
     * DataFrom gives "1", DataPeriod gives canUserDate and CurrentOrgAreaCode gives orgAreaCode.
     * Failing those, the code SBPUB_REJECTRESON gives "-1" and anything else gives "". Default
     * codes are tested before the reject-reason code, so a reject-reason parameter with a matching
     * default gets the default's value. Null or empty input returns an empty list.
     */
    public List<SjsbTableBean> initNodisplayParams(List<CustomParamaterBean> noDisplayParams, String canUserDate, String orgAreaCode) {
        List<SjsbTableBean> list = new ArrayList<>();
        if (noDisplayParams != null && noDisplayParams.size() > 0) {
            for (CustomParamaterBean bean : noDisplayParams) {
                String defVal = bean.getParamaterDefaultval().trim();
                String value = "";
                if (defVal.equals(EnumDefaultVal.Galsazo_Def_DataFrom.getCode().trim())) { //数据来源  1：手工录入 0：接口 2：xlsx导入
                    value = String.valueOf(1);
                } else if (defVal.equals(EnumDefaultVal.Galsazo_Def_DataPeriod.getCode().trim())) { //合并期间
                    value = canUserDate;
                } else if (defVal.equals(EnumDefaultVal.Galsazo_Def_CurrentOrgAreaCode.getCode().trim())) { //单位所属区划
                    value = orgAreaCode;
                } else if ("SBPUB_REJECTRESON".equals(bean.getParamaterCode())) { //驳回原因
                    value = "-1";
                } else {
                    value = "";
                }
                SjsbTableBean tableBean = new SjsbTableBean();
                tableBean.setParamaterName(bean.getParamaterName());
                tableBean.setParamaterCode(bean.getParamaterCode());
                tableBean.setParamaterValue(value);
                list.add(tableBean);
            }
        }
        return list;
    }

    /**
     * Same rules as initNodisplayParams, plus two checks placed before the reject-reason check.
     * SBPUB_SJR takes the real name from a new preference reader on the context, and SBPUB_SJSJ
     * takes the current time with seconds. The time is read separately for each matching bean as
     * the loop reaches it.
     */
    public List<SjsbTableBean> initSJNodisplayParams(List<CustomParamaterBean> noDisplayParams, String canUserDate, String orgAreaCode) {
        List<SjsbTableBean> list = new ArrayList<>();
        if (noDisplayParams != null && noDisplayParams.size() > 0) {
            for (CustomParamaterBean bean : noDisplayParams) {
                String defVal = bean.getParamaterDefaultval().trim();
                String value = "";
                if (defVal.equals(EnumDefaultVal.Galsazo_Def_DataFrom.getCode().trim())) { //数据来源  1：手工录入 0：接口 2：xlsx导入
                    value = String.valueOf(1);
                } else if (defVal.equals(EnumDefaultVal.Galsazo_Def_DataPeriod.getCode().trim())) { //合并期间
                    value = canUserDate;
                } else if (defVal.equals(EnumDefaultVal.Galsazo_Def_CurrentOrgAreaCode.getCode().trim())) { //单位所属区划
                    value = orgAreaCode;
                } else if ("SBPUB_SJR".equals(bean.getParamaterCode())) {
                    GovSharePreInterface sharePre = new GovSharePreInterface(context);
                    value = sharePre.getPres("realname");
                } else if ("SBPUB_SJSJ".equals(bean.getParamaterCode())) {
                    value = GovDateUtil.getDateWithSeconds(new Date());
                } else if ("SBPUB_REJECTRESON".equals(bean.getParamaterCode())) { //驳回原因
                    value = "-1";
                } else {
                    value = "";
                }
                SjsbTableBean tableBean = new SjsbTableBean();
                tableBean.setParamaterName(bean.getParamaterName());
                tableBean.setParamaterCode(bean.getParamaterCode());
                tableBean.setParamaterValue(value);
                list.add(tableBean);
            }
        }
        return list;
    }

    /**
     * Appends two beans to the caller's list, each built from the key, an empty string and the
     * value. String.valueOf turns a missing or null map entry into the text "null". For PUB_STATUS
     * that text is sent as is; for id it is replaced with "".
     */
    public void initSJNoDisParams(List<SjsbTableBean> list, HashMap<String, Object> maps, GovSharePreInterface sharePre) {
        list.add(new SjsbTableBean("PUB_STATUS", "", String.valueOf(maps.get("PUB_STATUS"))));
        String id = String.valueOf(maps.get("id"));
        if (id == null || "null".equals(id)) {
            id = "";
        }
        list.add(new SjsbTableBean("id", "", id));
    }

    /**
     * With a non-empty typeParamater list the bean carries PUB_STATUS with type as text (type 1
     * gives "1"). Otherwise an empty bean is returned, never null, so callers still get an object
     * with nothing set.
     */
    public SjsbTableBean initDataType(int type, List<CustomParamaterBean> typeParamater) {
        SjsbTableBean bean = new SjsbTableBean();
        if (typeParamater != null && typeParamater.size() > 0) {
            bean.setParamaterCode("PUB_STATUS");
            bean.setParamaterName("状态");
            bean.setParamaterValue(String.valueOf(type));
        }
        return bean;
    }

    /**
     * Adds the area type to the caller's list. submit also adds PUB_AREATYPE "-1", so both run
     * means two beans with one code. In getHashMapVal the later put wins, so the map sends "-1".
     */
    public void initAreaType(List<SjsbTableBean> tableBeanList, String areaType) {
        SjsbTableBean areabean = new SjsbTableBean();
        areabean.setParamaterCode("PUB_AREATYPE");
        areabean.setParamaterValue(areaType);
        tableBeanList.add(areabean);
    }

    /**
     * A LinkedHashMap keeps insertion order: "id" first when uploadDataID is non-empty, then each
     * bean in list order. A repeated code keeps its first position but takes the last value, so an
     * "id" bean in the list overrides uploadDataID.
     */
    public HashMap<String, Object> getHashMapVal(String uploadDataID, List<SjsbTableBean> tableBeanList) {
        HashMap<String, Object> map = new LinkedHashMap<>();
        if (!TextUtils.isEmpty(uploadDataID)) {
            map.put("id", uploadDataID);
        }
        for (SjsbTableBean bean : tableBeanList) {
            map.put(bean.getParamaterCode(), bean.getParamaterValue());
        }
        return map;
    }

    /**
     * Exit always dismisses the dialog. The submit button runs only the caller's listener, which
     * has to dismiss the dialog itself if that is needed.
     */
    public void initSubmitBtns(View layout, final MaterialDialog materialDialog, View.OnClickListener listener) {
        Button btnExit = (Button) layout.findViewById(R.id.dialog_btn_exit);
        Button btnSubmit = (Button) layout.findViewById(R.id.dialog_btn_submit);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(listener);
    }

    /**
     * 动态设置ImageView的width和height
     *
     * @param img
     * @param val
     */
    public static void setWidthAndHeight(ImageView img, int val) {
        // The same value is written to both width and height, and the params are set again so the
        // view requests a new layout with the changed size.
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        lp.width = val;
        lp.height = val;
        img.setLayoutParams(lp);
    }

    /**
     * Matching is case-sensitive and exact, and some codes are lowercase ("zwdt", "oa_glyzq",
     * "zyxxbs"). An unknown code returns 0, which is not a valid drawable id. A null code throws
     * NullPointerException in the string switch.
     */
    public static int getImgRes(String code) {
        int imgResId = 0;
        switch (code) {
            case "GRBG":
                imgResId = R.drawable.btn_grbg_home;
                break;
            case "GZTZ":
                imgResId = R.drawable.btn_gztz_home;
                break;
            case "WDXXFK":
                imgResId = R.drawable.btn_wdxxfk_home;
                break;
            case "XTBG":
                imgResId = R.drawable.btn_xtbg_home;
                break;
            case "TZGL":
                imgResId = R.drawable.btn_tzgl_home;
                break;
            case "zwdt":
                imgResId = R.drawable.btn_zwdt_home;
                break;
            case "NBDX":
                imgResId = R.drawable.btn_nbdx_home;
                break;
            case "XXFK":
                imgResId = R.drawable.btn_xxfk_home;
                break;
            case "OA_ZQGL":
                imgResId = R.drawable.btn_zqgl_home;
                break;
            case "oa_glyzq":
                imgResId = R.drawable.btn_glyzq_home;
                break;
            case "OA_XTGLYTXL":
                imgResId = R.drawable.btn_glytxl_home;
                break;
            case "YJDD":
                imgResId = R.drawable.btn_yjdd_home;
                break;
            case "XXTZ":
                imgResId = R.drawable.btn_xxtz_home;
                break;
            case "ZYXXFB":
                imgResId = R.drawable.btn_zyxxfb_home;
                break;
            case "ZYZGL":
                imgResId = R.drawable.btn_zyzgl_home;
                break;
            case "ZYZCX":
                imgResId = R.drawable.btn_zyzcx_home;
                break;
            case "ZYZLR":
                imgResId = R.drawable.btn_zyzlr_home;
                break;
            case "ZYZTJ":
                imgResId = R.drawable.btn_zyztj_home;
                break;
            case "zyxxbs":
                imgResId = R.drawable.btn_zyxxbs_home;
                break;
            case "SJCX":
                imgResId = R.drawable.btn_sjcx_home;
                break;
            case "SJTB":
                imgResId = R.drawable.btn_sjtb_home;
                break;
            case "SJBS":
                imgResId = R.drawable.btn_sjsb_home;
                break;
            case "MORE":
                imgResId = R.drawable.btn_all_home;
                break;
            default:
                break;
        }
        return imgResId;
    }

    /**
     * Maps a menu code to an explicit activity and passes title as an extra. SJCX and SJTB open
     * the same statistics screen and are told apart by the "from" extra. "zwdt" shows a notice and
     * returns. Any other code returns without starting anything, including codes that getImgRes
     * gives icons for, such as GRBG, XTBG, OA_ZQGL, YJDD, ZYZGL, zyxxbs and MORE.
     */
    public static void toNext(Context mContext, String code, String title) {
        Intent intent = new Intent();

        // code must not be null, since equals is called on it.
        if (code.equals("GZTZ")) {
            intent.setClass(mContext, YWTZActivity.class);
        } else if (code.equals("WDXXFK")) {
            intent.setClass(mContext, MyFeedBackActivity.class);
        } else if (code.equals("TZGL")) {
            intent.setClass(mContext, NotificationManagerActivity.class);
        } else if (code.equals("NBDX")) {
            intent.setClass(mContext, NBDXActivity.class);
        } else if (code.equals("zwdt")) {
            UIUtil.showMsg(mContext, "该功能正在开发中。。。");
            return;
        } else if (code.equals("ZYZTJ")) {
            intent.setClass(mContext, ZyztjActivity.class);
        } else if (code.equals("XXFK")) {
            intent.setClass(mContext, FeedBackActivity.class);
        } else if (code.equals("XXTZ")) {
            intent.setClass(mContext, AddNotificationActivity.class);
        } else if (code.equals("ZYXXFB")) {
            intent.setClass(mContext, PostAgriOperateActivity.class);
        } else if (code.equals("ZYZCX")) {
            intent.setClass(mContext, ZyzcxActivity.class);
        } else if (code.equals("ZYZLR")) {
            intent.setClass(mContext, ZyzlrActivity.class);
        } else if (code.equals("SJBS")) {
            intent.setClass(mContext, DataUploadActivity.class);
        } else if (code.equals("SJCX")) {
            intent.setClass(mContext, StatisticalAnalysisActivity.class);
            intent.putExtra("from", "SJCX");
        } else if (code.equals("SJTB")) {
            intent.setClass(mContext, StatisticalAnalysisActivity.class);
            intent.putExtra("from", "SJTB");
        } else if (code.equals("oa_glyzq")) {
            intent.setClass(mContext, AdminSectionActivity.class);
        } else if (code.equals("OA_XTGLYTXL")) {
            intent.setClass(mContext, ManagerListActivity.class);
        } else {
            return;
        }
        // Every branch that reaches here has set a target class, so the title extra goes to each
        // launched screen.
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }
}
