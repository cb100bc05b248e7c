package com.dordanix.galsazo.government.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;

/**
 * Shown on the first start: the guide picture and a button that records the first start (pref
 * isFirstCome) and goes on to the login screen.
 */
public class GuidePageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float density = getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.WHITE);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(R.drawable.galsazo_welcome);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        Button start = new Button(this);
        start.setText("立即体验");
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (48 * density);
        root.addView(start, lp);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GovSharePreInterface(GuidePageActivity.this).putPres("isFirstCome", "1");
                startActivity(new Intent(GuidePageActivity.this, LoginActivity.class));
                finish();
            }
        });
        setContentView(root);
    }
}
