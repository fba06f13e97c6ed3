/*
 * Handles the reply to an AddFlip request on the Brands_view screen. A reply with a "success" key
 * opens AddFlip, and any other reply shows its "error" text in a toast.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class BrandsViewAddFlipResponse implements Response_string<java.lang.String>
{
    final Brands_view this$0;
    
    BrandsViewAddFlipResponse(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    public void OnRead_response(final java.lang.String response) {
        try {
            final JSONObject addflip_suu = JSONObjectInstrumentation.init(response);
            if (addflip_suu.has("success")) {
                // The handler can still be null here, so it is checked first. The pending runnable
                // post is cancelled so it does not fire behind the AddFlip screen.
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                final Intent i = new Intent(this.this$0, AddFlip.class);
                // AddFlip gets the whole raw reply as the "Addflip" extra, not a parsed part of
                // it.
                i.putExtra("Addflip", response);
                this.this$0.startActivity(i);
            }
            else {
                // If the reply has no "error" key, getString throws, and the catch only prints the
                // trace.
                Toast.makeText(this.this$0, addflip_suu.getString("error"), Toast.LENGTH_LONG).show();
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
