/*
 * After a one-minute sleep on the calling thread, clears activity.mrun and cancels any pending
 * post of activity.runnable.
 */
package com.miravik.vapor;

class IngrediantsStopRunnable
    implements Runnable
{
    final Ingrediants activity;

    IngrediantsStopRunnable(Ingrediants activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        try {
             // An interrupt cuts the wait short, and the stop still runs.
             Thread.sleep(60000L);
        } catch (Exception e) {
        }
        activity.mrun = false;
        if (activity.handler != null)
            activity.handler.removeCallbacks(activity.runnable);
    }
}
