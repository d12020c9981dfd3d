/*
 * Supplies a ViewPager with one zoomable page per drawable in GalImages. The pager calls
 * instantiateItem to build and attach a TouchImageView for a position it is about to show, and
 * destroyItem to detach it when that position falls out of range. It calls isViewFromObject to
 * pair the two, which works because the object handed back is the view itself.
 */
package com.ellavex.maselzakt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Twenty-six pages in array order, from a26 at 0 down to a1 at 25.
 */
public class ImageAdapter extends PagerAdapter {
    private final int[] GalImages = new int[] {
            R.drawable.a26,
            R.drawable.a25,
            R.drawable.a24,
            R.drawable.a23,
            R.drawable.a22,
            R.drawable.a21,
            R.drawable.a20,
            R.drawable.a19,
            R.drawable.a18,
            R.drawable.a17,
            R.drawable.a16,
            R.drawable.a15,
            R.drawable.a14,
            R.drawable.a13,
            R.drawable.a12,
            R.drawable.a11,
            R.drawable.a10,
            R.drawable.a9,
            R.drawable.a8,
            R.drawable.a7,
            R.drawable.a6,
            R.drawable.a5,
            R.drawable.a4,
            R.drawable.a3,
            R.drawable.a2,
            R.drawable.a1
    };
    @Override
    public int getCount() {
        return GalImages.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // A new view is built each time, so a page that is destroyed and rebuilt comes back at fit
        // scale with no zoom kept.
        TouchImageView imageView = new TouchImageView(container.getContext());
        imageView.setImageResource(GalImages[position]);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
