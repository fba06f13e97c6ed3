/*
 * A Runnable that sleeps sixty seconds on whatever thread runs it, then clears the activity's mrun
 * flag and removes the pending runnable from handler.
 */
package com.miravik.vapor;

class CommonFlaversStopRunnable implements Runnable {
    final Common_flavers this$0;

    CommonFlaversStopRunnable(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    // Stops the banner rotation after one minute
    public void run() {
        try {
            Thread.sleep(60000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.this$0.mrun = false;
        if (this.this$0.handler != null) {
            this.this$0.handler.removeCallbacks(this.this$0.runnable);
        }
    }
}
