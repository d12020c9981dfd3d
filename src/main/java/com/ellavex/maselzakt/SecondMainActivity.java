/*
 * Sets up the second_main menu: starts the StartApp SDK, loads a banner from the layout plus a
 * second one built in code, then wires buttons button0 to button16 so each opens one book
 * activity. Odd-numbered buttons also show a StartApp ad right after launching their activity. The
 * lifecycle overrides forward resume, pause and back presses to the same StartAppAd object.
 */
package com.ellavex.maselzakt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class SecondMainActivity extends Activity {

    /**
     * Given only to the AdView built in code, not to the layout's adView.
     */
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    /**
     * Created when the activity object is constructed, with the activity as its context; this one
     * instance serves every click listener and the lifecycle overrides below.
     */
    private final StartAppAd startAppAd = new StartAppAd(this);
    /**
     * Reused for each button lookup; the listeners never read it, so overwriting it between
     * registrations leaves earlier listeners in place.
     */
    Button btn;

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_main);

        // Runs after setContentView and before any ad is requested here or any listener can call
        // showAd.
        StartAppSDK.init(this, "YOUR_ACCOUNT_ID", "YOUR_APP_ID", true);

        AdView adView = findViewById(R.id.adView);
        // One request is shared by both banners.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        AdView mAdView = new AdView(this);
        // SMART_BANNER sizes the banner to the screen width.
        mAdView.setAdSize(AdSize.SMART_BANNER);
        mAdView.setAdUnitId(AD_UNIT_ID);
        mAdView.loadAd(adRequest);

        // Each listener builds an explicit Intent from the base context to its target class and
        // starts it, with no extras.
        btn = findViewById(R.id.button0);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), BookActivity.class);
            startActivity(intent);
        });
        btn = findViewById(R.id.button1);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), SecondBookActivity.class);
            startActivity(intent);
            // On odd-numbered buttons the StartApp ad is shown after startActivity is called, not
            // before it.
            startAppAd.showAd();
        });
        btn = findViewById(R.id.button2);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), ThirdBookActivity.class);
            startActivity(intent);
        });
        btn = findViewById(R.id.button3);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), FourthBookActivity.class);
            startActivity(intent);
            startAppAd.showAd();
        });
        btn = findViewById(R.id.button4);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), FifthBookActivity.class);
            startActivity(intent);
        });
        btn = findViewById(R.id.button5);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), SixthBookActivity.class);
            startActivity(intent);
            startAppAd.showAd();
        });
        btn = findViewById(R.id.button6);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), SeventhBookActivity.class);
            startActivity(intent);
        });
        btn = findViewById(R.id.button7);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), EightBookActivity.class);
            startActivity(intent);
            startAppAd.showAd();
        });
        btn = findViewById(R.id.button8);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), NinthBookActivity.class);
            startActivity(intent);
        });
        btn = findViewById(R.id.button9);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), TenBookActivity.class);
            startActivity(intent);
            startAppAd.showAd();
        });
        btn = findViewById(R.id.button10);
        btn.setOnClickListener(v -> {
            // Even-numbered buttons such as button10 only start their activity and show no
            // StartApp ad.
            Intent intent = new Intent(getBaseContext(), ElevenBookActivity.class);
            startActivity(intent);
        });
        btn = findViewById(R.id.button11);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), TwelveBookActivity.class);
            startActivity(intent);
            startAppAd.showAd();
        });
        btn = findViewById(R.id.button12);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), thirteenBookActivity.class);
            startActivity(intent);
        });
        btn = findViewById(R.id.button13);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), fourteenBookActivity.class);
            startActivity(intent);
            startAppAd.showAd();
        });
        btn = findViewById(R.id.button14);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), fifteenBookActivity.class);
            startActivity(intent);
        });
        btn = findViewById(R.id.button15);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), sixteenBookActivity.class);
            startActivity(intent);
            startAppAd.showAd();
        });
        btn = findViewById(R.id.button16);
        btn.setOnClickListener(v -> {
            Intent intent = new Intent(getBaseContext(), seventeenBookActivity.class);
            startActivity(intent);
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after super so the StartAppAd follows the activity's resume.
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Likewise forwarded after super.onPause().
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed() {
        // The ad object sees the back press before super.onBackPressed() runs the default back
        // handling.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }
}
