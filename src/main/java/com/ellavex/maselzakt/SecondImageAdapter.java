/*
 * Backs a pager with one zoomable TouchImageView per drawable in GalImages; the created view
 * doubles as the page key, so isViewFromObject compares identity and destroyItem removes that
 * view.
 */
package com.ellavex.maselzakt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class SecondImageAdapter extends PagerAdapter {
    /**
     * Two pages: position 0 shows a28, position 1 shows a27.
     */
    private final int[] GalImages = new int[] {
            R.drawable.a28,
            R.drawable.a27,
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
