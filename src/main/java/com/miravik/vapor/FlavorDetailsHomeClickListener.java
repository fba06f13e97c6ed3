package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

/**
 * Home button: stops the banner rotation and returns to MainActivity.
 */
class FlavorDetailsHomeClickListener implements View.OnClickListener
{
    final Flavor_Details this$0;

    FlavorDetailsHomeClickListener(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
        if (this.this$0.handler != null) {
            this.this$0.handler.removeCallbacks(this.this$0.runnable);
        }
        final Intent intent = new Intent(this.this$0.getApplicationContext(), MainActivity.class);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP. An existing MainActivity is reused, and the screens
        // above it close.
        intent.addFlags(67108864);
        this.this$0.startActivity(intent);
    }
}
