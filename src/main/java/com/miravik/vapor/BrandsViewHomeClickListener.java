/*
 * Returns to MainActivity from Brands_view, first removing the banner runnable from the screen's
 * handler so it stops reposting.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

class BrandsViewHomeClickListener implements View.OnClickListener
{
    final Brands_view this$0;
    
    BrandsViewHomeClickListener(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    public void onClick(final View v) {
        // The null check lets the click still navigate when the screen has no handler.
        if (this.this$0.handler != null) {
            this.this$0.handler.removeCallbacks(this.this$0.runnable);
        }
        // With CLEAR_TOP, an existing MainActivity is brought forward
        // and the activities above it close.
        final Intent intent = new Intent(this.this$0.getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.this$0.startActivity(intent);
    }
}
