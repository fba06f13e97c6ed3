/*
 * On a reply containing a success key, saves its header1 and header2 strings into the private
 * VAPOR shared preferences. It then stops banner rotation and opens the mag-flip screen with the
 * raw reply as the Magflip extra. Other replies show the server's error text.
 */
package com.miravik.vapor;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class CategoriesViewMagFlipResponse implements Response_string<String> {

    final Categories_view categoriesView;

    CategoriesViewMagFlipResponse(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void OnRead_response(String result) {
        try {

            String resposnce = result;

            JSONObject magflip_suu = JSONObjectInstrumentation.init(resposnce);

            if (magflip_suu.has("success")) {
                // The preferences and editor are stored on the screen's fields rather than kept
                // local.
                categoriesView.sharedpreferences = categoriesView.getSharedPreferences("VAPOR",
                        Context.MODE_PRIVATE);
                categoriesView.editor = categoriesView.sharedpreferences.edit();
                // If either header is missing, getString throws before anything is written, so
                // neither value is saved and no screen opens.
                categoriesView.editor.putString("header1", magflip_suu.getString("header1"));
                categoriesView.editor.putString("header2", magflip_suu.getString("header2"));
                // apply writes in the background and commit writes synchronously; both save the
                // same two edits.
                categoriesView.editor.apply();
                categoriesView.editor.commit();

                if (categoriesView.handler != null)
                    categoriesView.handler.removeCallbacks(
                            categoriesView.runnable);
                Intent i = new Intent(categoriesView, MagFlip.class);
                // The whole unparsed reply is passed to the next screen.
                i.putExtra("Magflip", result);


                categoriesView.startActivity(i);


            } else {
                Toast.makeText(categoriesView, magflip_suu.getString("error"), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



}
