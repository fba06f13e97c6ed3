/*
 * Turns the new-arrivals reply into one placeholder group whose flavour list holds every arrival.
 * It puts that single group in MainActivity.Bean_list and opens Common_flavers at index 0 under
 * the name New_arrivals. An error reply shows the server's message, and parse failures are only
 * printed.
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

class DealsNewArrivalsResponse implements Response_string<String> {
    final Deals this$0;

    DealsNewArrivalsResponse(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void OnRead_response(String result) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            JSONObject category_suu = JSONObjectInstrumentation.init(result);
            // Without the new_arrivals key the reply must hold "error", or that lookup throws and
            // is only printed.
            if (category_suu.has("new_arrivals")) {
                JSONArray cat = category_suu.getJSONArray("new_arrivals");
                // The wrapper entry carries NA for id, name and picture; only its flavour list
                // holds data.
                Bean_data_set_get info = new Bean_data_set_get();
                info.setID("NA");
                info.setNAME("NA");
                info.setPIC("NA");
                ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList();
                int j = 0;
                // Every key read below is required, so one missing key in any arrival throws and
                // drops the whole reply. Three arrivals give one group with a three-item flavour
                // list. An empty array still opens the screen with an empty list.
                while (j < cat.length()) {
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
                    j++;
                }
                info.setFlaver_list(flv_bean);
                new_list.add(info);
                // The Deals screen's pending runnable callbacks are dropped before it leaves.
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                Intent i = new Intent(this.this$0, Common_flavers.class);
                i.putExtra("r@n@", "New_arrivals");
                // Index 0 matches the only entry the shared list holds after the next two lines.
                i.putExtra("r@n@f", 0);
                // Clearing and refilling keeps the same list object, which other classes read
                // through MainActivity.Bean_list.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                this.this$0.startActivity(i);
                return;
            }
            Toast.makeText(this.this$0, category_suu.getString("error"), Toast.LENGTH_LONG).show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
