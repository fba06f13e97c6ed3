/*
 * Makes a ViewPager move its pages vertically: pages more than one width away are hidden, and
 * visible pages have their horizontal slide cancelled and replaced by a vertical one.
 */
package com.miravik.vapor;

import android.support.v4.view.ViewPager;
import android.view.View;

class MagFlipPageTransformer implements ViewPager.PageTransformer {

    final MagFlip magFlip;

    MagFlipPageTransformer(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setAlpha(0f);
        } else if (position <= 1) {
            view.setAlpha(1f);
            // Example: position 0.5 on a page 400 wide and 800 high gives translationX -200 and
            // translationY 400.
            view.setTranslationX(view.getWidth() * -position);
            float yPosition = position * view.getHeight();
            view.setTranslationY(yPosition);
        } else {
            view.setAlpha(0f);
        }

    }

}
