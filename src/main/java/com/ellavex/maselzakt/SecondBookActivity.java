/*
 * Shows layout activity_viewpager_example, loads its banner and a SMART_BANNER AdView made in
 * code, then fills the ZoomImageView pager from SecondImageAdapter and passes 2 as the starting
 * item.
 */
package com.ellavex.maselzakt;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class SecondBookActivity extends Activity {

    /**
     * Set only on the AdView constructed in onCreate.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_example);

        AdView adView = findViewById(R.id.adView);
        // One request serves both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdView mAdView = new AdView(this);

        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AD_UNIT_ID);

        mAdView.loadAd(adRequest);
        // The adapter is attached first so the starting index is read against its pages.
        ZoomImageView viewPager = findViewById(R.id.view_pager);
        SecondImageAdapter adapter = new SecondImageAdapter ();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(2);
    }
}
