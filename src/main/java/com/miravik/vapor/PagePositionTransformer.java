package com.miravik.vapor;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Makes pager pages slide vertically. The horizontal pager shift is cancelled and an equal
 * vertical shift is applied.
 */
class PagePositionTransformer implements ViewPager.PageTransformer {

    final Categories_view categoriesView;

    PagePositionTransformer(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 1) { // [-1,1]
            view.setAlpha(1);

            // Counteract the default slide transition
            view.setTranslationX(pageWidth * -position);

            //set Y position to swipe in from top
            float yPosition = position * pageHeight;
            // On a page 1000 px high, position 0.5 moves it down 500 px, while translationX of
            // -0.5 times the width cancels the sideways shift.
            view.setTranslationY(yPosition);


        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
