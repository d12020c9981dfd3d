/*
 * Checks the menu activity through the stub ads, whose public fields record what it did. The
 * manifest's one launcher entry must open it with StartApp initialised, a banner loaded and
 * seventeen labelled buttons. button0 must start its book with no interstitial while button1 shows
 * one, and pause, resume and back must reach the StartAppAd, which is read from the activity's
 * startAppAd field by reflection.
 */
package com.ellavex.maselzakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /** Starts the app as the launcher does: the activity that the manifest marks MAIN/LAUNCHER. */
    @Test
    public void launcherStartsTheMenu() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.ellavex.maselzakt");
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one activity may answer the launcher intent in this package.
        assertEquals(1, found.size());
        Class<? extends Activity> launcher =
                Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);

        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(menu instanceof SecondMainActivity);
        // StartAppSDK.context is static and holds the context of the last init call.
        assertSame(menu, StartAppSDK.context);
        assertNotNull(((AdView) menu.findViewById(R.id.adView)).loadedRequest);
        for (int i = 0; i < 17; i++) {
            int id = menu.getResources().getIdentifier("button" + i, "id", menu.getPackageName());
            // Button ids run button0 to button16 with labels Book 1 to Book 17, one ahead of the
            // index.
            assertEquals("Book " + (i + 1), ((Button) menu.findViewById(id)).getText().toString());
        }
    }

    @Test
    public void onlyOddButtonsShowAnAdAfterStartingTheirBook() throws Exception {
        SecondMainActivity menu = Robolectric.buildActivity(SecondMainActivity.class).setup().get();
        StartAppAd ad = startAppAdOf(menu);

        menu.findViewById(R.id.button0).performClick();
        assertEquals(BookActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ad.shown);

        menu.findViewById(R.id.button1).performClick();
        assertEquals(SecondBookActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ad.shown);
        // Each click started exactly one activity; nothing else is queued.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void lifecycleAndBackReachTheStartAppAd() throws Exception {
        ActivityController<SecondMainActivity> controller =
                Robolectric.buildActivity(SecondMainActivity.class).setup();
        StartAppAd ad = startAppAdOf(controller.get());
        assertSame(controller.get(), ad.context);
        // setup already ran onResume once, so the count starts at 1.
        assertEquals(1, ad.resumed);

        controller.pause();
        assertEquals(1, ad.paused);
        controller.resume();
        assertEquals(2, ad.resumed);

        controller.get().onBackPressed();
        assertEquals(1, ad.backPressed);
        assertTrue(controller.get().isFinishing());
    }

    private static StartAppAd startAppAdOf(SecondMainActivity menu) throws Exception {
        // Throws NoSuchFieldException if the field is renamed, failing every test that uses it.
        Field field = SecondMainActivity.class.getDeclaredField("startAppAd");
        // Lets the test read the field whatever its access modifier.
        field.setAccessible(true);
        return (StartAppAd) field.get(menu);
    }
}
