/*
 * Makes ViewPager pages slide vertically: it cancels the pager's horizontal offset, moves pages by
 * their height instead and hides pages more than one position away.
 */
package com.miravik.vapor;

import android.support.v4.view.ViewPager;
import android.view.View;

class BrandsViewPageTransformer implements ViewPager.PageTransformer
{
    final Brands_view this$0;
    
    BrandsViewPageTransformer(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    public void transformPage(final View view, final float position) {
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        }
        else {
            if (position <= 1.0f) {
                // Keeps the page in place horizontally and slides it vertically
                view.setAlpha(1.0f);
                // For position 0.5 on a page 1080 wide and 1920 tall, translationX is -540, which
                // cancels the horizontal scroll, and translationY is 960, half a page down.
                view.setTranslationX(view.getWidth() * -position);
                final float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);
                return;
            }
            view.setAlpha(0.0f);
        }
    }
}
