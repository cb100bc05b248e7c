/*
 * Shows an input form for annual values and hands the entered rows back to the activity that
 * opened it. initParms binds views and reads the extras "title", "paramaters" (the row
 * definitions) and "value" (earlier values keyed by parameter code). initView then titles the
 * screen, builds one row per parameter in llTable and wires the save button. Pressing save gathers
 * the rows through GovViewUtil.initInputData, returns the list under "input" with RESULT_OK and
 * finishes. viewUtil and the extras are set in initParms, so that method has to run before
 * initView.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.bean.SjsbTableBean;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.db.bean.CustomParamaterBean;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AnnualNextActivity extends GovBaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.ll_table)
    LinearLayout llTable;
    @BindView(R.id.btn_save)
    Button btnSave;
    //context
    private Context context;
    private List<CustomParamaterBean> params;
    private String title;
    private HashMap<String, Object> dataMap;
    private GovViewUtil viewUtil;
    private GovSharePreInterface sharePre;
    private List<SjsbTableBean> tableBeanList;

    @Override
    public void onPause() {
        super.onPause();
        // This is paired with StatService.onResume below, so the statistics service sees each
        // visit to this page start and end.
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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Tapping an area that no view consumes hides the soft keyboard. With nothing focused
        // there is no window token to use, so the event is reported as unhandled.
        InputMethodManager imm = (InputMethodManager) getSystemService
                (Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            return false;
        }
        return imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    @Override
    public void initParms(Bundle parms) {
        ButterKnife.bind(this);
        context = this;
        sharePre = new GovSharePreInterface(context);
        //init viewUtil
        viewUtil = new GovViewUtil(context, titleBar);

        title = getIntent().getStringExtra("title");
        // These casts are unchecked, so the caller must put a List<CustomParamaterBean> under
        // "paramaters" and a HashMap under "value". Either extra may be absent and leave its field
        // null, which initView and initTable check.
        params = (List<CustomParamaterBean>) getIntent().getSerializableExtra("paramaters");
        dataMap = (HashMap<String, Object>) getIntent().getSerializableExtra("value");
        // The click handler clears and refills this same list rather than replacing it.
        tableBeanList = new ArrayList<>();

    }

    @Override
    public int getLayoutId() {
        return R.layout.sjsb_annual_next_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        //init title
        if (!TextUtils.isEmpty(title)) {
            // The caller's title is shown after a fixed "全年-" prefix; with an empty or missing
            // title, no title is set here.
            viewUtil.initTitleBar("全年-" + title, null, null);
        }
        // With no parameter definitions the table stays empty, but the save button is still wired.
        if (params != null && params.size() > 0) {
            initTable();
        }
        initBtn();

    }

    private void initTable() {
        // Rows are appended in params order, so row i in llTable matches params.get(i); the two
        // are passed together to initInputData on save.
        llTable.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < params.size(); i++) {
            CustomParamaterBean bean = params.get(i);
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout
                    .sjsb_next_layout_item, null);
            TextView tvTab = (TextView) layout.findViewById(R.id.tv_tab_left);
            TextView tvUnit = (TextView) layout.findViewById(R.id.tv_tab_unit);
            EditText etInput = (EditText) layout.findViewById(R.id.et_tab_input);
            TextView tvInput = (TextView) layout.findViewById(R.id.tv_tab_input);

            String paramaterName = bean.getParamaterName().trim();
            String paramaterCode = bean.getParamaterCode().trim();
            tvTab.setText(paramaterName);
            // Every row gets the same fixed unit label, so the numeric-input check further down
            // always applies.
            tvUnit.setText("（万亩）");

            String widgetType = bean.getParamaterWidgettype().trim();
            if (!TextUtils.isEmpty(widgetType)) {
                // For widget type "1", the hint marks the field required when the required flag is
                // "1" and optional otherwise. Any type other than "1" or "3" keeps the layout's
                // own visibility for both views.
                if (widgetType.equals("1")) {
                    etInput.setVisibility(View.VISIBLE);
                    tvInput.setVisibility(View.GONE);
                    if (bean.getParamaterIsrequired().trim().equals("1")) {
                        etInput.setHint("请输入(必填)");
                    } else {
                        etInput.setHint("请输入(选填)");
                    }
                } else if (widgetType.equals("3")) {// 如果是3类型判断widget类型;若果是文本输入框，等于"3"则弹出日历框，否则默认是EditText
                    etInput.setVisibility(View.GONE);
                    tvInput.setVisibility(View.VISIBLE);
                    tvInput.setHint("请选择日期");
                    tvInput.setClickable(true);
                    viewUtil.setTextClickListener(tvInput);
                }
            }

            //set input type 数字
            if (!TextUtils.isEmpty(tvUnit.getText())) {
                // Because the unit text is never empty here, each EditText starts as numeric input
                // before setEditTextAccuracy is applied for its bean.
                etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            //edittext设置输入小数精度
            viewUtil.setEditTextAccuracy(etInput, bean);
            // Every map entry is scanned for each row, and an entry whose trimmed key equals the
            // row's code fills the field. The value is parsed through its string form: 12.5
            // becomes "12.5" and is shown, while 0 or a negative number leaves the field blank. A
            // value that is not numeric text, including null (which becomes "null"), throws
            // NumberFormatException.
            if (dataMap != null) {
                Iterator it = dataMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (paramaterCode.equals(((String) entry.getKey()).trim())) {
                        double value = Double.parseDouble(entry.getValue() + "");
                        if (value > 0) {
                            etInput.setText(String.valueOf(entry.getValue()));
                        }
                    }
                }
            }

            // A prefilled field selects all its text on focus, so typing replaces the old value
            // instead of appending to it.
            if (!TextUtils.isEmpty(etInput.getText().toString().trim())) {
                etInput.setSelectAllOnFocus(true);
            }

            // Only the first row asks for focus, which puts the cursor at the top of the form.
            if (i == 0) {
                etInput.requestFocus();
            }
            llTable.addView(layout);

        }
    }

    private void initBtn() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before addAll stops repeated presses from stacking earlier results in
                // the list.
                tableBeanList.clear();
                tableBeanList.addAll(viewUtil.initInputData(0, true, llTable, params, sharePre));
                // setResult has to happen before finish() so that the caller receives RESULT_OK
                // with the data.
                returnInputData();
                finish();
            }
        });
    }

    private void returnInputData() {
        // setResult delivers this Intent to whichever activity started this one for a result, so
        // the component set here does not route it. The Serializable cast holds because
        // tableBeanList is the ArrayList made in initParms.
        Intent intent = new Intent(this, AnnualActivity.class);
        intent.putExtra("input", (Serializable) tableBeanList);
        setResult(RESULT_OK, intent);
    }

}
