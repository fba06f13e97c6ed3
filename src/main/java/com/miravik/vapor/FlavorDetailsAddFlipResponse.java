/*
 * Handles the server reply for the add-flip request on the Flavor_Details screen. A reply with
 * "success" stops that screen's pending runnable and opens AddFlip with the unparsed reply under
 * the Addflip key. Any other reply shows its error text as a long toast.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class FlavorDetailsAddFlipResponse implements Response_string<java.lang.String>
{
    final Flavor_Details this$0;

    FlavorDetailsAddFlipResponse(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void OnRead_response(final java.lang.String result) {
        try {
            final JSONObject init = JSONObjectInstrumentation.init(result);
            // A reply without "success" must have "error", or getString throws and the
            // JSONException is only printed.
            if (init.has("success")) {
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                final Intent intent = new Intent(this.this$0, AddFlip.class);
                intent.putExtra("Addflip", result);
                this.this$0.startActivity(intent);
            }
            else {
                Toast.makeText(this.this$0, init.getString("error"), Toast.LENGTH_LONG).show();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
