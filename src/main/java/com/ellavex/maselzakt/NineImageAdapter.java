/*
 * Hands a pager one zoomable TouchImageView per drawable in GalImages: instantiateItem creates,
 * fills and adds the view and returns it as the key, isViewFromObject checks that the key is the
 * same view, and destroyItem casts the key back and removes it.
 */
package com.ellavex.maselzakt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class NineImageAdapter extends PagerAdapter {
    /**
     * Eleven drawables from a64 down to a54, so position 0 shows a64, position 5 shows a59 and
     * position 10 shows a54.
     */
    private final int[] GalImages = new int[] {
            R.drawable.a64,
            R.drawable.a63,
            R.drawable.a62,
            R.drawable.a61,
            R.drawable.a60,
            R.drawable.a59,
            R.drawable.a58,
            R.drawable.a57,
            R.drawable.a56,
            R.drawable.a55,
            R.drawable.a54
    };
    @Override
    public int getCount() {
        return GalImages.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(container.getContext());
        // position is used directly as the array index, so it must stay in 0 to getCount() - 1.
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
