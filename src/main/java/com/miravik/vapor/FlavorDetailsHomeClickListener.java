/*
 * Returns to MainActivity on tap, after removing any pending this$0.runnable posts from the
 * activity's handler.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

class FlavorDetailsHomeClickListener implements View.OnClickListener
{
    final Flavor_Details this$0;

    FlavorDetailsHomeClickListener(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
        // Without this removal, posts already queued on the handler would still run after the user
        // leaves. A null handler skips it.
        if (this.this$0.handler != null) {
            this.this$0.handler.removeCallbacks(this.this$0.runnable);
        }
        final Intent intent = new Intent(this.this$0.getApplicationContext(), MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity is reused, and the screens
        // above it close.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.this$0.startActivity(intent);
    }
}
