/*
 * Parses the new-arrivals reply, a flat array of flavors, into one Bean_data_set_get group that
 * holds them all, and then opens Common_flavers. As in the other reply handlers, the fresh list
 * replaces MainActivity.Bean_list only after parsing succeeds. A reply without new_arrivals shows
 * its error text in a long toast. A JSONException is printed and leaves the shared list unchanged.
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

class FlavorDetailsNewArrivalsResponse implements Response_string<java.lang.String>
{
    final Flavor_Details this$0;

    FlavorDetailsNewArrivalsResponse(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void OnRead_response(final java.lang.String result) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            final JSONObject init = JSONObjectInstrumentation.init(result);
            // The new_arrivals key selects the success path. An empty array still produces one
            // group with an empty flavor list.
            if (init.has("new_arrivals")) {
                final JSONArray jsonArray = init.getJSONArray("new_arrivals");
                // The reply has no group level, so one group is made with ID, NAME and PIC set to
                // NA to hold all flavors.
                final Bean_data_set_get bean_data_set_get = new Bean_data_set_get();
                bean_data_set_get.setID("NA");
                bean_data_set_get.setNAME("NA");
                bean_data_set_get.setPIC("NA");
                final ArrayList<Flavers_bean_set_get> flaver_list = new ArrayList<Flavers_bean_set_get>();
                // Each array item is a flavor object. A missing key, such as cat_color, throws and
                // stops parsing before the shared list changes.
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final Flavers_bean_set_get flavers_bean_set_get = new Flavers_bean_set_get();
                    final JSONObject jsonObject = jsonArray.getJSONObject(i);
                    flavers_bean_set_get.setCAT_ID(jsonObject.getString("cat_id"));
                    flavers_bean_set_get.setCAT_NAME(jsonObject.getString("cat_name"));
                    flavers_bean_set_get.setFDESC(jsonObject.getString("f_description"));
                    flavers_bean_set_get.setFID(jsonObject.getString("f_id"));
                    flavers_bean_set_get.setF_BRAND(jsonObject.getString("f_brand"));
                    flavers_bean_set_get.setF_PRICE(jsonObject.getString("f_price"));
                    flavers_bean_set_get.setFNAME(jsonObject.getString("f_name"));
                    flavers_bean_set_get.setFCOLOR(jsonObject.getString("cat_color"));
                    flaver_list.add(flavers_bean_set_get);
                }
                bean_data_set_get.setFlaver_list(flaver_list);
                // Bean_list therefore holds exactly one group after this reply. For example, a
                // 3-item array gives one group with 3 flavors.
                new_list.add(bean_data_set_get);
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                final Intent intent = new Intent(this.this$0, Common_flavers.class);
                intent.putExtra("r@n@", "New_arrivals");
                // The r@n@f extra is set to the int 0, alongside r@n@ set to New_arrivals.
                intent.putExtra("r@n@f", 0);
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                // The screen starts only after the shared list has been refilled.
                this.this$0.startActivity(intent);
            }
            else {
                Toast.makeText(this.this$0, init.getString("error"), Toast.LENGTH_LONG).show();
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
