/*
 * Blocks its thread for sixty seconds, then clears the screen's mrun flag and removes the screen's
 * runnable from the handler.
 */
package com.miravik.vapor;

class StopAfterDelayRunnable implements Runnable {

    final Categories_view categoriesView;

    StopAfterDelayRunnable(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(60000);
        } catch (final Exception e) {
            // interruption during sleep is ignored
        }


        // Clearing mrun alone stops only the reports; removing the callbacks stops the reposting.
        categoriesView.mrun = false;
        if (categoriesView.handler != null) {
            categoriesView.handler.removeCallbacks(categoriesView.runnable);
        }

    }
}
