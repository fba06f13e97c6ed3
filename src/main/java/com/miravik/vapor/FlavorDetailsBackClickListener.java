/*
 * Closes the Flavor_Details screen on tap. It first removes its runnable's pending callbacks from
 * the handler, so no queued run is left for the finished screen.
 */
package com.miravik.vapor;

import android.view.View;

class FlavorDetailsBackClickListener implements View.OnClickListener
{
    final Flavor_Details this$0;

    FlavorDetailsBackClickListener(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.this$0.handler != null) {
            this.this$0.handler.removeCallbacks(this.this$0.runnable);
        }
        this.this$0.finish();
    }
}
