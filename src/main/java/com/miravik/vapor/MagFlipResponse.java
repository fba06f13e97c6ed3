/*
 * Handles the mag-flip reply: on success it stores header1 and header2 in the private VAPOR
 * preferences, removes addFlip.runnable from the handler and opens MagFlip with the raw reply
 * under the Magflip extra; otherwise it toasts the error text.
 */
package com.miravik.vapor;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class MagFlipResponse implements Response_string<String> {
    final AddFlip addFlip;

    MagFlipResponse(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void OnRead_response(String string) {
        try {
            JSONObject magflip_suu = JSONObjectInstrumentation.init(string);
            if (magflip_suu.has("success")) {

                addFlip.sharedpreferences = addFlip.getSharedPreferences(
                        "VAPOR", Context.MODE_PRIVATE);
                addFlip.editor = addFlip.sharedpreferences.edit();

                // Both header keys must be present; a missing one throws before anything is saved,
                // so no screen opens and only a stack trace is printed.
                addFlip.editor.putString("header1",
                        magflip_suu.getString("header1"));
                addFlip.editor.putString("header2",
                        magflip_suu.getString("header2"));
                addFlip.editor.apply();
                addFlip.editor.commit();

                if (addFlip.handler != null) {
                    addFlip.handler.removeCallbacks(addFlip.runnable);
                }
                Intent i = new Intent(addFlip, MagFlip.class);
                i.putExtra("Magflip", string);
                addFlip.startActivity(i);

            } else {
                // An error key is required on failure as well; without it the toast is skipped.
                Toast.makeText(addFlip,
                        magflip_suu.getString("error"), Toast.LENGTH_LONG)
                        .show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
