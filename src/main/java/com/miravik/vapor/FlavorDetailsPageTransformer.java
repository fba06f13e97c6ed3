/*
 * Turns the pager's sideways swipe into a vertical slide and hides pages more than one position
 * away.
 */
package com.miravik.vapor;

import android.support.v4.view.ViewPager;
import android.view.View;

class FlavorDetailsPageTransformer implements ViewPager.PageTransformer
{
    final Flavor_Details this$0;

    FlavorDetailsPageTransformer(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void transformPage(final View view, final float position) {
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        }
        else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            // Position 0.5 on a 400×800 page: the X shift of -200 cancels the pager's offset, and
            // the Y shift of 400 moves the page down.
            view.setTranslationX(view.getWidth() * -position);
            view.setTranslationY(view.getHeight() * position);
        }
        else {
            view.setAlpha(0.0f);
        }
    }
}
