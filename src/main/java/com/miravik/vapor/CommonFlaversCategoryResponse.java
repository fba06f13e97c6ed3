/*
 * Parses the category-wise reply into one Bean_data_set_get per category, each holding its flavors
 * as Flavers_bean_set_get items, then replaces MainActivity.Bean_list with that list and opens
 * Categories_view. A reply without category_wise is treated as an error, and its error text is
 * shown in a toast. Before the new screen starts, the activity's pending runnable is removed from
 * handler so the banner rotation stops.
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

class CommonFlaversCategoryResponse implements Response_string<String> {
    final Common_flavers this$0;

    CommonFlaversCategoryResponse(Common_flavers this$0) {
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
            // The presence of category_wise alone selects the success path; its value must be an
            // array, or getJSONArray throws and nothing opens.
            if (category_suu.has("category_wise")) {
                JSONArray cat = category_suu.getJSONArray("category_wise");
                for (int index = 0; index < cat.length(); index++) {
                    Flavers_bean_set_get bean_f;
                    Bean_data_set_get info = new Bean_data_set_get();
                    JSONObject json_ingre = cat.getJSONObject(index);
                    info.setID(json_ingre.getString("cat_id"));
                    info.setNAME(json_ingre.getString("cat_name"));
                    info.setPIC(json_ingre.getString("cat_pid"));
                    info.setClor_code(json_ingre.getString("cat_color"));
                    // isNull is true both for a missing key and for a JSON null, so such a
                    // category never gets setFlaver_list called instead of failing the parse.
                    if (!json_ingre.isNull("flavors")) {
                        JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList();
                        for (int j = 0; j < flv_arry.length(); j++) {
                            bean_f = new Flavers_bean_set_get();
                            JSONObject flv_jobj = flv_arry.getJSONObject(j);
                            // A missing key in any flavor throws JSONException and ends the parse.
                            // Bean_list is left as it was and no screen opens.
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
                i = new Intent(this.this$0, Categories_view.class);
                // The screen title is passed as the r@n@ extra.
                i.putExtra("r@n@", "Flavor Categories");
                // Clear and addAll run just before startActivity, so the next screen sees only
                // this reply's categories; an empty category_wise array leaves Bean_list empty.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                this.this$0.startActivity(i);
            } else {
                // If the reply also lacks error, getString throws JSONException here and the catch
                // hides it, so the user sees no message.
                Toast.makeText(this.this$0, category_suu.getString("error"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Parse failures only print a stack trace; there is no toast and no navigation.
            e.printStackTrace();
        }
    }
}
