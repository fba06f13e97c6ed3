/*
 * Leaves for MainActivity after removing addFlip.runnable from addFlip.handler, when a handler
 * exists.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final AddFlip addFlip;

    HomeClickListener(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void onClick(View v) {
        if (addFlip.handler != null) {
            addFlip.handler.removeCallbacks(addFlip.runnable);
        }
        Intent intent = new Intent(addFlip.getApplicationContext(), MainActivity.class);
        // CLEAR_TOP finishes the activities above an existing MainActivity instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        addFlip.startActivity(intent);
    }
}
