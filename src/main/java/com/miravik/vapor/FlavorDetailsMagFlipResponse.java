/*
 * Handles the MagFlip reply. When the reply has a success key, it stores header1 and header2 in
 * the VAPOR shared preferences, stops the activity's pending runnable, and opens MagFlip with the
 * whole raw reply text as an extra. Otherwise it shows the error text in a long toast. A
 * JSONException is only printed.
 */
package com.miravik.vapor;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class FlavorDetailsMagFlipResponse implements Response_string<java.lang.String>
{
    final Flavor_Details this$0;

    FlavorDetailsMagFlipResponse(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void OnRead_response(final java.lang.String result) {
        try {
            final JSONObject init = JSONObjectInstrumentation.init(result);
            if (init.has("success")) {
                // The preferences and editor are stored on the activity's own fields, so they stay
                // set there after this call.
                this.this$0.sharedpreferences = this.this$0.getSharedPreferences("VAPOR", Context.MODE_PRIVATE);
                (this.this$0.editor = this.this$0.sharedpreferences.edit()).putString("header1", init.getString("header1"));
                this.this$0.editor.putString("header2", init.getString("header2"));
                // commit writes synchronously before MagFlip starts. A missing header1 or header2
                // throws before this point, so nothing is saved and no screen opens.
                this.this$0.editor.commit();
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                final Intent intent = new Intent(this.this$0, MagFlip.class);
                // The Magflip extra carries the unparsed reply text, not the parsed object.
                intent.putExtra("Magflip", result);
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
