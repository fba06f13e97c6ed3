/*
 * Waits 60000 ms on the thread that runs it, then clears magFlip.mrun and removes pending posts of
 * magFlip.runnable; an interrupted sleep still goes on to stop the rotation.
 */
package com.miravik.vapor;

class MagFlipStopRunnable implements Runnable {

    final MagFlip magFlip;

    MagFlipStopRunnable(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(60000);
        } catch (Exception e) {
        }
        magFlip.mrun = false;
        if (magFlip.handler != null) {
            magFlip.handler.removeCallbacks(magFlip.runnable);
        }
    }

}
