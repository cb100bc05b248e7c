/*
 * Lists the locally stored data-entry schemes that belong to the cross-district group and opens
 * SjsbNextActivity for the one tapped. initParms binds the views and creates empty lists, and
 * initView sets the title bar. initData loads all schemes with GovDbUtil.querySchemeFromLocal,
 * filters them by item code into schemeBeenList via isShow, then inflates one clickable row per
 * remaining scheme into crossDistrictTable. isShow must run before initItemView, because rows are
 * built only from the filtered list.
 */
package com.dordanix.galsazo.government.ui.find.sjsb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.db.bean.SjsbSchemeBean;
import com.dordanix.galsazo.government.ui.GovBaseActivity;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.government.util.GovViewUtil;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class CrossDistrictActivity extends GovBaseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.cross_district_table)
    LinearLayout crossDistrictTable;

    private Context context;
    private GovViewUtil viewUtil;
    /**
     * Holds every scheme read from the local database; initData replaces this list wholesale.
     */
    private List<SjsbSchemeBean> dataSourceList;
    /**
     * The filtered subset that initItemView turns into rows. isShow appends without clearing, so
     * this list relies on starting empty from initParms.
     */
    private List<SjsbSchemeBean> schemeBeenList;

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cross_district;
    }

    @Override
    public void initParms(Bundle parms) {
        ButterKnife.bind(this);
        context = this;
        // viewUtil is created here because initView uses it to set the title.
        viewUtil = new GovViewUtil(context, titleBar);
        dataSourceList = new ArrayList<>();
        schemeBeenList = new ArrayList<>();
    }

    @Override
    public void initData() {
        // A null result from the query is tolerated, because isShow then adds nothing and no rows
        // are built.
        dataSourceList = GovDbUtil.querySchemeFromLocal(context);

        isShow();

        initItemView();
    }

    @Override
    public void initView() {
        //init title
        viewUtil.initTitleBar("跨区", null, null);
    }



    private void initItemView() {
        if (schemeBeenList != null && schemeBeenList.size() > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            for (SjsbSchemeBean bean : schemeBeenList) {
                // A scheme that passes the code filter still gets no row unless
                // getIsMainBodyAvailable() returns exactly 1.
                if (bean.getIsMainBodyAvailable() == 1) {
                    LinearLayout layout = (LinearLayout) inflater.inflate(R.layout
                            .cross_district_table_item, null);
                    RelativeLayout item = (RelativeLayout) layout.findViewById(R.id
                            .cross_district_table_item);
                    ImageView imageView = (ImageView) layout.findViewById(R.id
                            .cross_district_table_item_icon);
                    TextView textView = (TextView) layout.findViewById(R.id
                            .cross_district_table_item_text);
                    imageView.setImageResource(bean.getImgResId());
                    textView.setText(bean.getItemName().trim());
                    item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(CrossDistrictActivity.this,
                                    SjsbNextActivity.class);
                            // Each listener captures its own loop bean, so a tapped row opens
                            // SjsbNextActivity with that row's scheme under the "SjsbSchemeBean"
                            // extra.
                            intent.putExtra("SjsbSchemeBean", bean);
                            startActivity(intent);
                        }
                    });
                    crossDistrictTable.addView(layout);
                }
            }
        }
    }

    // keeps only the cross-district scheme items
    private void isShow() {
        if (dataSourceList != null && dataSourceList.size() > 0) {
            for (SjsbSchemeBean bean : dataSourceList) {
                String itemCode = bean.getItemCode();
                // The three item codes are compared exactly, without trimming, and any other code
                // is dropped. Kept beans stay in the order the database returned them.
                if (itemCode.equals("10050000")) {
                    schemeBeenList.add(bean);
                } else if (itemCode.equals("10060000")) {
                    schemeBeenList.add(bean);
                } else if (itemCode.equals("10070000")) {
                    schemeBeenList.add(bean);
                }
            }
        }
    }
}
