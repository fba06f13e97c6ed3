/*
 * Turns the category-wise reply into category entries, each with its own flavor list, and opens
 * Categories_view titled "Flavor Categories". Entries go into a local list first. The banner
 * callback is removed and the shared MainActivity.Bean_list is replaced only once the whole reply
 * has parsed. A reply lacking the category_wise key shows its error string in a long toast.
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

class DealsCategoryResponse implements Response_string<String> {
    final Deals this$0;

    DealsCategoryResponse(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void OnRead_response(String result) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            JSONObject category_suu = JSONObjectInstrumentation.init(result);
            if (category_suu.has("category_wise")) {
                JSONArray cat = category_suu.getJSONArray("category_wise");
                for (int i = 0; i < cat.length(); i++) {
                    Bean_data_set_get info = new Bean_data_set_get();
                    JSONObject json_ingre = cat.getJSONObject(i);
                    // All four keys are required. A missing one makes getString throw, which ends
                    // the parse with no screen change and leaves the shared list as it was.
                    info.setID(json_ingre.getString("cat_id"));
                    info.setNAME(json_ingre.getString("cat_name"));
                    info.setPIC(json_ingre.getString("cat_pid"));
                    info.setClor_code(json_ingre.getString("cat_color"));
                    // A missing flavors key and a JSON null both count as null here, so the
                    // category gets no flavor list set.
                    if (!json_ingre.isNull("flavors")) {
                        JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList();
                        int j = 0;
                        while (j < flv_arry.length()) {
                            Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                            JSONObject flv_jobj = flv_arry.getJSONObject(j);
                            // Flavors in this reply carry their own cat_id and cat_name. Their
                            // colour comes from cat_color, the same key name used for the
                            // category.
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
                // The callback is removed only when the handler exists, and only on the success
                // path.
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                Intent i2 = new Intent(this.this$0, Categories_view.class);
                i2.putExtra("r@n@", "Flavor Categories");
                // Replacing the contents in place keeps the same MainActivity.Bean_list object
                // that other screens may already reference.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                this.this$0.startActivity(i2);
                return;
            }
            // An error reply is shown only when it has an error key; otherwise getString throws
            // and the trace is printed.
            Toast.makeText(this.this$0, category_suu.getString("error"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
