/*
 * Serves a pager one zoomable TouchImageView per drawable in GalImages; instantiateItem returns
 * the added view as the page key, so isViewFromObject compares identity and destroyItem removes
 * the view.
 */
package com.ellavex.maselzakt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class SixthImageAdapter extends PagerAdapter {
    /**
     * Five drawables from a44 down to a40, so position 0 shows a44 and position 4 shows a40.
     */
    private final int[] GalImages = new int[] {
            R.drawable.a44,
            R.drawable.a43,
            R.drawable.a42,
            R.drawable.a41,
            R.drawable.a40
    };
    @Override
    public int getCount() {
        return GalImages.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(container.getContext());
        // position must be between 0 and getCount() - 1, since it indexes the array directly.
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
