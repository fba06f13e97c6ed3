/*
 * Builds the category-wise catalogue from a reply: one Bean_data_set_get per category under
 * category_wise, each with its flavours as Flavers_bean_set_get entries. After a full parse it
 * removes addFlip.runnable from the handler, refills the static MainActivity.Bean_list in place
 * and opens Categories_view with the title extra r@n@. A reply lacking category_wise shows its
 * error text instead.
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

class CategoryResponse implements Response_string<String> {
    final AddFlip addFlip;

    CategoryResponse(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void OnRead_response(String string) {

        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            JSONObject category_suu = JSONObjectInstrumentation.init(string);
            // Only the presence of category_wise marks success; its value must be an array, or the
            // thrown JSONException is just logged.
            if (category_suu.has("category_wise")) {
                JSONArray cat = category_suu.getJSONArray("category_wise");

                for (int i = 0; i < cat.length(); i++) {
                    Bean_data_set_get info = new Bean_data_set_get();
                    JSONObject json_ingre = cat.getJSONObject(i);
                    // cat_id, cat_name, cat_pid and cat_color are all required; a single missing
                    // key aborts the whole reply, leaving the shared list unchanged.
                    info.setID(json_ingre.getString("cat_id"));
                    info.setNAME(json_ingre.getString("cat_name"));
                    info.setPIC(json_ingre.getString("cat_pid"));
                    info.setClor_code(json_ingre.getString("cat_color"));

                    // A missing or null flavors value skips setFlaver_list for that category,
                    // while an empty array sets an empty list.
                    if (!json_ingre.isNull("flavors")) {
                        JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList<Flavers_bean_set_get>();
                        for (int j = 0; j < flv_arry.length(); j++) {
                            Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                            JSONObject flv_jobj = flv_arry.getJSONObject(j);
                            bean_f.setCAT_ID(flv_jobj.getString("cat_id"));
                            bean_f.setCAT_NAME(flv_jobj.getString("cat_name"));
                            bean_f.setFDESC(flv_jobj.getString("f_description"));
                            bean_f.setFID(flv_jobj.getString("f_id"));
                            bean_f.setF_BRAND(flv_jobj.getString("f_brand"));
                            bean_f.setF_PRICE(flv_jobj.getString("f_price"));
                            bean_f.setFNAME(flv_jobj.getString("f_name"));
                            bean_f.setFCOLOR(flv_jobj.getString("cat_color"));
                            // Each flavour must also have all eight keys read above; one gap
                            // discards the whole reply.
                            flv_bean.add(bean_f);
                        }
                        info.setFlaver_list(flv_bean);
                    }
                    new_list.add(info);
                }

                if (addFlip.handler != null) {
                    addFlip.handler.removeCallbacks(addFlip.runnable);
                }
                Intent i = new Intent(addFlip, Categories_view.class);
                i.putExtra("r@n@", "Flavor Categories");
                // Clear and addAll keep the same list object, so code holding a reference to
                // Bean_list sees the replacement.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                addFlip.startActivity(i);
            } else {
                // The error key is required too; without it getString throws and nothing but a
                // stack trace results.
                Toast.makeText(addFlip,
                        category_suu.getString("error"), Toast.LENGTH_LONG)
                        .show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
