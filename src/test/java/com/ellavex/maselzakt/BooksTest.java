/*
 * Opens the menu, clicks each of the seventeen book buttons in turn, then builds the started book
 * to check its banner, page count, current page and the picture on it. Row i of BOOKS belongs to
 * button i. The expected drawable is the first picture's number minus the current page, matching
 * ImageAdapter's descending order.
 */
package com.ellavex.maselzakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {

    /** Per button: its book, the number of its first picture (page 0), its pages and current page. */
    private static final Object[][] BOOKS = {
            {BookActivity.class, 26, 26, 21},
            {SecondBookActivity.class, 28, 2, 1},
            {ThirdBookActivity.class, 30, 2, 1},
            {FourthBookActivity.class, 32, 2, 1},
            {FifthBookActivity.class, 39, 7, 6},
            {SixthBookActivity.class, 44, 5, 4},
            {SeventhBookActivity.class, 46, 2, 1},
            {EightBookActivity.class, 53, 7, 6},
            {NinthBookActivity.class, 64, 11, 10},
            {TenBookActivity.class, 66, 2, 1},
            {ElevenBookActivity.class, 73, 7, 2},
            {TwelveBookActivity.class, 76, 3, 2},
            {thirteenBookActivity.class, 78, 2, 1},
            {fourteenBookActivity.class, 81, 3, 2},
            {fifteenBookActivity.class, 88, 7, 6},
            {sixteenBookActivity.class, 94, 6, 5},
            {seventeenBookActivity.class, 96, 2, 1},
    };

    @Test
    public void eachButtonOpensItsBookAtItsPage() {
        SecondMainActivity menu = Robolectric.buildActivity(SecondMainActivity.class).setup().get();
        for (int i = 0; i < BOOKS.length; i++) {
            Class<?> book = (Class<?>) BOOKS[i][0];
            int current = (Integer) BOOKS[i][3];
            menu.findViewById(id(menu, "id", "button" + i)).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only its
            // own button's.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(book.getName(), started.getComponent().getClassName());

            Activity activity =
                    Robolectric.buildActivity(book.asSubclass(Activity.class), started).setup().get();
            // Only the stub's loadAd sets loadedRequest, so this shows the book asked for a
            // banner.
            assertNotNull(((AdView) activity.findViewById(R.id.adView)).loadedRequest);
            ZoomImageView pager = activity.findViewById(R.id.view_pager);
            assertEquals(BOOKS[i][2], pager.getAdapter().getCount());
            assertEquals(current, pager.getCurrentItem());
            int picture = id(activity, "drawable", "a" + ((Integer) BOOKS[i][1] - current));
            // Two Drawables loaded from one resource are separate objects, so their shared
            // constant state is compared instead.
            assertEquals(book.getSimpleName(), activity.getDrawable(picture).getConstantState(),
                    currentPage(pager).getDrawable().getConstantState());
        }
    }

    /** The page that the pager shows: the one that it has scrolled to. */
    static TouchImageView currentPage(ZoomImageView pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // ViewPager places page n at n widths from its left and scrolls to the current one, so
            // only the shown page's left equals scrollX.
            if (page.getLeft() == pager.getScrollX()) {
                return (TouchImageView) page;
            }
        }
        throw new AssertionError("no page is shown");
    }

    private static int id(Activity activity, String type, String name) {
        // Gives 0 when no resource has that name.
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }
}
