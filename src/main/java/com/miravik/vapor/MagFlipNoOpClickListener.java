package com.miravik.vapor;

import android.view.View;

/**
 * Click handler with an empty onClick; a view given it reacts to clicks with no action.
 */
class MagFlipNoOpClickListener implements View.OnClickListener {

    final MagFlip magFlip;

    MagFlipNoOpClickListener(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void onClick(View v) {
    }

}
