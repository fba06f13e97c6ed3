/*
 * Transforms ViewPager pages so the current and adjacent pages slide vertically, and hides any
 * page more than one position away.
 */
package com.miravik.vapor;

import android.support.v4.view.ViewPager;
import android.view.View;

class CommonFlaversPageTransformer implements ViewPager.PageTransformer {
    final Common_flavers this$0;

    CommonFlaversPageTransformer(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void transformPage(View view, float position) {
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 1.0f) {
            // Cancels the horizontal swipe and slides the page vertically instead
            view.setAlpha(1.0f);
            // At position 0.5, a page 1000 px wide shifts back 500 px, which cancels the swipe,
            // and a page 1600 px tall moves 800 px down.
            view.setTranslationX(view.getWidth() * (-position));
            view.setTranslationY(view.getHeight() * position);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
