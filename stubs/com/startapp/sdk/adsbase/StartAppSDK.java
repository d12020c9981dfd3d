// Stand-in for the StartApp SDK, which is not served here. It reaches no network; it keeps what
// the app initialised it with in public fields.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    public static Context context;
    public static String accountId;
    public static String appId;
    public static boolean returnAds;

    private StartAppSDK() {
    }

    public static void init(Context context, String accountId, String appId, boolean returnAds) {
        StartAppSDK.context = context;
        StartAppSDK.accountId = accountId;
        StartAppSDK.appId = appId;
        StartAppSDK.returnAds = returnAds;
    }
}
