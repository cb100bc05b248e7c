/*
 * Shows a splash image fading in over three seconds, then routes to the guide, login or main
 * screen based on stored flags. Before that, isClearInfoCache compares the installed version code
 * with the one saved in preferences. After an upgrade it wipes preferences, the local database and
 * the channel table, carrying the user record, login flags and organization fields across through
 * saveUserInfo. The animation callback re-reads the flags, so the values restored by that reset
 * decide the destination.
 */
package com.dordanix.galsazo.government.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.cyvonia.galsazo.gmc.bean.system.user.CommonUserBean;
import com.dordanix.galsazo.government.R;
import com.dordanix.galsazo.government.data.GovSharePreInterface;
import com.dordanix.galsazo.government.data.MyGApp;
import com.dordanix.galsazo.government.task.QueryOtherLoginAsyncTask;
import com.dordanix.galsazo.government.util.GovDbUtil;
import com.dordanix.galsazo.modulepackage.base.OptsharepreInterface;
import com.dordanix.galsazo.modulepackage.module_customization_lib.dao.ChannelDao;
import com.dordanix.galsazo.modulepackage.util.Config;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 启动欢迎界面Activity，主要实现启动动画的播放，并判断跳转到引导页面GuidePageActivity、登录页面LoginActivity还是主界面NjtMainActivity
 */
public class SplashActivity extends Activity {
    private GovSharePreInterface sharePre;
    /**
     * These fields hold values read before sharePre.removeAll() so saveUserInfo can write them
     * back afterwards.
     */
    private String isFirstCome;
    private String isLogin;
    public MyGApp myApp;
    private String orgName;
    private String orgId;
    private String orgAreaName;
    private String orgAreaCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 无标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 无状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        sharePre = new GovSharePreInterface(this);
        myApp = (MyGApp) getApplicationContext();
        //清除缓存
        isClearInfoCache();

