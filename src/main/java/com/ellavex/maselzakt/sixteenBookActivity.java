/*
 * Opens the gallery from sixteenImageAdapter with banner ads. onCreate sets the shared pager
 * layout and loads an ad request into its adView. It then builds another smart banner in code from
 * that same request, and finally installs the adapter on the pager and picks the starting page.
 */
package com.ellavex.maselzakt;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class sixteenBookActivity extends Activity {
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager_example);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // This banner is built in code rather than inflated, so its ad size and unit ID must be
        // given before it loads.
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AD_UNIT_ID);
        mAdView.loadAd(adRequest);

        ZoomImageView viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new sixteenImageAdapter());
        viewPager.setCurrentItem(6); // Set the first fragment to be viewed, 0 to (imagecount - 1)
    }


}
