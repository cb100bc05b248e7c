/*
 * Acts as the process-wide Application: attachBaseContext installs MultiDex, then onCreate stores
 * the instance in a static field, initialises the Baidu map SDK and configures the image loader
 * singleton. It also keeps login, user, update and from-login state in memory only, so these start
 * at false or null in each new process. It creates one SQLHelper on the first request and hands
 * back that same one afterwards.
 */
package com.dordanix.galsazo.government.data;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.baidu.mapapi.SDKInitializer;
import com.cyvonia.galsazo.gmc.bean.system.user.CommonUserBean;
import com.dordanix.galsazo.modulepackage.MyApplication;
import com.dordanix.galsazo.modulepackage.module_customization_lib.db.SQLHelper;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class MyGApp extends MyApplication {
    /**
     * Null until onCreate runs, so getApp and getSQLHelper must not be used before then.
     */
    private static MyGApp mApp;
    private boolean isLogin;
    public CommonUserBean userBean;
    private SQLHelper sqlHelper;
    public boolean isUpdate;
    public String newVername;
    private boolean isFromLogin;
    public CommonUserBean getUserBean() {
        return userBean;
    }

    public void setUserBean(CommonUserBean userBean) {
        this.userBean = userBean;
    }

    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        SDKInitializer.initialize(this);

        File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), "imageloader/Cache");
        // Worked limits: the memory cache is 2*1024*1024 = 2,097,152 bytes and the disc cache
        // 50*1024*1024 = 52,428,800 bytes. Three loading threads run at priority NORM_PRIORITY - 2
        // = 3, and LIFO order means the newest request loads first. The downloader uses a 5000 ms
        // connect timeout and a 10000 ms read timeout.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .memoryCacheExtraOptions(780, 1280)
                .threadPoolSize(3)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCacheSize(2 * 1024 * 1024)
                .discCacheSize(50 * 1024 * 1024)
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .discCacheFileCount(100)
                .discCache(new UnlimitedDiscCache(cacheDir))
                .imageDownloader(new BaseImageDownloader(this, 5 * 1000, 10 * 1000))
                .build();
        ImageLoader.getInstance().init(config);
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getNewVername() {
        return newVername;
    }

    public void setNewVername(String newVername) {
        this.newVername = newVername;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here because attachBaseContext runs before onCreate, so classes in secondary
        // dex files can be loaded by the time onCreate touches them.
        MultiDex.install(this);
    }

    public static MyGApp getApp() {
        return mApp;
    }

    /**
     * Built lazily with mApp on the first call and reused on every later call.
     */
    public SQLHelper getSQLHelper() {
        if (sqlHelper == null) {
            sqlHelper = new SQLHelper(mApp);
        }
        return sqlHelper;
    }
    public boolean isFromLogin() {
        return isFromLogin;
    }

    public void setFromLogin(boolean fromLogin) {
        isFromLogin = fromLogin;
    }

}
