package com.miravik.vapor;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages slide vertically instead of horizontally.
 */
class AddFlipPageTransformer implements ViewPager.PageTransformer {
    final AddFlip addFlip;

    AddFlipPageTransformer(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    /**
     * @param view     View
     * @param position If the page is on the left (previous), its value will be negative.
     *                 If the page is on the right (next), its value will be positive.
     */
    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            // Pages more than one width away are hidden.
            view.setAlpha(0);
        } else if (position <= 1) {
            view.setAlpha(1);
            // Cancels the pager's horizontal offset and moves the page vertically by the same
            // fraction. For example, position 0.5 on an 800 px page shifts it down 400 px.
            view.setTranslationX(view.getWidth() * -position);
            float yPosition = position * view.getHeight();
            view.setTranslationY(yPosition);
        } else {
            view.setAlpha(0);
        }
    }
}
