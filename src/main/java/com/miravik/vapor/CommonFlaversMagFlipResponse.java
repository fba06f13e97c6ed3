/*
 * Handles the MagFlip reply. On success it saves header1 and header2 into the VAPOR preferences,
 * stops the banner runnable and opens MagFlip with the whole reply as the Magflip extra. Otherwise
 * it shows the server's error text in a toast.
 */
package com.miravik.vapor;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class CommonFlaversMagFlipResponse implements Response_string<String> {
    final Common_flavers this$0;

    CommonFlaversMagFlipResponse(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void OnRead_response(String response) {
        try {
            JSONObject magflip_suu = JSONObjectInstrumentation.init(response);
            // Success depends on the presence of the success key, not its value; a reply lacking
            // header1 or header2 throws before apply, so nothing is saved and no screen opens.
            if (magflip_suu.has("success")) {
                // Both headers are stored before MagFlip starts.
                this.this$0.sharedpreferences = this.this$0.getSharedPreferences("VAPOR", Context.MODE_PRIVATE);
                this.this$0.editor = this.this$0.sharedpreferences.edit();
                this.this$0.editor.putString("header1", magflip_suu.getString("header1"));
                this.this$0.editor.putString("header2", magflip_suu.getString("header2"));
                this.this$0.editor.apply();
                this.this$0.editor.commit();
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                Intent i = new Intent(this.this$0, MagFlip.class);
                i.putExtra("Magflip", response);
                this.this$0.startActivity(i);
                return;
            }
            // Reached only without success; if error is absent too, getString throws and the catch
            // only prints it.
            Toast.makeText(this.this$0, magflip_suu.getString("error"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
