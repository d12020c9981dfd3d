/*
 * Provides a pager with a zoomable TouchImageView for each drawable in GalImages, returning each
 * view as its own page key so isViewFromObject can compare by identity and destroyItem can remove
 * it directly.
 */
package com.ellavex.maselzakt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class FourthImageAdapter extends PagerAdapter {
    /**
     * Two pages: position 0 shows a32 and position 1 shows a31.
     */
    private final int[] GalImages = new int[] {
        R.drawable.a32,
        R.drawable.a31,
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
