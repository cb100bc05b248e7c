/*
 * Shows one swipeable weather page for each saved city plus one more, with a row of dot indicators
 * under the pages and a title bar that opens the city-management screen. onCreate runs four init
 * steps in a fixed order. The InBean and the preferences wrapper are read first, because the
 * title-bar colours depend on the InBean's app value and the page count comes from preferences.
 * The pager adapter builds each page from its position alone, while fragmentList only fixes how
 * many pages there are. Selecting a page repaints the dots, and the adapter keeps the visible page
 * index in the static currenttab.
 */
package com.dordanix.galsazo.modulepackage.weather.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dordanix.galsazo.modulepackage.R;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.findFarmWork.bean.InBean;
import com.dordanix.galsazo.modulepackage.weather.bean.WeatherBean;
import com.dordanix.galsazo.modulepackage.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气查询
 */
public class FindWeatherActivity extends FragmentActivity {

    ViewPager mViewPager;
    // 页卡内容
    List<Fragment> fragmentList;
    // 指示图标
    private ImageView imageView;
    // 圆点集合
    private ImageView[] imageViews;
    // 标题栏
    private TitleBar titlebar;
    // 圆点布局
    private ViewGroup group;
    // 跳转过来的对象
    private InBean inBean;
    /**
     * Chooses the title bar's colour set in initTitle; 1, 2 and 3 are the handled values.
     */
    private int whitchApp;
    /**
     * Index of the page the pager last showed, rewritten in finishUpdate; -1 until the first
     * update and shared by every instance.
     */
    public static int currenttab = -1;
    private OptsharepreInterface share;

    // LBS解析出来的天气数据
    public static WeatherBean lbsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_activity);

        doinit();
    }

    /**
     * 初始化
     */
    private void doinit() {
        // 初始化参数
        this.initParam();
        // 初始化标题
        this.initTitle();
        // 初始化控件
        this.initWidget();
        // 初始化界面信息
        this.initUI();
    }

    /**
     * 初始化参数
     */
    private void initParam() {
        share = new OptsharepreInterface(this);
        // The launching intent must carry an InBean under "Inbean", since getWhitchApp is called
        // on it straight away.
        inBean = (InBean) getIntent().getSerializableExtra("Inbean");
        whitchApp = inBean.getWhitchApp();
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        titlebar = (TitleBar) findViewById(R.id.titlebar);
        titlebar.setTitle("天气");

        titlebar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The orange add icon is the fallback: cases 1 to 3 replace it, and any other value keeps
        // it along with the title bar's own back icon.
        titlebar.setRightImageOne(R.drawable.add_orange);
        switch (whitchApp) {
            case 1:
                titlebar.setLeftImage(R.drawable.btn_orange_back);
                titlebar.setRightImageOne(R.drawable.btn_znh_orange);
                break;
            case 2:
                titlebar.setLeftImage(R.drawable.back_green);
                titlebar.setRightImageOne(R.drawable.add_green);
                break;
            case 3:
                titlebar.setLeftImage(R.drawable.back_blue);
                titlebar.setRightImageOne(R.drawable.add_blue);
                break;
            default:
                break;
        }
        titlebar.setLeftButtonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passes the located-city weather and the same InBean to the city manager, then closes
        // this screen.
        titlebar.setRightButtonOneClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("lbs_weatherBeans", lbsBean);
                intent.putExtra("Inbean", inBean);
                intent.setClass(FindWeatherActivity.this, FindWeaCityManActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 初始化控件
     */
    private void initWidget() {
        // 页卡内容
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        // 圆点布局
        group = (ViewGroup) findViewById(R.id.viewGroup);
    }

    /**
     * 初始化界面信息
     */
    private void initUI() {
        fragmentList = new ArrayList<>();
        fragmentList.clear();
        group.removeAllViews();
        // The page count is the stored city count plus one, or one when nothing is stored, so a
        // stored "2" gives three pages; the stored value must be numeric or parseInt throws.
        int count = (!share.getPres("weatherCityNumber").equals("") && share.getPres("weatherCityNumber") != null) ? Integer.parseInt(share.getPres("weatherCityNumber")) + 1 : 1;
        for (int i = 0; i < count; i++) {
            // These instances only size the adapter; getItem builds its own page for each
            // position.
            fragmentList.add(new WeatherFragment());
        }
        // 添加对应的页码显示
        imageViews = new ImageView[fragmentList.size()];
        // 指示图标
        for (int i = 0; i < fragmentList.size(); i++) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // These params are the ones addView applies, so the dots get wrap-content size and a
            // 15-pixel left gap instead of the 25x25 size set below.
            mParams.setMargins(15, 0, 0, 0);
            imageView = new ImageView(this);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(25, 25));
            imageViews[i] = imageView;

            if (i == 0) {
                imageViews[i]
                        .setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                imageViews[i]
                        .setBackgroundResource(R.drawable.page_indicator_unfocused);
            }
            group.addView(imageViews[i], mParams);
        }

        mViewPager.setAdapter(new MyFrageStatePagerAdapter(getSupportFragmentManager()));
        // Keeps one page on each side of the visible one alive, so a neighbour is ready before a
        // swipe.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setOnPageChangeListener(new GuidePageChangeListener());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Rebuilds the pages and dots from the current stored count; initParam is not run again,
        // so inBean and the title colours stay those of the first launch.
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    class MyFrageStatePagerAdapter extends FragmentStatePagerAdapter {
        public MyFrageStatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            WeatherFragment fragment = WeatherFragment.newInstance(position);
            return fragment;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            super.finishUpdate(container);
            // Runs after every pager transaction, so currenttab follows whichever page is left in
            // view.
            int index = mViewPager.getCurrentItem();
            if (index != currenttab) {
                currenttab = mViewPager.getCurrentItem();
            }
        }
    }

    /**
     * 滑动监听的事件
     */
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int positon, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int positon) {
            // Each pass marks the selected dot focused and every other dot unfocused, so exactly
            // one dot ends up highlighted; positon stays in range because the dots and the adapter
            // are both sized from fragmentList.
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[positon]
                        .setBackgroundResource(R.drawable.page_indicator_focused);

                if (positon != i) {
                    imageViews[i]
                            .setBackgroundResource(R.drawable.page_indicator_unfocused);
                }
            }
        }
    }
}
