package com.miravik.vapor;

import android.support.v4.view.ViewPager;
import android.view.View;

class IngrediantsPageTransformer
	implements ViewPager.PageTransformer
{
	final Ingrediants activity;
	
	IngrediantsPageTransformer(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Turns the horizontal swipe into a vertical one. For example, at position 0.5 on a
	 * 400-pixel-high page the page moves down 200 pixels.
	 */
	public void transformPage(View view, float position)
	{
		if (position < -1.0F)
        {
            // This page is way off-screen to the left.
            view.setAlpha(0);
        }
        else if (position <= 1.0F)
        {
            view.setAlpha(1);
            // Counteract the default slide transition
            view.setTranslationX(view.getWidth() * -position);
            // set Y position to swipe in from top
            float yPosition = position * view.getHeight();
            view.setTranslationY(yPosition);
        }
        else {
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
	}
}
