/*
 * Handles the reply that decides whether AddFlip opens. A reply containing "success" stops the
 * enclosing Common_flavers's banner runnable and starts AddFlip. Any other reply has its "error"
 * text shown in a long toast.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class CommonFlaversAddFlipResponse implements Response_string<String> {
    final Common_flavers this$0;

    CommonFlaversAddFlipResponse(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void OnRead_response(String response) {
        try {
            JSONObject addflip_suu = JSONObjectInstrumentation.init(response);
            if (addflip_suu.has("success")) {
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                Intent i = new Intent(this.this$0, AddFlip.class);
                // The raw reply text is passed unparsed, so AddFlip receives the whole JSON rather
                // than selected fields.
                i.putExtra("Addflip", response);
                this.this$0.startActivity(i);
                return;
            }
            Toast.makeText(this.this$0, addflip_suu.getString("error"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            // Malformed JSON, or a reply with neither key, only prints a stack trace.
            e.printStackTrace();
        }
    }
}