        View view = View.inflate(this, R.layout.activity_splash, null);
        setContentView(view);
        initWelcomImageView(view);
        StatService.start(this);
        StatService.setOn(this, 1);
    }

    /**
     * 清除缓存
     */
    private void isClearInfoCache() {
        String oldVersionCode = sharePre.getPres("versionCode");
        isFirstCome = sharePre.getPres("isFirstCome");
        isLogin = sharePre.getPres("isLogin");

        //老版升级
        if (!TextUtils.isEmpty(oldVersionCode)) {
            int currentVersionCode = Config.getVersionCode(this, "com.dordanix.galsazo.government");
            // Example: stored "5" with installed version 6 triggers the reset; equal or lower
            // versions leave everything in place.
            if (currentVersionCode > Integer.parseInt(oldVersionCode)) {
            	// Everything that must survive is read here, before removeAll erases it.
            	String userJson = sharePre.getPres("userbean");
            	orgName = sharePre.getPres("orgName");
            	orgId = sharePre.getPres("orgId");
            	orgAreaName = sharePre.getPres("orgAreaName");
            	orgAreaCode = sharePre.getPres("orgAreaCode");
                CommonUserBean user = new Gson().fromJson(userJson, CommonUserBean.class);

                // Order matters: clear first, then saveUserInfo restores the saved user and flags
                // into the emptied preferences.
                sharePre.removeAll();
                saveUserInfo(user);
                
                new OptsharepreInterface(this).removeAll();
                GovDbUtil.removeAll(this);
                ChannelDao channelDao = new ChannelDao(this);
                channelDao.clearFeedTable();
                MyGApp.getApp().setFromLogin(true);
            }
        }
    }
    
    public void saveUserInfo(CommonUserBean user) {
        // A null user, e.g. no stored "userbean" JSON, skips every user field; the login flags,
        // organization fields and the follow-up task are still written and started.
        if (user != null) {
        sharePre.putPres("userbean", new Gson().toJson(user));
        sharePre.putPres("mobileNumber", user.getUserBean().getMobilePhone());
        sharePre.putPres("username", user.getUserBean().getUserName());
        sharePre.putPres("realname", user.getUserBean().getRealName());
        sharePre.putPres("guid", user.getUserBean().getGuid());
        sharePre.putPres("roleCode", user.getRoleCode());
        sharePre.putPres("areacode", user.getUserBean().getAreacode());
        sharePre.putPres("userId", user.getUserBean().getId());
        sharePre.putPres("areaAddress", user.getUserBean().getAddress());
        sharePre.putPres("areaName", user.getUserBean().getAreaName());
        sharePre.putPres("lat", user.getUserBean().getLatitude() + "");
        sharePre.putPres("lng", user.getUserBean().getLongitude() + "");

        if (user.getEmployeeBean() != null) {
            sharePre.putPres("imageServiceURL", user.getEmployeeBean().getEmpImagePath());
            sharePre.putPres("empDutyId", user.getEmployeeBean().getEmpDutyid());
            sharePre.putPres("empOrgid",user.getEmployeeBean().getEmpOrgid());
            sharePre.putPres("empAreacode",user.getEmployeeBean().getEmpAreacode());
            sharePre.putPres("empDepartid",user.getEmployeeBean().getEmpDepartid());
            sharePre.putPres("empManarange",user.getEmployeeBean().getEmpManarange());
            sharePre.putPres("company",user.getEmployeeBean().getCompany());
            sharePre.putPres("empOwnner",user.getEmployeeBean().getEmpOwnner());
            sharePre.putPres("adminStatus",user.getEmployeeBean().getAdminStatus());
            sharePre.putPres("empManarange",user.getEmployeeBean().getEmpManarange());
        }
        myApp.setUserBean(user);
        }
        // Restores the values captured in isClearInfoCache so the splash routing after the reset
        // sees the same first-run and login state.
        sharePre.putPres("isFirstCome", isFirstCome);
        sharePre.putPres("isLogin", isLogin);
        sharePre.putPres("orgName", orgName);
        sharePre.putPres("orgId", orgId);
        sharePre.putPres("orgAreaName", orgAreaName);
        sharePre.putPres("orgAreaCode", orgAreaCode);
        
        new QueryOtherLoginAsyncTask(this).execute();
    }


    /**
     * 播放启动动画，结束后跳转到引导页面、登录页面或主界面
     *
     * @param view 当前页面的View
     */
    private void initWelcomImageView(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_welcome);
        String imageUrl = "drawable://" + R.drawable.galsazo_welcome;
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.galsazo_welcome)
                .showImageOnFail(R.drawable.galsazo_welcome).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();

        ImageLoader.getInstance().displayImage(imageUrl, imageView,options);
        //渐变展示启动屏
        AlphaAnimation aa = new AlphaAnimation(0.3f, 1.0f);
        aa.setDuration(3000);
        view.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // Read again rather than reusing the fields, so any change made during onCreate is
                // reflected.
                isFirstCome = sharePre.getPres("isFirstCome");
                isLogin = sharePre.getPres("isLogin");
                // An empty isFirstCome means the guide has never been completed, so the guide page
                // wins over login state.
                if (TextUtils.isEmpty(isFirstCome)) {//第一次执行跳转到引导页
                    Intent intent = new Intent(SplashActivity.this, GuidePageActivity.class);
                    startActivity(intent);
                } else {
                    if (!TextUtils.isEmpty(isLogin)) {//非第一次，判断是否登录从而跳转到主页面或者登录页面
                        // Only the exact value "1" counts as logged in; any other non-empty value,
                        // like an empty one, goes to LoginActivity.
                        if (isLogin.equals("1")) {
                            myApp.setLogin(true);
                            startActivity(new Intent(SplashActivity.this, NjtMainActivity.class));
                        } else {
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        }
                    } else {
                        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                    }
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        });

    }

}
