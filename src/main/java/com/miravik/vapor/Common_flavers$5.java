package com.miravik.vapor;

import android.view.View;

/**
 * Click listener that does nothing when its view is tapped.
 */
class Common_flavers$5 implements View.OnClickListener {
    final Common_flavers this$0;

    Common_flavers$5(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
    }
}
