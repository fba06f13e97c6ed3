package com.miravik.vapor;

import android.view.View;

/**
 * A click routed to this listener has no effect.
 */
class Deals$5 implements View.OnClickListener {
    final Deals this$0;

    Deals$5(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void onClick(View v) {
    }
}
