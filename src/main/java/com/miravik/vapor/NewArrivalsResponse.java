/*
 * Wraps the new-arrivals reply into a single Bean_data_set_get whose ID, NAME and PIC are all the
 * text NA, holding every listed flavour as a Flavers_bean_set_get entry. That one-entry list
 * replaces the contents of the static MainActivity.Bean_list, and Common_flavers opens with r@n@
 * set to New_arrivals and r@n@f set to 0.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.beans.Bean_data_set_get;
import com.miravik.beans.Flavers_bean_set_get;
import com.miravik.services.Response_string;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NewArrivalsResponse implements Response_string<String> {
    final AddFlip addFlip;

    NewArrivalsResponse(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void OnRead_response(String string) {

        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            JSONObject category_suu = JSONObjectInstrumentation.init(string);
            // A reply without new_arrivals toasts its error text; an empty array still opens the
            // screen with one entry holding no flavours.
            if (category_suu.has("new_arrivals")) {
                JSONArray cat = category_suu.getJSONArray("new_arrivals");

                Bean_data_set_get info = new Bean_data_set_get();

                // No colour code is set on this wrapper, unlike the category, brand and deal
                // entries.
                info.setID("NA");
                info.setNAME("NA");
                info.setPIC("NA");

                ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList<Flavers_bean_set_get>();
                // Here the array items are flavours themselves, not groups with a nested flavors
                // list.
                for (int j = 0; j < cat.length(); j++) {
                    Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                    JSONObject flv_jobj = cat.getJSONObject(j);
                    bean_f.setCAT_ID(flv_jobj.getString("cat_id"));
                    bean_f.setCAT_NAME(flv_jobj.getString("cat_name"));
                    bean_f.setFDESC(flv_jobj.getString("f_description"));
                    bean_f.setFID(flv_jobj.getString("f_id"));
                    bean_f.setF_BRAND(flv_jobj.getString("f_brand"));
                    bean_f.setF_PRICE(flv_jobj.getString("f_price"));
                    bean_f.setFNAME(flv_jobj.getString("f_name"));
                    bean_f.setFCOLOR(flv_jobj.getString("cat_color"));
                    flv_bean.add(bean_f);
                }
                info.setFlaver_list(flv_bean);

                new_list.add(info);

                // The callback is removed only after every flavour parsed; a missing key throws
                // earlier and leaves both the handler and Bean_list untouched.
                if (addFlip.handler != null) {
                    addFlip.handler.removeCallbacks(addFlip.runnable);
                }
                Intent i = new Intent(addFlip, Common_flavers.class);
                i.putExtra("r@n@", "New_arrivals");
                // r@n@f is the int 0, and Bean_list holds exactly one entry, at index 0.
                i.putExtra("r@n@f", 0);
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                addFlip.startActivity(i);
            } else {
                Toast.makeText(addFlip,
                        category_suu.getString("error"), Toast.LENGTH_LONG)
                        .show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
