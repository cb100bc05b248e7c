/*
 * Shows four checkbox rows and returns the ticked ones to the caller as two comma-prefixed strings
 * of keys and labels. Every tick or untick goes through onClick to isCheck. isCheck keeps the list
 * maps in tick order, with one single-entry map per ticked row holding its fixed key from 1 to 4
 * and the text of that row's TextView. maps is saved in onSaveInstanceState and restored in
 * onCreate, so selections survive recreation. The title bar's right button turns maps into the
 * objCodes and objNames extras and finishes with RESULT_OK.
 */
package com.dordanix.galsazo.government.ui.find.yjdd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ObjSelectActivity extends Activity {
    @BindView(R.id.tv_njs)
    TextView tvNjs;
    @BindView(R.id.tv_njz)
    TextView tvNjz;
    @BindView(R.id.tv_hzs)
    TextView tvHzs;
    @BindView(R.id.tv_nh)
    TextView tvNh;
    @BindView(R.id.cb_njs)
    CheckBox cbNjs;
    @BindView(R.id.cb_njz)
    CheckBox cbNjz;
    @BindView(R.id.cb_hzs)
    CheckBox cbHzs;
    @BindView(R.id.cb_nh)
    CheckBox cbNh;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    private Context context;
    /**
     * Rebuilt from scratch on each confirm, so repeated confirms never accumulate old entries.
     */
    private StringBuffer objCodes;
    private StringBuffer objNames;
    /**
     * Ordered by when each box was ticked, not by row; ticking rows 3 then 1 later yields ",3,1".
     */
    private List<HashMap<Integer, String >> maps = new ArrayList<>();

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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A copy is stored as ArrayList so the value put into the Bundle is Serializable.
        outState.putSerializable("maps", new ArrayList<>(maps));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restore happens before setContentView and bind, so the restored list is already in
        // place when the checkbox listeners are attached.
        if (savedInstanceState != null && savedInstanceState.getSerializable("maps") != null) {
            maps = (List<HashMap<Integer, String>>) savedInstanceState.getSerializable("maps");
        }
        setContentView(R.layout.activity_obj_select);
        ButterKnife.bind(this);
        context = this;

        initTitleBar();
    }

    private void initTitleBar() {
        titleBar.setTitle("选择对象");
        titleBar.setLeftImage(R.drawable.title_back_blue);
        titleBar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObjSelectActivity.this.finish();
            }
        });

        titleBar.setRightText("确定");
        final TextView tv = titleBar.getRightTextView();
        tv.setTextColor(context.getResources().getColor(R.color.white));
        tv.setBackgroundResource(R.drawable.bg_submit);
        tv.setPadding(25, 15, 25, 15);
        titleBar.setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked, the activity stays open and shows a message instead of
                // returning an empty result.
                if (maps.size() > 0) {
                    objCodes = new StringBuffer();
                    objNames = new StringBuffer();
                    // Each entry is prefixed with a comma, so rows 1 and 3 become ",1,3" and their
                    // labels likewise; the receiver strips the first character.
                    for (int i = 0; i < maps.size(); i++) {
                        HashMap<Integer, String> map = maps.get(i);
                        Set<Map.Entry<Integer, String>> entrys = map.entrySet();
                        for (Map.Entry entry : entrys) {
                            objCodes.append("," + entry.getKey());
                            objNames.append("," + entry.getValue());
                        }
                    }
                    Intent intent = new Intent(context, AddNotificationActivity.class);
                    intent.putExtra("objCodes", objCodes.toString());
                    intent.putExtra("objNames", objNames.toString());
                    setResult(RESULT_OK, intent);
                    ObjSelectActivity.this.finish();
                } else {
                    UIUtil.showMsg(context, "请选择对象");
                }
            }
        });
    }

    /**
     * Reads isChecked after the click has toggled the box, so the value is the new state, and
     * passes that row's fixed key and label view.
     */
    @OnClick({R.id.cb_njs, R.id.cb_njz, R.id.cb_hzs, R.id.cb_nh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_njs:
                isCheck(cbNjs.isChecked(), 1, tvNjs);
                break;
            case R.id.cb_njz:
                isCheck(cbNjz.isChecked(), 2, tvNjz);
                break;
            case R.id.cb_hzs:
                isCheck(cbHzs.isChecked(), 3, tvHzs);
                break;
            case R.id.cb_nh:
                isCheck(cbNh.isChecked(), 4, tvNh);
                break;
        }
    }

    /**
     * A tick appends a fresh single-key map. An untick removes the first map holding that key and
     * leaves the order of the others unchanged.
     */
    private void isCheck(boolean isCheck, int key, TextView tv) {
        if (isCheck) {
            HashMap<Integer, String> map = new HashMap<>();
            map.put(key, tv.getText().toString());
            maps.add(map);
        } else {
            // Remove the entry holding this key, wherever it sits in the list
            Iterator<HashMap<Integer, String>> it = maps.iterator();
            while (it.hasNext()) {
                if (it.next().containsKey(key)) {
                    it.remove();
                    break;
                }
            }
        }
    }
}
