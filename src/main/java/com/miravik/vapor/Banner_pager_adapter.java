/*
 * Gives a ViewPager one ImageView per picture address. instantiateItem builds the view, adds it to
 * the container and returns it as the page key, isViewFromObject matches that key by identity, and
 * destroyItem removes the view again.
 */
package com.miravik.vapor;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The banner pager's pages: one picture of MainActivity.topBookPics each.
 */
class Banner_pager_adapter extends PagerAdapter {
	private final Context context;
	private final String[] pictures;

	Banner_pager_adapter(Context context, String[] pictures) {
		this.context = context;
		// A null array becomes an empty one, so getCount returns 0 and the pager shows no pages
		// instead of throwing.
		this.pictures = pictures == null ? new String[0] : pictures;
	}

	@Override
	public int getCount() {
		return pictures.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView image = new ImageView(context);
		// Centre-crop fills the whole page and trims whatever overflows.
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		Inner_screen.imageLoader(context).displayImage(pictures[position], image);
		container.addView(image);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
