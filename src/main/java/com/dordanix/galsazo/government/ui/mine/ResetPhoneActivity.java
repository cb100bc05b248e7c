/*
 * Shows the stored mobile number and, when the reset button is pressed, opens
 * ResetPhoneNextActivity and closes itself. onCreate binds the views and wires the title bar's
 * back action to finish(). It then reads the number from GovSharePreInterface under
 * "mobileNumber", the same key ResetPhoneNextActivity writes after a successful change.
 */
package com.dordanix.galsazo.government.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

public class ResetPhoneActivity extends Activity {
    // 手机号码
    @BindView(R.id.current_phone)
    TextView currentPhone;
    @BindView(R.id.btnResetPhone)
    Button btnResetPhone;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    private GovSharePreInterface sharePre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_phone);
        // Must follow setContentView, because binding looks up the ids in the layout just set.
        ButterKnife.bind(this);

        titleBar.setLeftImage(R.drawable.title_back_blue);
        titleBar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sharePre = new GovSharePreInterface(this);
        currentPhone.setText(sharePre.getPres("mobileNumber"));
    }

    @OnClick(R.id.btnResetPhone)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnResetPhone:
                Intent intent = new Intent();
                // No "from" extra is added, so the next screen takes its default of 1 and runs the
                // phone-change flow, not the password reset.
                intent.setClass(ResetPhoneActivity.this, ResetPhoneNextActivity.class);
                startActivity(intent);
                // finish() removes this screen from the back stack, so leaving the next screen
                // does not return here.
                finish();
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume below so StatService sees every resume matched by a pause.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }
}
