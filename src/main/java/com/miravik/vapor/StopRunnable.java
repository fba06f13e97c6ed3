/*
 * Sleeps 60000 ms on whichever thread runs it, then clears mrun and removes addFlip.runnable from
 * the handler if one is set.
 */
package com.miravik.vapor;

class StopRunnable implements Runnable {
    final AddFlip addFlip;

    StopRunnable(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void run() {
        try {
            // An interrupt ends the wait early and is swallowed, so the stop happens at once.
            Thread.sleep(60000);
        } catch (Exception e) {
        }
        addFlip.mrun = false;
        if (addFlip.handler != null) {
            addFlip.handler.removeCallbacks(addFlip.runnable);
        }
    }
}
