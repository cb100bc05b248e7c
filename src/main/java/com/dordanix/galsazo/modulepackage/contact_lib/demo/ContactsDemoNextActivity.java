/*
 * Demo screen that reads the versionFlag extra and uses it to choose the title bar style. It
 * builds a fixed list of sample contacts and shows them in a ViewPager through TabAdapter.
 * onCreate reads verFlag before initTitleBar and initUI because both use it. initData runs before
 * initUI so the adapter gets a filled list.
 */
package com.dordanix.galsazo.modulepackage.contact_lib.demo;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.contact_lib.adapter.TabAdapter;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ClzHolder;
import com.dordanix.galsazo.modulepackage.contact_lib.bean.ContactsBean;
import com.dordanix.galsazo.modulepackage.contact_lib.ui.BaseFragmentActivity;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class ContactsDemoNextActivity extends BaseFragmentActivity{

    private String verFlag;

    private List<ContactsBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_contacts_demo_next);

        // getStringExtra returns null when the extra is absent, and initTitleBar would then throw
        // on verFlag.equals. ContactsDemoActivity always supplies a string, though it may be
        // empty.
        verFlag = getIntent().getStringExtra("versionFlag");

        initTitleBar();

        initData();

        initUI();

    }

    private void initTitleBar() {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titleBar);

        String title;
        int resImg;
        // Only "M" gets the government title and blue back icon. Any other flag, including "",
        // gets the enterprise title and green icon. Only in that case are the AddYYDActivity and
        // AddZYDActivity classes stored in the ClzHolder instance.
        if(verFlag.equals("M")) {
            title = "通讯录-政务版";
            resImg = R.drawable.title_back_blue;

        } else {
            title = "通讯录-企业版";
            resImg = R.drawable.title_back_green;

            ClzHolder.getInstance().setClz_Reserve(AddYYDActivity.class);
            ClzHolder.getInstance().setClz_WorkSheet(AddZYDActivity.class);
        }
        titleBar.setTitle(title);
        titleBar.setLeftImage(resImg);
        //设置Title 左边按钮的监听
        titleBar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the previous one.
                finish();
            }
        });

    }

    private void initData() {

        // Builds eleven hard-coded sample contacts; every entry has the same second, fourth and
        // fifth arguments.
        list = new ArrayList<>();
        list.add(new ContactsBean("马斯一", "12345678900", "0" ,"河南省", "职务B"));
        list.add(new ContactsBean("马斯而", "12345678900", "9" ,"河南省", "职务B"));
        list.add(new ContactsBean("马斯伞", "12345678900", "8" ,"河南省", "职务B"));
        list.add(new ContactsBean("马斯思", "12345678900", "7" ,"河南省", "职务B"));
        list.add(new ContactsBean("马斯舞", "12345678900", "6" ,"河南省", "职务B"));
        list.add(new ContactsBean("张令d", "12345678900", "5" ,"河南省", "职务B"));
        list.add(new ContactsBean("张一d", "12345678900", "3" ,"河南省", "职务B"));
        list.add(new ContactsBean("张而d", "12345678900", "6" ,"河南省", "职务B"));
        list.add(new ContactsBean("张散d", "12345678900", "9" ,"河南省", "职务B"));
        list.add(new ContactsBean("张斯d", "12345678900", "8" ,"河南省", "职务B"));
        list.add(new ContactsBean("张五d", "12345678900", "7" ,"河南省", "职务B"));
    }

    private void initUI() {
        ViewPager mViewPager = (ViewPager) findViewById(R.id.view_pager);

        // With "M" the adapter shows one page; otherwise it shows one page per Constants.TITLES
        // entry. Every page is a StaffFragment over this same list.
        TabAdapter fragPagerAdapter = new TabAdapter(getSupportFragmentManager(), verFlag, list);
        mViewPager.setAdapter(fragPagerAdapter);

    }
}
