/*
 * On a reply containing a success key, stops banner rotation and opens the add-flip screen,
 * passing the raw reply string as the Addflip extra for that screen to parse. Otherwise it toasts
 * the reply's error text.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class CategoriesViewAddFlipResponse implements Response_string<String> {

    final Categories_view categoriesView;

    CategoriesViewAddFlipResponse(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void OnRead_response(String result) {

        try {

            String resposnce = result;
            JSONObject addflip_suu = JSONObjectInstrumentation.init(resposnce);
            if (addflip_suu.has("success")) {


                // Stops the rotation callbacks before leaving the screen.
                if (categoriesView.handler != null)
                    categoriesView.handler.removeCallbacks(
                            categoriesView.runnable);

                Intent i = new Intent(categoriesView, AddFlip.class);
                // The unparsed reply is passed, not the parsed object.
                i.putExtra("Addflip", result);

                categoriesView.startActivity(i);


            } else {
                Toast.makeText(categoriesView, addflip_suu.getString("error"), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
