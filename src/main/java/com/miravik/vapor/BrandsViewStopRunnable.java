/*
 * Waits a minute, then clears the enclosing Brands_view's mrun flag and removes its banner
 * runnable from the handler.
 */
package com.miravik.vapor;

class BrandsViewStopRunnable implements Runnable
{
    final Brands_view this$0;
    
    BrandsViewStopRunnable(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    // Stops the banner rotation after one minute
    @Override
    public void run() {
        try {
            // An interrupted sleep is swallowed, so the stop then happens early rather than not at
            // all.
            Thread.sleep(60000L);
        }
        catch (Exception ex) {}
        this.this$0.mrun = false;
        if (this.this$0.handler != null) {
            this.this$0.handler.removeCallbacks(this.this$0.runnable);
        }
    }
}
