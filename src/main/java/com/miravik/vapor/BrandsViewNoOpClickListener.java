/*
 * Click listener whose onClick is empty, so any view given it takes taps without effect; it holds
 * its Brands_view.
 */
package com.miravik.vapor;

import android.view.View;

class BrandsViewNoOpClickListener implements View.OnClickListener
{
    final Brands_view this$0;
    
    BrandsViewNoOpClickListener(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    /**
     * Click handler that takes no action.
     */
    public void onClick(final View v) {
    }
}
