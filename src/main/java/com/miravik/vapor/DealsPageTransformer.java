/*
 * Animates the Deals pager pages. A page more than one width away is hidden, and a nearer page is
 * offset against the swipe and moved vertically by its offset.
 */
package com.miravik.vapor;

import android.support.v4.view.ViewPager;
import android.view.View;

class DealsPageTransformer implements ViewPager.PageTransformer {
    final Deals this$0;

    DealsPageTransformer(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void transformPage(View view, float position) {
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        } else if (position <= 1.0f) {
            view.setAlpha(1.0f);
            // The X shift cancels the pager's own scroll. At position 0.5 the page stays in place
            // horizontally and sits half its height lower, so pages appear to slide vertically.
            view.setTranslationX(view.getWidth() * (-position));
            view.setTranslationY(view.getHeight() * position);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
