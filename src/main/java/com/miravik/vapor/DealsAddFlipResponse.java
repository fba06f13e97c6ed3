/*
 * Handles the server reply to an add-flip request made from Deals. A reply with a success key
 * stops the banner callback and opens AddFlip, passing the whole raw reply as the "Addflip" extra.
 * Any other reply shows its error text as a long toast.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class DealsAddFlipResponse implements Response_string<String> {
    final Deals this$0;

    DealsAddFlipResponse(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void OnRead_response(String result) {
        try {
            JSONObject addflip_suu = JSONObjectInstrumentation.init(result);
            if (addflip_suu.has("success")) {
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                Intent i = new Intent(this.this$0, AddFlip.class);
                i.putExtra("Addflip", result);
                this.this$0.startActivity(i);
                return;
            }
            // This line runs only when there is no success key. If the error key is missing too,
            // getString throws, and the catch prints the trace, so no toast appears.
            Toast.makeText(this.this$0, addflip_suu.getString("error"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
