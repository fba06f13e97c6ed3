/*
 * Turns the deal-wise reply into deal entries with their flavor lists, and opens a new Deals
 * screen titled "Deals". Parsing fills a local list. Only a fully parsed reply removes the banner
 * callback, replaces MainActivity.Bean_list and starts the screen. A reply without deal_wise shows
 * its error text instead.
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

class DealsDealsResponse implements Response_string<String> {
    final Deals this$0;

    DealsDealsResponse(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void OnRead_response(String result) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            JSONObject category_suu = JSONObjectInstrumentation.init(result);
            if (category_suu.has("deal_wise")) {
                JSONArray cat = category_suu.getJSONArray("deal_wise");
                for (int i = 0; i < cat.length(); i++) {
                    Bean_data_set_get info = new Bean_data_set_get();
                    JSONObject json_ingre = cat.getJSONObject(i);
                    // One missing key in any deal throws out of the loop. The partial local list
                    // is then dropped and the shared list is untouched.
                    info.setID(json_ingre.getString("deal_id"));
                    info.setNAME(json_ingre.getString("deal_name"));
                    // In this reply the picture field takes the deal_desc text.
                    info.setPIC(json_ingre.getString("deal_desc"));
                    info.setClor_code(json_ingre.getString("deal_color"));
                    // isNull covers both an absent key and a JSON null, so such a deal is stored
                    // with no setFlaver_list call.
                    if (!json_ingre.isNull("flavors")) {
                        JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList();
                        int j = 0;
                        while (j < flv_arry.length()) {
                            Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                            JSONObject flv_jobj = flv_arry.getJSONObject(j);
                            // A flavor's category id, name and colour come from cat_id, cat_name
                            // and cat_color.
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
                // Pending rotator posts on this Deals are dropped before the next screen opens, if
                // a handler was created.
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                // The screen started is another Deals activity, stacked on top of this one and
                // showing the list just stored.
                Intent i2 = new Intent(this.this$0, Deals.class);
                i2.putExtra("r@n@", "Deals");
                // Clearing and refilling in place means the shared list object stays the same;
                // only its contents change.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                this.this$0.startActivity(i2);
                return;
            }
            // Without an error key too, getString throws and the exception is only printed.
            Toast.makeText(this.this$0, category_suu.getString("error"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
