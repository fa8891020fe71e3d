/*
 * Installs MultiDex, keeps static handles to this application and lazily builds one shared video
 * cache proxy per application instance. onCreate reads a stored count. While the count is 0, only
 * the analytics pre-init runs. Otherwise initApplication sets up image loading, the cache,
 * foreground tracking, the database, the playback service, the map SDK, analytics and share
 * platforms. OpenInstall is initialised only when isMainProcess finds this pid running under the
 * package's own process name.
 */
package com.dalvirex.shufa;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.danikula.videocache.HttpProxyCacheServer;
import com.fm.openinstall.OpenInstall;
import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.SharePreUtils;
import com.dalvirex.shufa.application.AppCache;
import com.dalvirex.shufa.application.ForegroundObserver;
import com.dalvirex.shufa.service.PlayService;
import com.dalvirex.shufa.storage.db.DBManager;
import com.dalvirex.shufa.utils.SharePreferencesUtils;
import com.dalvirex.shufa.widget.MyFileNameGenerator;
import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class MyApp extends BaseApp {

    protected static Context mInstance;
    private static MyApp sApplication;
    public static int wxinpay = 100;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, after super has attached the base context and before
        // code from secondary dex files is loaded.
        MultiDex.install(this);
    }
    private HttpProxyCacheServer proxy;

    /**
     * Casts the application context to MyApp, so callers need a context from this app. The proxy
     * is built on the first call, and the same instance is returned after that.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        MyApp app = (MyApp) context.getApplicationContext();
        if (app.proxy == null) {
            return app.proxy = app.newProxy();
        } else {
            return app.proxy;
        }
    }

    private HttpProxyCacheServer newProxy() {
        // Cached files are named by MyFileNameGenerator rather than the builder's default naming.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .fileNameGenerator(new MyFileNameGenerator())
                .build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        sApplication = this;
        SharePreUtils.getUtils().initUtils(sApplication);
        // "count" reads as 0 when the key is absent, so a fresh install takes the pre-init-only
        // branch. Any non-zero value runs the full initApplication here.
        int count = (Integer) SharePreferencesUtils.get("count", 0);
        if (count != 0) {
            initApplication();
        } else {
            // 只进行友盟初始化
            UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", "ShuFa");
        }

    }

    public void initApplication() {
        ImagLoaderUtils.initImageLoader(MyApp.this);
        // 初始化MyApplication
        AppCache.get().init(this); // 初始化Cache
        ForegroundObserver.init(MyApp.this); // 初始化前后台监听
        DBManager.get().init(this); // 初始化数据库
        Intent intent = new Intent(MyApp.this, PlayService.class);
        startService(intent);
        SDKInitializer.initialize(this);
        SDKInitializer.setCoordType(CoordType.BD09LL);
        UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "ShuFa", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");

        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //微信 appid appsecret
        PlatformConfig.setWXFileProvider("com.dalvirex.shufa.fileprovider");
        Tencent.setIsPermissionGranted(true);
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.dalvirex.shufa.fileprovider");
        if(isMainProcess()){
            OpenInstall.init(this);
        }
    }

    /**
     * 判断是否在主进程
     * @return 是否在主进程
     */
    public boolean isMainProcess() {
        // Finds the running-process entry with this pid and compares its name to the package name.
        // A secondary process has a different name, and when no entry matches the result is false.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcessInfo : activityManager.getRunningAppProcesses()) {
            if (appProcessInfo.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcessInfo.processName);
            }
        }
        return false;
    }

    public static Context getApplication() {
        return mInstance;
    }

    public static MyApp getMyApp() {
        return sApplication;
    }


}
