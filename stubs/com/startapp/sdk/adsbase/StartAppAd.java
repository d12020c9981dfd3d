// Stand-in for the StartApp interstitial ad, which is not served here. It shows no ad and reaches
// no network; it counts the app's calls in public fields.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public final Context context;
    public int shown;
    public int resumed;
    public int paused;
    public int backPressed;

    public StartAppAd(Context context) {
        this.context = context;
    }

    public void showAd() {
        shown++;
    }

    public void onResume() {
        resumed++;
    }

    public void onPause() {
        paused++;
    }

    public void onBackPressed() {
        backPressed++;
    }
}
