/*
 * Handles the magflip reply for Brands_view. When a "success" key is present it stores "header1"
 * and "header2" in the "VAPOR" shared preferences, stops the banner rotation and opens MagFlip
 * with the raw reply. Otherwise the reply's "error" text is shown in a toast, and JSON errors are
 * only printed.
 */
package com.miravik.vapor;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class BrandsViewMagFlipResponse implements Response_string<java.lang.String>
{
    final Brands_view this$0;
    
    BrandsViewMagFlipResponse(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    public void OnRead_response(final java.lang.String response) {
        try {
            final JSONObject magflip_suu = JSONObjectInstrumentation.init(response);
            // Only the presence of "success" is checked, not its value.
            if (magflip_suu.has("success")) {
                // The preferences and editor are kept in the screen's fields, replacing whatever
                // they held before.
                this.this$0.sharedpreferences = this.this$0.getSharedPreferences("VAPOR", Context.MODE_PRIVATE);
                this.this$0.editor = this.this$0.sharedpreferences.edit();
                // If "header2" is missing, getString throws before anything is written. Neither
                // header is then saved, and MagFlip is not opened.
                this.this$0.editor.putString("header1", magflip_suu.getString("header1"));
                this.this$0.editor.putString("header2", magflip_suu.getString("header2"));
                this.this$0.editor.apply();
                this.this$0.editor.commit();
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                final Intent i = new Intent(this.this$0, MagFlip.class);
                // The full raw reply is passed to MagFlip as "Magflip".
                i.putExtra("Magflip", response);
                this.this$0.startActivity(i);
            }
            else {
                // If "error" is also absent, getString throws and the catch prints the trace with
                // no toast.
                Toast.makeText(this.this$0, magflip_suu.getString("error"), Toast.LENGTH_LONG).show();
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
