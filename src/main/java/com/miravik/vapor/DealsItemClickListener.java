/*
 * Opens the flavour list for a tapped entry of the shared MainActivity.Bean_list, passing the
 * entry's name and its index. An entry with a null or empty flavour list only shows a promotion
 * message instead.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class DealsItemClickListener implements AdapterView.OnItemClickListener {
    final Deals this$0;

    DealsItemClickListener(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // position indexes MainActivity.Bean_list directly, so the list view must show that list
        // in the same order.
        if (MainActivity.Bean_list.get(position).getFlaver_list() != null) {
            if (MainActivity.Bean_list.get(position).getFlaver_list().size() <= 0) {
                Toast.makeText(this.this$0, "Ask us about this promotion", Toast.LENGTH_LONG).show();
            } else if (this.this$0.handler != null) {
                this.this$0.handler.removeCallbacks(this.this$0.runnable);
                Intent i = new Intent(this.this$0, Common_flavers.class);
                i.putExtra("r@n@", MainActivity.Bean_list.get(position).getNAME());
                i.putExtra("r@n@f", position);
                this.this$0.startActivity(i);
            } else {
                Intent i2 = new Intent(this.this$0, Common_flavers.class);
                i2.putExtra("r@n@", MainActivity.Bean_list.get(position).getNAME());
                i2.putExtra("r@n@f", position);
                this.this$0.startActivity(i2);
            }
        } else {
            Toast.makeText(this.this$0, "Ask us about this promotion", Toast.LENGTH_LONG).show();
        }
    }
}
