/*
 * Handles the flavor-detail reply. It stores the parsed object on the activity as
 * flavorDetailObject and shows the server's error text in a toast if the object has an error key.
 * Otherwise it stops the banner runnable and opens Flavor_Details with the raw reply string as the
 * flavor_detail extra.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

class CommonFlaversFlavorDetailsResponse implements Response_string<String> {
    final Common_flavers this$0;

    CommonFlaversFlavorDetailsResponse(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void OnRead_response(String response) {
        // A null reply is ignored silently; any exception while parsing or starting the screen is
        // only printed.
        if (response != null) {
            try {
                this.this$0.flavorDetailObject = JSONObjectInstrumentation.init(response);
                if (this.this$0.flavorDetailObject.has("error")) {
                    Toast.makeText(this.this$0, this.this$0.flavorDetailObject.getString("error"), Toast.LENGTH_LONG).show();
                    return;
                }
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                Intent i = new Intent(this.this$0, Flavor_Details.class);
                i.putExtra("flavor_detail", response);
                this.this$0.startActivity(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
