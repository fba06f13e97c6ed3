/*
 * Builds the ingredient list from a reply: one Bean_data_set_get per entry under ingredient_wise,
 * each with its flavours as Flavers_bean_set_get entries. After a full parse it removes
 * addFlip.runnable from the handler, refills the static MainActivity.Bean_list in place and opens
 * Ingrediants with r@n@ set to Search by Ingredients. A reply lacking ingredient_wise shows its
 * error text in a long toast.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.beans.Bean_data_set_get;
import com.miravik.beans.Flavers_bean_set_get;
import com.miravik.services.Response_string;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class IngredientResponse implements Response_string<String> {
    final AddFlip addFlip;

    IngredientResponse(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void OnRead_response(String string) {

        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            JSONObject category_suu = JSONObjectInstrumentation.init(string);
            // Presence of ingredient_wise is the success test; its value must be an array, or the
            // exception is only logged.
            if (category_suu.has("ingredient_wise")) {
                JSONArray cat = category_suu.getJSONArray("ingredient_wise");
                for (int i = 0; i < cat.length(); i++) {
                    Bean_data_set_get info = new Bean_data_set_get();
                    JSONObject json_ingre = cat.getJSONObject(i);
                    // i_id, i_name and i_pic are required; one missing key drops the whole reply
                    // and leaves the shared list as it was.
                    info.setID(json_ingre.getString("i_id"));
                    info.setNAME(json_ingre.getString("i_name"));
                    // No colour code is set for ingredients, unlike the category, brand and deal
                    // entries.
                    info.setPIC(json_ingre.getString("i_pic"));
                    // Logs each i_id at verbose level; a missing i_id would already have thrown on
                    // the setID line above.
                    Log.v("-----------__>", "value is" + json_ingre.getString("i_id"));

                    // A missing or JSON-null flavors value skips setFlaver_list for that
                    // ingredient.
                    if (!json_ingre.isNull("flavors")) {
                        JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList<Flavers_bean_set_get>();
                        for (int j = 0; j < flv_arry.length(); j++) {
                            Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                            JSONObject flv_jobj = flv_arry.getJSONObject(j);
                            // Every flavour needs all eight keys, or the reply is discarded after
                            // partial parsing.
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

                if (addFlip.handler != null) {
                    addFlip.handler.removeCallbacks(addFlip.runnable);
                }
                Intent i = new Intent(addFlip, Ingrediants.class);
                i.putExtra("r@n@", "Search by Ingredients");
                MainActivity.Bean_list.clear();
                // Refilling in place keeps the list object, so holders of the Bean_list reference
                // see the ingredients.
                MainActivity.Bean_list.addAll(new_list);
                addFlip.startActivity(i);
            } else {
                // The error key is needed as well; without it only a stack trace is printed.
                Toast.makeText(addFlip,
                        category_suu.getString("error"), Toast.LENGTH_LONG)
                        .show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
