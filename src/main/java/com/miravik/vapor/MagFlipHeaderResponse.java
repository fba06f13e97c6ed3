/*
 * On a successful reply, saves "header1" and "header2" into the private "VAPOR" preferences, stops
 * the rotation and opens a new MagFlip with the raw reply under "Magflip". Otherwise it toasts the
 * server's "error" text.
 */
package com.miravik.vapor;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class MagFlipHeaderResponse implements Response_string<String> {

    final MagFlip magFlip;

    MagFlipHeaderResponse(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void OnRead_response(String buff) {

        try {
            JSONObject magflip_suu = JSONObjectInstrumentation.init(buff);
            if (magflip_suu.has("success")) {
                magFlip.sharedpreferences = magFlip.getSharedPreferences("VAPOR", Context.MODE_PRIVATE);
                magFlip.editor = magFlip.sharedpreferences.edit();
                // If either header key is missing, getString throws before commit, so neither
                // value is saved and nothing opens.
                magFlip.editor.putString("header1", magflip_suu.getString("header1"));
                magFlip.editor.putString("header2", magflip_suu.getString("header2"));
                // commit writes synchronously, so both headers are stored before the new MagFlip
                // is started.
                magFlip.editor.commit();

                if (magFlip.handler != null) {
                    magFlip.handler.removeCallbacks(magFlip.runnable);
                }
                Intent i = new Intent(magFlip, MagFlip.class);
                i.putExtra("Magflip", buff);
                magFlip.startActivity(i);
            } else {
                Toast.makeText(magFlip, magflip_suu.getString("error"),
                        Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
