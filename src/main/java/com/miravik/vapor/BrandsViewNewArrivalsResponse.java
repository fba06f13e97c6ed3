/*
 * Turns a server reply of new-arrival flavors into one grouped entry and opens Common_flavers with
 * it. OnRead_response reads every element of "new_arrivals" as a Flavers_bean_set_get and attaches
 * the whole list to a single Bean_data_set_get. It then stops the enclosing Brands_view's banner
 * runnable, puts that entry into the static MainActivity.Bean_list and starts the screen. A reply
 * without "new_arrivals" shows its "error" text in a long toast.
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

class BrandsViewNewArrivalsResponse implements Response_string<java.lang.String>
{
    final Brands_view this$0;
    
    BrandsViewNewArrivalsResponse(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    public void OnRead_response(final java.lang.String response) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            final JSONObject category_suu = JSONObjectInstrumentation.init(response);
            if (category_suu.has("new_arrivals")) {
                final JSONArray cat = category_suu.getJSONArray("new_arrivals");
                // All new arrivals are grouped under a single placeholder entry
                final Bean_data_set_get info = new Bean_data_set_get();
                // With "NA" in id, name and picture, only the flavor list carries reply data, and
                // the shared list ends up with exactly one entry.
                info.setID("NA");
                info.setNAME("NA");
                info.setPIC("NA");
                final ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList<Flavers_bean_set_get>();
                // Here the array elements are flavors themselves, with no nested "flavors" key. A
                // missing field in any element throws and abandons the reply. An empty array still
                // yields the one entry, with an empty flavor list.
                for (int j = 0; j < cat.length(); ++j) {
                    final Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                    final JSONObject flv_jobj = cat.getJSONObject(j);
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
                new_list.add(info);
                // Removing the runnable from the handler drops any banner step still queued on it.
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                final Intent i = new Intent(this.this$0, Common_flavers.class);
                i.putExtra("r@n@", "New_arrivals");
                i.putExtra("r@n@f", 0);
                // The shared list is cleared and refilled in place, before startActivity is
                // called.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                this.this$0.startActivity(i);
            }
            else {
                Toast.makeText(this.this$0, category_suu.getString("error"), Toast.LENGTH_LONG).show();
            }
        }
        catch (JSONException e) {
            // A parse failure only prints the stack trace: no toast, no screen change, and the
            // shared list is left untouched.
            e.printStackTrace();
        }
    }
}
