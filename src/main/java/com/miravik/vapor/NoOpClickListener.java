/*
 * Click listener whose onClick does nothing, so a view given it reacts to clicks with no effect.
 */
package com.miravik.vapor;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final AddFlip addFlip;

    NoOpClickListener(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void onClick(View v) {
    }
}
