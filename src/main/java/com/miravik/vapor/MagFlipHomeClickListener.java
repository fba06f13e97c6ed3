/*
 * Click handler that cancels any pending rotation post and starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, which finishes the activities above an existing MainActivity in the
 * task.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

class MagFlipHomeClickListener implements View.OnClickListener {

    final MagFlip magFlip;

    MagFlipHomeClickListener(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void onClick(View v) {
        if (magFlip.handler != null) {
            magFlip.handler.removeCallbacks(magFlip.runnable);
        }
        Intent intent = new Intent(magFlip.getApplicationContext(),
                MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        magFlip.startActivity(intent);
    }

}
