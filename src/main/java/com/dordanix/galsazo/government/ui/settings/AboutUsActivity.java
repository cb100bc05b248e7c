/*
 * Shows the app's About screen with the installed version, a label built from the version's
 * bracketed part, and a hotline row that starts a dial prompt. The base activity's hooks bind the
 * views and load the hotline text (initParms) before initView reads them, and StatService is
 * paused and resumed with the screen.
 */
package com.dordanix.galsazo.government.ui.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.base.UIUtil;
import com.dordanix.galsazo.modulepackage.util.Config;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class AboutUsActivity extends GovBaseActivity {

    private Context context;
    private String strHotline;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @BindView(R.id.hotLine)
    LinearLayout hotLine;

    @BindView(R.id.tv_zxdt)
    TextView tv_zxdt;

    @BindView(R.id.titleBar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initParms(Bundle parms) {
        ButterKnife.bind(this);
        // The click listener and GovViewUtil both use this stored context, so it must be set
        // before initView runs.
        this.context = this;

        strHotline = getResources().getString(R.string.hotlineText_new);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        new GovViewUtil(context, titleBar).initTitleBar("关于我们", null, null);
        // The version name must contain "(" and ")": for "ver1.2(b7)" the "ver" prefix is swapped
        // for the label, the version line shows it, and the second label takes "b7" from between
        // the brackets.
        String version = Config.getVerName(context, "com.dordanix.galsazo.government")
                .replace("ver", "版本号").replace("build:", "");
        tvVersion.setText("版本：" + version);
        String zxdtStr = version.substring(version.indexOf("(") + 1, version.indexOf(")")) + "升级最新版本";
        tv_zxdt.setText(zxdtStr);

        hotLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dashes are stripped so the dialer gets only digits; the field is overwritten, so
                // later clicks find nothing left to strip.
                strHotline = strHotline.replace("-", "");
                UIUtil.tryToDial(context, strHotline,
                        "尊敬的用户，正在为您接通农机直通车客服热线:", ",是否继续？");

            }
        });
    }

    @Override
    public void initData() {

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
}
