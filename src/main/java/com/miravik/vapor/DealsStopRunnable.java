/*
 * Waits one minute on whatever thread runs it. Then it clears the Deals screen's mrun flag and
 * removes that screen's pending runnable callbacks.
 */
package com.miravik.vapor;

class DealsStopRunnable implements Runnable {
    final Deals this$0;

    DealsStopRunnable(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void run() {
        try {
            // An interrupt or other exception ends the wait early, and the flag is still cleared.
            Thread.sleep(60000);
        } catch (Exception e) {
        }
        this.this$0.mrun = false;
        if (this.this$0.handler != null) {
            this.this$0.handler.removeCallbacks(this.this$0.runnable);
        }
    }
}
