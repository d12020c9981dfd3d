/*
 * Supplies a pager with one zoomable TouchImageView per drawable in GalImages: instantiateItem
 * builds the view, adds it to the container and returns it as the page key, isViewFromObject
 * matches that key by identity, and destroyItem removes it again.
 */
package com.ellavex.maselzakt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class EightImageAdapter extends PagerAdapter {
    /**
     * Listed from a53 down to a47, so position 0 shows a53 and position 6 shows a47.
     */
    private final int[] GalImages = new int[] {
        R.drawable.a53,
        R.drawable.a52,
        R.drawable.a51,
        R.drawable.a50,
        R.drawable.a49,
        R.drawable.a48,
        R.drawable.a47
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
