/*
 * Turns a deals reply into Bean_data_set_get entries and opens the Deals screen. Each element of
 * "deal_wise" gives one entry with an id, name, picture slot and colour, plus a flavour list when
 * its "flavors" value is not null. Once every element parses, the rotation stops,
 * MainActivity.Bean_list is refilled, and Deals starts with "Deals" under "r@n@". A reply without
 * "deal_wise" toasts the server's "error" text.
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

class MagFlipDealsResponse implements Response_string<String> {

    final MagFlip magFlip;

    MagFlipDealsResponse(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void OnRead_response(String buff) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            JSONObject category_suu = JSONObjectInstrumentation.init(buff);
            // Only the presence of "deal_wise" is checked, so an empty array still opens Deals,
            // with an empty list.
            if (category_suu.has("deal_wise")) {

                JSONArray cat = category_suu.getJSONArray("deal_wise");
                for (int i = 0; i < cat.length(); i++) {
                    Bean_data_set_get info = new Bean_data_set_get();
                    JSONObject json_ingre = cat.getJSONObject(i);
                    info.setID(json_ingre.getString("deal_id"));
                    info.setNAME(json_ingre.getString("deal_name"));
                    // The entry's picture slot receives the "deal_desc" text, so getPIC on a deal
                    // entry returns that description.
                    info.setPIC(json_ingre.getString("deal_desc"));
                    info.setClor_code(json_ingre.getString("deal_color"));
                    // isNull is true for both a missing and a JSON-null "flavors" key, and either
                    // case skips the flavour list.
                    if (!json_ingre.isNull("flavors")) {
                        JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList<Flavers_bean_set_get>();
                        for (int j = 0; j < flv_arry.length(); j++) {
                            Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                            JSONObject flv_jobj = flv_arry.getJSONObject(j);
                            // Flavour rows here use the category keys "cat_id" and "cat_name",
                            // just like those in the category reply.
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
                    }
                    new_list.add(info);
                }

                if (magFlip.handler != null) {
                    magFlip.handler.removeCallbacks(magFlip.runnable);
                }
                Intent i = new Intent(magFlip, Deals.class);
                i.putExtra("r@n@", "Deals");
                // The same list object is cleared and refilled before startActivity, so every
                // reference to MainActivity.Bean_list sees the deals.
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
