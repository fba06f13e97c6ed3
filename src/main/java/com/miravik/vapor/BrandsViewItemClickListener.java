/*
 * Opens Common_flavers for a tapped entry of MainActivity.Bean_list when that entry has at least
 * one flavor, passing its name and position and stopping the banner rotation first.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class BrandsViewItemClickListener implements AdapterView.OnItemClickListener
{
    final Brands_view this$0;
    
    BrandsViewItemClickListener(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    /**
     * postion indexes MainActivity.Bean_list and is passed on as "r@n@f". A null or empty flavor
     * list shows a toast instead of navigating.
     */
    public void onItemClick(final AdapterView<?> parent, final View view, final int postion, final long id) {
        // Any exception, such as a position outside Bean_list, is dropped, so the tap then does
        // nothing.
        try {
            if (MainActivity.Bean_list.get(postion).getFlaver_list() != null) {
                if (MainActivity.Bean_list.get(postion).getFlaver_list().size() > 0) {
                    // The rotation is removed only on the path that navigates; both toast paths
                    // leave it running.
                    if (this.this$0.handler != null) {
                        this.this$0.handler.removeCallbacks(this.this$0.runnable);
                    }
                    final Intent i = new Intent(this.this$0, Common_flavers.class);
                    // For example, a tap at position 2 sends the third entry's name under "r@n@"
                    // and the int 2 under "r@n@f".
                    i.putExtra("r@n@", MainActivity.Bean_list.get(postion).getNAME());
                    i.putExtra("r@n@f", postion);
                    this.this$0.startActivity(i);
                }
                else {
                    Toast.makeText(this.this$0, "No Flavors available for this Brand", Toast.LENGTH_LONG).show();
                }
            }
            else {
                Toast.makeText(this.this$0, "No Flavors available for this Brand", Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception ex) {}
    }
}
