/*
 * Provides three drawable images to a pager as pages. When the pager needs a page, instantiateItem
 * builds a TouchImageView for it, adds it to the container at full size and returns it as that
 * page's key. isViewFromObject relies on that identity, and destroyItem removes the view once the
 * page is dropped.
 */
package com.ellavex.maselzakt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Three pages in array order, from a76 at 0 down to a74 at 2.
 */
public class twelveImageAdapter extends PagerAdapter {

    private final int[] GalImages = new int[] {
            R.drawable.a76,
            R.drawable.a75,
            R.drawable.a74
    };

    @Override
    public int getCount() {
        return GalImages.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // A fresh view is created each time the pager instantiates a page; nothing is cached
        // between calls.
        TouchImageView imageView = new TouchImageView(container.getContext());
        imageView.setImageResource(GalImages[position]);
        container.addView(imageView,
                ZoomImageView.LayoutParams.MATCH_PARENT,
                ZoomImageView.LayoutParams.MATCH_PARENT);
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
