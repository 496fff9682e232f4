package com.sydabex.gamersarmyknife;

import android.app.Application;
import android.app.UiModeManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

public class App extends Application {

    /**
     * Before onCreate, every flag reads false, every string is empty and the version number is -1.
     */
    public static boolean isDebug        = false;
    public static boolean isRelease      = false;
    public static boolean isFree         = false;
    public static boolean isPro          = false;
    public static boolean isChessclock   = false;
    public static boolean isCoin         = false;
    public static boolean isDice         = false;
    public static boolean isHourglass    = false;
    public static boolean isSpinner      = false;
    public static String appname = "";
    public static String appversion = "";
    public static int appversionnumber = -1;
    public static String urlPlayStore = "";
    public static String urlPlayStorePro = "";
    public static boolean isTV = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // The log is cleared before the first entry of this launch is written.
        MyLog.logClear(this);
        MyLog.log("App.onCreate");
        isDebug       = BuildConfig.DEBUG;
        isRelease     = BuildConfig.BUILD_TYPE.toLowerCase().equals("release");
        // Only the FLAVOR value is lowercased, so the literals must stay lowercase; with FLAVOR
        // "hourglass" only isHourglass becomes true among the flavor flags.
        isFree        = BuildConfig.FLAVOR.toLowerCase().equals("free");
        isPro         = BuildConfig.FLAVOR.toLowerCase().equals("pro");
        isChessclock  = BuildConfig.FLAVOR.toLowerCase().equals("chessclock");
        isCoin        = BuildConfig.FLAVOR.toLowerCase().equals("coin");
        // The dice flag matches the flavor string "sounddice".
        isDice        = BuildConfig.FLAVOR.toLowerCase().equals("sounddice");
        isHourglass   = BuildConfig.FLAVOR.toLowerCase().equals("hourglass");
        isSpinner     = BuildConfig.FLAVOR.toLowerCase().equals("spinner");
        final UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        isTV = (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION);

        if (isDebug)       MyLog.log("App.onCreate debug build");
        if (isRelease)     MyLog.log("App.onCreate release build");
        if (isFree)        MyLog.log("App.onCreate flavor=free");
        if (isPro)         MyLog.log("App.onCreate flavor=pro");
        if (isChessclock)  MyLog.log("App.onCreate flavor=Chessclock");
        if (isCoin)        MyLog.log("App.onCreate flavor=Coin");
        if (isDice)        MyLog.log("App.onCreate flavor=Dice");
        if (isHourglass)   MyLog.log("App.onCreate flavor=Hourglass");
        if (isSpinner)     MyLog.log("App.onCreate flavor=Spinner");
        if (isTV)          MyLog.log("App.onCreate Running on TV");

        final ApplicationInfo applicationInfo = getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // The label is resolved through its resource id.
        appname = getString(stringId);
        String packagename = getPackageName();
        PackageManager packageManager = getPackageManager();
        try {
            PackageInfo pInfo = packageManager.getPackageInfo(packagename, 0);
            appversion = pInfo.versionName;
            // If the package lookup fails, appversion stays "" and appversionnumber stays -1.
            appversionnumber = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        urlPlayStore = "market://details?id=" + getPackageName();
        urlPlayStorePro = urlPlayStore.replace(".free", "");
    }
}
