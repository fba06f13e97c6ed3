/*
 * Parses the ingredient-wise reply into one Bean_data_set_get per ingredient, each with its
 * flavors as Flavers_bean_set_get items. It then replaces MainActivity.Bean_list with that list
 * and opens Ingrediants with the title Search by Ingredients. A reply without ingredient_wise is
 * shown in a toast as an error. The banner runnable is removed from handler before the new screen
 * starts.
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

class CommonFlaversIngredientResponse implements Response_string<String> {
    final Common_flavers this$0;

    CommonFlaversIngredientResponse(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void OnRead_response(String response) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        JSONObject category_suu;
        try {
            category_suu = JSONObjectInstrumentation.init(response);
            Intent i;
            // The presence of ingredient_wise alone selects the success path; a value that is not
            // an array makes getJSONArray throw.
            if (category_suu.has("ingredient_wise")) {
                JSONArray cat = category_suu.getJSONArray("ingredient_wise");
                for (int index = 0; index < cat.length(); index++) {
                    Flavers_bean_set_get bean_f;
                    Bean_data_set_get info = new Bean_data_set_get();
                    JSONObject json_ingre = cat.getJSONObject(index);
                    // Ingredients carry no colour, unlike categories, so setClor_code is not
                    // called on these beans.
                    info.setID(json_ingre.getString("i_id"));
                    info.setNAME(json_ingre.getString("i_name"));
                    info.setPIC(json_ingre.getString("i_pic"));
                    // Logs each ingredient id at verbose level while parsing; it has no effect on
                    // the result.
                    Log.v("-----------__>", "value is" + json_ingre.getString("i_id"));
                    // A missing or null flavors entry leaves the ingredient without a flavor list
                    // instead of failing the parse.
                    if (!json_ingre.isNull("flavors")) {
                        JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList();
                        for (int j = 0; j < flv_arry.length(); j++) {
                            bean_f = new Flavers_bean_set_get();
                            JSONObject flv_jobj = flv_arry.getJSONObject(j);
                            // Every flavor key is read with getString, so one absent key throws
                            // and ends the whole parse with Bean_list unchanged.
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
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                i = new Intent(this.this$0, Ingrediants.class);
                i.putExtra("r@n@", "Search by Ingredients");
                // Bean_list is replaced just before startActivity, so the next screen sees only
                // this reply's ingredients.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                this.this$0.startActivity(i);
            } else {
                // Without an error key this getString throws, and the catch below hides it,
                // leaving the user with no message.
                Toast.makeText(this.this$0, category_suu.getString("error"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
