/*
 * Gives a pager one zoomable TouchImageView per drawable in GalImages; each page view is returned
 * as its own key, so isViewFromObject checks identity and destroyItem removes that same view from
 * the container.
 */
package com.ellavex.maselzakt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class FifthImageAdapter extends PagerAdapter {
    /**
     * Runs from a39 down to a33, so position 0 shows a39 and position 6 shows a33.
     */
    private final int[] GalImages = new int[] {
            R.drawable.a39,
            R.drawable.a38,
            R.drawable.a37,
            R.drawable.a36,
            R.drawable.a35,
            R.drawable.a34,
            R.drawable.a33
    };
    @Override
    public int getCount() {
        return GalImages.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(container.getContext());
        // position must be a valid array index, 0 to getCount() - 1.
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
