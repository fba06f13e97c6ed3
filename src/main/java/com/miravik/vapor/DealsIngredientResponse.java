/*
 * Turns the ingredient-wise reply into ingredient entries with their flavor lists, and opens
 * Ingrediants titled "Search by Ingredients". Entries are parsed into a local list. The banner
 * callback is removed and MainActivity.Bean_list is replaced only after every entry parses. A
 * reply lacking ingredient_wise shows its error text instead.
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

class DealsIngredientResponse implements Response_string<String> {
    final Deals this$0;

    DealsIngredientResponse(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void OnRead_response(String result) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            JSONObject category_suu = JSONObjectInstrumentation.init(result);
            if (category_suu.has("ingredient_wise")) {
                JSONArray cat = category_suu.getJSONArray("ingredient_wise");
                for (int i = 0; i < cat.length(); i++) {
                    Bean_data_set_get info = new Bean_data_set_get();
                    JSONObject json_ingre = cat.getJSONObject(i);
                    // Only id, name and picture are read for ingredients; unlike the other list
                    // replies, no colour code is set. A missing key throws and abandons the reply.
                    info.setID(json_ingre.getString("i_id"));
                    info.setNAME(json_ingre.getString("i_name"));
                    info.setPIC(json_ingre.getString("i_pic"));
                    // Each ingredient id is logged at verbose level. It is read again here after
                    // setID has already succeeded with it.
                    Log.v("-----------__>", "value is" + json_ingre.getString("i_id"));
                    // An absent or JSON-null flavors value skips the flavor list for this
                    // ingredient.
                    if (!json_ingre.isNull("flavors")) {
                        JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList();
                        int j = 0;
                        while (j < flv_arry.length()) {
                            Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                            JSONObject flv_jobj = flv_arry.getJSONObject(j);
                            // Flavor fields use the same keys as in the category and deal replies,
                            // with the colour from cat_color.
                            bean_f.setCAT_ID(flv_jobj.getString("cat_id"));
                            bean_f.setCAT_NAME(flv_jobj.getString("cat_name"));
                            bean_f.setFDESC(flv_jobj.getString("f_description"));
                            bean_f.setFID(flv_jobj.getString("f_id"));
                            bean_f.setF_BRAND(flv_jobj.getString("f_brand"));
                            bean_f.setF_PRICE(flv_jobj.getString("f_price"));
                            bean_f.setFNAME(flv_jobj.getString("f_name"));
                            bean_f.setFCOLOR(flv_jobj.getString("cat_color"));
                            flv_bean.add(bean_f);
                            j++;
                        }
                        info.setFlaver_list(flv_bean);
                    }
                    new_list.add(info);
                }
                // The banner callback is removed only when Deals has a handler.
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                Intent i2 = new Intent(this.this$0, Ingrediants.class);
                i2.putExtra("r@n@", "Search by Ingredients");
                // The same shared list object is refilled, so code already holding it sees the
                // ingredients.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                this.this$0.startActivity(i2);
                return;
            }
            // This toast needs an error key; if it is absent, getString throws and the catch
            // prints the trace.
            Toast.makeText(this.this$0, category_suu.getString("error"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
