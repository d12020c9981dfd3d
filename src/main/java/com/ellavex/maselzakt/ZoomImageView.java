/*
 * A ViewPager with nothing added; both constructors only pass on, the AttributeSet one being what
 * layout inflation calls.
 */
package com.ellavex.maselzakt;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of a book's pages. ViewPager asks each page's canScrollHorizontally before it turns
 * the page, so a zoomed TouchImageView pans first.
 */
public class ZoomImageView extends ViewPager {

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
