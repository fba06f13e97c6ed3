/*
 * Reads the server reply for the flip-magazine request. On success it stores two header strings in
 * the VAPOR preferences, stops the Deals screen's pending runnable and opens MagFlip. Any other
 * reply shows the server's error text as a long toast.
 */
package com.miravik.vapor;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class DealsMagFlipResponse implements Response_string<String> {
    final Deals this$0;

    DealsMagFlipResponse(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void OnRead_response(String result) {
        try {
            JSONObject magflip_suu = JSONObjectInstrumentation.init(result);
            // Only a "success" key counts. Any other reply must carry "error", or getString throws
            // and the JSONException is only printed.
            if (magflip_suu.has("success")) {
                this.this$0.sharedpreferences = this.this$0.getSharedPreferences("VAPOR", Context.MODE_PRIVATE);
                this.this$0.editor = this.this$0.sharedpreferences.edit();
                // header1 and header2 must both be present. If one is missing, getString throws
                // before apply, so nothing is saved and no screen opens.
                this.this$0.editor.putString("header1", magflip_suu.getString("header1"));
                this.this$0.editor.putString("header2", magflip_suu.getString("header2"));
                this.this$0.editor.apply();
                this.this$0.editor.commit();
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                Intent i = new Intent(this.this$0, MagFlip.class);
                // MagFlip receives the unparsed reply string under the Magflip key.
                i.putExtra("Magflip", result);
                this.this$0.startActivity(i);
                return;
            }
            Toast.makeText(this.this$0, magflip_suu.getString("error"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
