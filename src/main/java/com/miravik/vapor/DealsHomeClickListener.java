/*
 * Returns to the main screen when clicked.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

/**
 * Returns to MainActivity.
 */
class DealsHomeClickListener implements View.OnClickListener {
    final Deals this$0;

    DealsHomeClickListener(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void onClick(View v) {
        // The intent is built with the application context but started by the Deals activity.
        Intent intent = new Intent(this.this$0.getApplicationContext(), MainActivity.class);
        // CLEAR_TOP clears activities above an existing instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Activities above an existing MainActivity, this Deals screen among them, are closed.
        this.this$0.startActivity(intent);
    }
}
