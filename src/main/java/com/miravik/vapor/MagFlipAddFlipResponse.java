/*
 * Handles the add-flip reply. On "success" it stops the banner rotation and opens AddFlip with the
 * whole raw reply under the "Addflip" extra; otherwise it toasts the server's "error" text.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class MagFlipAddFlipResponse implements Response_string<String> {

    final MagFlip magFlip;

    MagFlipAddFlipResponse(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void OnRead_response(String buff) {

        try {
            JSONObject addflip_suu = JSONObjectInstrumentation.init(buff);
            if (addflip_suu.has("success")) {
                // handler may still be null here. When it is set, removing pending posts of
                // magFlip.runnable keeps the rotation from firing while AddFlip is in front.
                if (magFlip.handler != null) {
                    magFlip.handler.removeCallbacks(magFlip.runnable);
                }
                Intent i = new Intent(magFlip, AddFlip.class);
                i.putExtra("Addflip", buff);
                magFlip.startActivity(i);
            } else {
                // A reply with neither "success" nor "error" makes getString throw JSONException,
                // which is only logged.
                Toast.makeText(magFlip, addflip_suu.getString("error"),
                        Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
