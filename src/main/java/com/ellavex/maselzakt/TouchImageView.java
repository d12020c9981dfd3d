/*
 * Draws one picture through an image matrix made of a fit scale times the user's zoom, followed by
 * a translation. Each touch event goes to the ScaleGestureDetector, whose onScale calls zoom, and
 * also pans by how far the fingers' centre moved; both paths end in update, which clamps the
 * translation and writes the matrix. scale, transX and transY are the state they share, and
 * canScrollHorizontally reads that same state so the pager can tell a pan from a page turn. A
 * drawable must be set before the view is sized or touched, since every path reads its intrinsic
 * size.
 */
package com.ellavex.maselzakt;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * One zoomable page. At scale 1 the picture fits the view, centred. A pinch zooms it about the
 * fingers, up to MAX_SCALE, and dragging a zoomed picture pans it, never past its edges.
 */
public class TouchImageView extends ImageView {
    static final float MAX_SCALE = 3f;

    private final Matrix pictureMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Zoom over the fit scale, kept between 1 and MAX_SCALE by zoom.
     */
    private float scale = 1f;
    private float transX;
    private float transY;
    /**
     * The fingers' centre at the previous event; a MOVE pans by the difference.
     */
    private float lastX;
    private float lastY;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Returning true makes the detector treat the step as handled, so each
                        // factor is relative to the last one and zoom multiplies it into scale.
                        zoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scale = 1f;
        update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // The fingers' centre, leaving out a finger that is lifting, moves the picture.
        int lifting = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                ? event.getActionIndex() : -1;
        float sumX = 0;
        float sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifting) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        float x = sumX / count;
        float y = sumY / count;
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
            // A pinch belongs to this page: the pager must not take it for a swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            transX += x - lastX;
            transY += y - lastY;
            update();
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * True only while the zoomed picture reaches past the view on that side, so the pager turns
     * the page only when the picture is not zoomed or sits at that edge.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        float width = getDrawable().getIntrinsicWidth() * shownScale();
        if (width <= getWidth()) {
            return false;
        }
        // A negative direction asks about hidden picture on the left, a positive one about the
        // right; with view 320 and width 960, transX runs from -640 to 0, and at 0 only the right
        // side returns true.
        return direction < 0 ? transX < 0 : transX > getWidth() - width;
    }

    private void zoom(float factor, float focusX, float focusY) {
        float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        float applied = newScale / scale;
        scale = newScale;
        // Keeps the picture point under the focus still: with transX 0, focus 100 and applied 2,
        // transX becomes -100, so the point once 100 px from the picture's edge, now 200, stays at
        // 100.
        transX = focusX - (focusX - transX) * applied;
        transY = focusY - (focusY - transY) * applied;
        update();
    }

    private float shownScale() {
        Drawable picture = getDrawable();
        return scale * Math.min((float) getWidth() / picture.getIntrinsicWidth(),
                (float) getHeight() / picture.getIntrinsicHeight());
    }

    /** Centres the picture on each axis where it is smaller than the view, else keeps its edges out. */
    private void update() {
        Drawable picture = getDrawable();
        float shown = shownScale();
        float width = picture.getIntrinsicWidth() * shown;
        float height = picture.getIntrinsicHeight() * shown;
        // With a 320 view and width 960, transX 50 becomes 0 and -700 becomes -640.
        transX = width <= getWidth() ? (getWidth() - width) / 2
                : Math.max(getWidth() - width, Math.min(0, transX));
        transY = height <= getHeight() ? (getHeight() - height) / 2
                : Math.max(getHeight() - height, Math.min(0, transY));
        pictureMatrix.setScale(shown, shown);
        pictureMatrix.postTranslate(transX, transY);
        setImageMatrix(pictureMatrix);
    }
}
