/*
 * Waits one minute on the thread that runs it, then clears the activity's mrun flag and removes
 * its banner runnable from the handler.
 */
package com.miravik.vapor;

class FlavorDetailsStopRunnable implements Runnable
{
    final Flavor_Details this$0;

    FlavorDetailsStopRunnable(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    // Stops the banner rotation after one minute
    @Override
    public void run() {
        try {
            // An interrupt ends the wait early.
            Thread.sleep(60000L);
        }
        catch (Exception ex) {}
        this.this$0.mrun = false;
        if (this.this$0.handler != null) {
            this.this$0.handler.removeCallbacks(this.this$0.runnable);
        }
    }
}
