/*
 * Takes the ad-flip data reply. On success it removes the banner callback and opens a fresh
 * AddFlip screen with the raw reply text under the Addflip extra; otherwise it toasts the reply's
 * error text.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class AddFlipResultResponse implements Response_string<String> {
    final AddFlip addFlip;

    AddFlipResultResponse(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void OnRead_response(String string) {
        try {
            JSONObject addflip_suu = JSONObjectInstrumentation.init(string);
            if (addflip_suu.has("success")) {
                // Removing addFlip.runnable first keeps it from running again on this screen's
                // handler after the new screen opens.
                if (addFlip.handler != null) {
                    addFlip.handler.removeCallbacks(addFlip.runnable);
                }
                Intent i = new Intent(addFlip, AddFlip.class);
                i.putExtra("Addflip", string);
                addFlip.startActivity(i);
            } else {
                // A reply without success must carry an error key, or getString throws and the
                // failure is only logged.
                Toast.makeText(addFlip,
                        addflip_suu.getString("error"), Toast.LENGTH_LONG)
                        .show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
