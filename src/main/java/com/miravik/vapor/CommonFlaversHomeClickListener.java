/*
 * Returns to MainActivity from this screen, first removing the pending banner runnable so it no
 * longer runs after leaving.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

class CommonFlaversHomeClickListener implements View.OnClickListener {
    final Common_flavers this$0;

    CommonFlaversHomeClickListener(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        // The null check keeps the tap working when handler was never created.
        if (this.this$0.handler != null) {
            this.this$0.handler.removeCallbacks(this.this$0.runnable);
        }
        Intent intent = new Intent(this.this$0.getApplicationContext(), MainActivity.class);
        // With CLEAR_TOP, it reuses an existing MainActivity and
        // closes the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.this$0.startActivity(intent);
    }
}
