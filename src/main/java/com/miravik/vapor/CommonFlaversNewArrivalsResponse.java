/*
 * Handles the new-arrivals reply by wrapping every listed flavor into one Bean_data_set_get group.
 * It stores that single group in MainActivity.Bean_list and opens Common_flavers again, with
 * New_arrivals as the r@n@ extra. A reply without new_arrivals is shown in a toast as an error.
 * The banner runnable is removed from handler before the new screen starts.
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

class CommonFlaversNewArrivalsResponse implements Response_string<String> {
    final Common_flavers this$0;

    CommonFlaversNewArrivalsResponse(Common_flavers this$0) {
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
            // Unlike the category and ingredient replies, new_arrivals is a flat array of flavors
            // with no grouping level.
            if (category_suu.has("new_arrivals")) {
                JSONArray cat = category_suu.getJSONArray("new_arrivals");
                // New arrivals are shown as a single placeholder group
                Bean_data_set_get info = new Bean_data_set_get();
                info.setID("NA");
                info.setNAME("NA");
                info.setPIC("NA");
                ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList();
                for (int j = 0; j < cat.length(); j++) {
                    Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                    // A missing key in any flavor throws before the group is added, so Bean_list
                    // stays as it was.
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
                }
                // An empty new_arrivals array still yields one group with an empty flavor list, so
                // Bean_list holds exactly one entry on success.
                info.setFlaver_list(flv_bean);
                new_list.add(info);
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                // The target is Common_flavers, the same activity class that owns this handler.
                i = new Intent(this.this$0, Common_flavers.class);
                i.putExtra("r@n@", "New_arrivals");
                // r@n@f is sent as the int 0 alongside the r@n@ title.
                i.putExtra("r@n@f", 0);
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                this.this$0.startActivity(i);
            } else {
                // If error is absent too, getString throws and the catch only prints the trace.
                Toast.makeText(this.this$0, category_suu.getString("error"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // A malformed reply ends here with Bean_list unchanged and no screen opened.
            e.printStackTrace();
        }
    }
}
