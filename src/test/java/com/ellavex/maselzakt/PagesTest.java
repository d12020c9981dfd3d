/*
 * Sends whole touch gestures through the pager to check TouchImageView's zoom, pan and edge limits
 * together with page turning, and that the pager builds and drops pages as the current item
 * changes. touch builds each MotionEvent on a shared clock, and pinch and drag compose it into
 * gestures of ten MOVE steps. Results are read from the page's image matrix, where MSCALE_X is the
 * shown scale and MTRANS_X and MTRANS_Y are the picture's top-left. The second book opens on page
 * 1, so a page lies to its left to turn to.
 */
package com.ellavex.maselzakt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;
import android.view.MotionEvent.PointerProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Set on each ACTION_DOWN and reused by the rest of that gesture; time grows 10 ms per event.
     */
    private long downTime;
    private long time;

    @Test
    public void pinchZoomsDragPansAndTheEdgeLetsThePageTurn() {
        ZoomImageView pager = openBook(SecondBookActivity.class);
        TouchImageView page = BooksTest.currentPage(pager);
        float fit = fitScale(page);

        // Spreading the fingers from 180 to 320 apart asks for about 1.78 times; the check needs
        // only more than 1.4.
        pinch(pager, 160, 180, 90, 160);
        float zoomed = matrix(page)[Matrix.MSCALE_X];
        assertTrue(zoomed > fit * 1.4f);

        float left = matrix(page)[Matrix.MTRANS_X];
        float top = matrix(page)[Matrix.MTRANS_Y];
        drag(pager, 160, 180, 180, 170);
        // Zoomed and away from the edges, the picture follows the finger exactly: right 20, up 10.
        assertEquals(left + 20, matrix(page)[Matrix.MTRANS_X], 0.01f);
        assertEquals(top - 10, matrix(page)[Matrix.MTRANS_Y], 0.01f);

        // The picture can still pan right, so the swipe pans it to its left edge and the page stays.
        drag(pager, 40, 180, 300, 180);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(0, matrix(page)[Matrix.MTRANS_X], 0.01f);
        assertEquals(zoomed, matrix(page)[Matrix.MSCALE_X], 0.01f);

        // Now at its left edge, canScrollHorizontally(-1) is false, so the pager takes the swipe
        // and turns to page 0.
        drag(pager, 40, 180, 300, 180);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void zoomAndPanStayWithinTheirLimits() {
        ZoomImageView pager = openBook(SecondBookActivity.class);
        TouchImageView page = BooksTest.currentPage(pager);
        float fit = fitScale(page);
        float width = page.getDrawable().getIntrinsicWidth() * fit;
        // Closing from 300 to 180 apart asks for 0.6, which zoom clamps to 1, so the picture stays
        // fitted and centred.
        pinch(pager, 160, 180, 150, 90);
        assertEquals(fit, matrix(page)[Matrix.MSCALE_X], 0.01f);
        assertEquals((page.getWidth() - width) / 2, matrix(page)[Matrix.MTRANS_X], 0.01f);
        assertFalse(page.canScrollHorizontally(-1));
        assertFalse(page.canScrollHorizontally(1));

        // Going from 180 to 1200 apart asks for about 6.7, clamped to MAX_SCALE.
        pinch(pager, 160, 180, 90, 600);
        assertEquals(fit * TouchImageView.MAX_SCALE, matrix(page)[Matrix.MSCALE_X], 0.01f);

        drag(pager, 300, 180, -2000, -2000);
        float[] values = matrix(page);
        // Dragged far up-left, the picture's right and bottom edges meet the view's; width * 3
        // holds only while MAX_SCALE is 3.
        assertEquals(page.getWidth() - width * 3, values[Matrix.MTRANS_X], 0.01f);
        float height = page.getDrawable().getIntrinsicHeight() * fit;
        assertEquals(page.getHeight() - height * 3, values[Matrix.MTRANS_Y], 0.01f);
        assertTrue(page.canScrollHorizontally(-1));
        assertFalse(page.canScrollHorizontally(1));

        // Dragging far down-right brings the picture's top-left corner to the view's.
        drag(pager, 20, 20, 2000, 2000);
        values = matrix(page);
        assertEquals(0, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(0, values[Matrix.MTRANS_Y], 0.01f);
        assertFalse(page.canScrollHorizontally(-1));
        assertTrue(page.canScrollHorizontally(1));
    }

    @Test
    public void goingToAnotherPageBuildsItAndRemovesFarPages() {
        ZoomImageView pager = openBook(BookActivity.class);
        TouchImageView before = BooksTest.currentPage(pager);

        pager.setCurrentItem(5, false);
        // Without smooth scrolling the switch is immediate; idling the main looper runs any
        // pending layout before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        TouchImageView page = BooksTest.currentPage(pager);
        Drawable.ConstantState a21 = pager.getContext().getDrawable(R.drawable.a21).getConstantState();
        // Position 5 shows a21, since position 0 shows a26.
        assertEquals(a21, page.getDrawable().getConstantState());
        // With ViewPager's default offscreen limit of one, only positions 4, 5 and 6 are kept.
        assertEquals(3, pager.getChildCount());
        // The page at 21, where the book opened, was removed by destroyItem.
        assertNull(before.getParent());
    }

    private static ZoomImageView openBook(Class<? extends Activity> book) {
        return Robolectric.buildActivity(book).setup().get().findViewById(R.id.view_pager);
    }

    /**
     * Same as TouchImageView's fit at scale 1.
     */
    private static float fitScale(TouchImageView page) {
        Drawable picture = page.getDrawable();
        return Math.min((float) page.getWidth() / picture.getIntrinsicWidth(),
                (float) page.getHeight() / picture.getIntrinsicHeight());
    }

    private static float[] matrix(TouchImageView page) {
        float[] values = new float[9];
        page.getImageMatrix().getValues(values);
        return values;
    }

    /** Two fingers on a line through (x, y), from fromHalf to toHalf on each side of it. */
    private void pinch(ZoomImageView pager, float x, float y, float fromHalf, float toHalf) {
        touch(pager, MotionEvent.ACTION_DOWN, x - fromHalf, y);
        // Pointer index 1 in the action bits marks the second finger as the one going down.
        touch(pager, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                x - fromHalf, y, x + fromHalf, y);
        // Holds the last step's spread so the lift events happen where the fingers ended.
        float half = fromHalf;
        for (int step = 1; step <= 10; step++) {
            // Linear steps; at step 10 half equals toHalf.
            half = fromHalf + (toHalf - fromHalf) * step / 10;
            touch(pager, MotionEvent.ACTION_MOVE, x - half, y, x + half, y);
        }
        // The second finger lifts first, then ACTION_UP ends the gesture with the first.
        touch(pager, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                x - half, y, x + half, y);
        touch(pager, MotionEvent.ACTION_UP, x - half, y);
    }

    private void drag(ZoomImageView pager, float fromX, float fromY, float toX, float toY) {
        touch(pager, MotionEvent.ACTION_DOWN, fromX, fromY);
        for (int step = 1; step <= 10; step++) {
            touch(pager, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, fromY + (toY - fromY) * step / 10);
        }
        touch(pager, MotionEvent.ACTION_UP, toX, toY);
    }

    /** Dispatches one touch event to the pager, with a finger at each (x, y) pair given. */
    private void touch(ZoomImageView pager, int action, float... xy) {
        time += 10;
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = time;
        }
        int count = xy.length / 2;
        PointerProperties[] properties = new PointerProperties[count];
        PointerCoords[] coords = new PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new PointerProperties();
            // Ids stay 0 and 1 across events so the detector can follow each finger.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        MotionEvent event = MotionEvent.obtain(downTime, time, action, count, properties, coords,
                0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
        // Dispatching through the pager lets it intercept as it would on a device.
        pager.dispatchTouchEvent(event);
        // obtain draws from a pool, so the event is returned after use.
        event.recycle();
    }
}
