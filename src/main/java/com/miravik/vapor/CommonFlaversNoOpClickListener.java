/*
 * A click listener with an empty onClick; taps on a view that uses it do nothing.
 */
package com.miravik.vapor;

import android.view.View;

class CommonFlaversNoOpClickListener implements View.OnClickListener {
    final Common_flavers this$0;

    CommonFlaversNoOpClickListener(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
    }
}
