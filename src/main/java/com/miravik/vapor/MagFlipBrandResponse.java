/*
 * Turns a brand-list reply into Bean_data_set_get entries and opens Brands_view to show them. Each
 * element of "brand_wise" yields one entry with an id, name, picture and colour, plus a
 * Flavers_bean_set_get list taken from its "flavors" array. Only after every element parses does
 * it stop the rotation, swap the entries into MainActivity.Bean_list and start the screen with
 * "Flavor Categories" under the "r@n@" extra. A reply without "brand_wise" toasts the server's
 * "error" text.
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

class MagFlipBrandResponse implements Response_string<String> {

    final MagFlip magFlip;

    MagFlipBrandResponse(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void OnRead_response(String buff) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            JSONObject category_suu = JSONObjectInstrumentation.init(buff);
            // A missing key on any brand or flavour makes getString throw JSONException, which
            // skips the rest of this method, so no screen opens and no toast appears.
            if (category_suu.has("brand_wise")) {

                JSONArray cat = category_suu.getJSONArray("brand_wise");
                for (int i = 0; i < cat.length(); i++) {
                    Bean_data_set_get info = new Bean_data_set_get();
                    JSONObject json_ingre = cat.getJSONObject(i);
                    info.setID(json_ingre.getString("brand_id"));
                    info.setNAME(json_ingre.getString("brand_name"));
                    info.setPIC(json_ingre.getString("brand_pid"));
                    info.setClor_code(json_ingre.getString("brand_color"));

                    // isNull is true both for an absent "flavors" key and for a JSON null. In
                    // either case the brand keeps whatever flavour list a new Bean_data_set_get
                    // holds.
                    if (!json_ingre.isNull("flavors")) {
                        JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList<Flavers_bean_set_get>();
                        for (int j = 0; j < flv_arry.length(); j++) {
                            ArrayList<Flavers_bean_set_get> flv_bean_sub = new ArrayList<Flavers_bean_set_get>();
                            Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                            JSONObject flv_jobj = flv_arry.getJSONObject(j);

                            // Flavour rows in this reply carry "brand_id" and "brand_name", which
                            // are stored through the CAT_ID and CAT_NAME setters, while the colour
                            // is read from "cat_color".
                            bean_f.setCAT_ID(flv_jobj.getString("brand_id"));
                            bean_f.setCAT_NAME(flv_jobj.getString("brand_name"));
                            bean_f.setFDESC(flv_jobj.getString("f_description"));
                            bean_f.setFID(flv_jobj.getString("f_id"));
                            bean_f.setF_BRAND(flv_jobj.getString("f_brand"));
                            bean_f.setF_PRICE(flv_jobj.getString("f_price"));
                            bean_f.setFNAME(flv_jobj.getString("f_name"));
                            bean_f.setFCOLOR(flv_jobj.getString("cat_color"));
                            flv_bean.add(bean_f);
                        }
                        info.setFlaver_list(flv_bean);
                    }
                    // The brand is added only after all of its flavours parsed, so no half-built
                    // entry reaches new_list.
                    new_list.add(info);
                }

                if (magFlip.handler != null) {
                    magFlip.handler.removeCallbacks(magFlip.runnable);
                }
                Intent i = new Intent(magFlip, Brands_view.class);
                i.putExtra("r@n@", "Flavor Categories");
                // Clear-then-addAll keeps the same list object, so every holder of a
                // MainActivity.Bean_list reference sees the new brands. It runs before
                // startActivity, so the list is filled before the screen is asked to start.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                magFlip.startActivity(i);

            } else {
                Toast.makeText(magFlip, category_suu.getString("error"),
                        Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
