/*
 * A click listener for the Deals screen whose onClick ignores every tap.
 */
package com.miravik.vapor;

import android.view.View;

class DealsNoOpClickListener implements View.OnClickListener {
    final Deals this$0;

    DealsNoOpClickListener(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void onClick(View v) {
    }
}
