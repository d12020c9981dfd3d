/*
 * Feeds a pager one TouchImageView per entry of GalImages; the view made in instantiateItem is
 * itself the key object, which lets isViewFromObject compare by identity and lets destroyItem cast
 * the key straight back to a View to remove it.
 */
package com.ellavex.maselzakt;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class ElevenImageAdapter extends PagerAdapter {
    /**
     * Ordered from a73 down to a67: position 0 shows a73, position 6 shows a67.
     */
    private final int[] GalImages = new int[] {
            R.drawable.a73,
            R.drawable.a72,
            R.drawable.a71,
            R.drawable.a70,
            R.drawable.a69,
            R.drawable.a68,
            R.drawable.a67,
    };
    @Override
    public int getCount() {
        return GalImages.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        TouchImageView imageView = new TouchImageView(container.getContext());
        // position indexes the array directly, so it must lie between 0 and getCount() - 1.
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
