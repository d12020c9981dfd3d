/*
 * Gives a pager a zoomable TouchImageView for each drawable in GalImages; each view is returned as
 * its own key, which isViewFromObject checks by identity and destroyItem removes from the
 * container.
 */
package com.ellavex.maselzakt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class SeventhImageAdapter extends PagerAdapter {
    /**
     * Two pages: position 0 shows a46, position 1 shows a45.
     */
    private final int[] GalImages = new int[] {
            R.drawable.a46,
            R.drawable.a45
    };
    @Override
    public int getCount() {
        return GalImages.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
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
