package com.dordanix.galsazo.modulepackage;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.cyvonia.bean.AreaBean;

/**
 * The module's home screen after the first area choice (XzqhActivityNewSdk, "from" = "fromHome"):
 * shows the area handed over in "xzqh".
 */
public class MainActivity2 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AreaBean xzqh = (AreaBean) getIntent().getSerializableExtra("xzqh");
        TextView tv = new TextView(this);
        tv.setPadding(32, 32, 32, 32);
        tv.setTextSize(18);
        if (xzqh == null) {
            tv.setText("未选择区域");
        } else {
            tv.setText("当前区域：" + (TextUtils.isEmpty(xzqh.getFullName()) ? xzqh.getAreaName() : xzqh.getFullName()));
        }
        setContentView(tv);
    }
}
