/*
 * Click listener that keeps a reference to its Flavor_Details screen and does nothing on click;
 * setupScreen receives it last.
 */
package com.miravik.vapor;

import android.view.View;

/**
 * Click listener whose handler performs no action.
 */
class FlavorDetailsNoOpClickListener implements View.OnClickListener
{
    final Flavor_Details this$0;

    FlavorDetailsNoOpClickListener(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
    }
}
