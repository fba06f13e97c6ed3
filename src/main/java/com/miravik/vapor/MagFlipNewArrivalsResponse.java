/*
 * Wraps a new-arrivals reply in a single Bean_data_set_get entry and opens Common_flavers with it.
 * The entry's id, name and picture are all "NA", and its flavour list holds one
 * Flavers_bean_set_get for each element of "new_arrivals". Once every element parses, the rotation
 * stops and MainActivity.Bean_list is refilled with that one entry. The screen then starts with
 * "New_arrivals" under "r@n@" and the int 0 under "r@n@f".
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

class MagFlipNewArrivalsResponse implements Response_string<String> {

    final MagFlip magFlip;

    MagFlipNewArrivalsResponse(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void OnRead_response(String buff) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            JSONObject category_suu = JSONObjectInstrumentation.init(buff);
            if (category_suu.has("new_arrivals")) {

                JSONArray cat = category_suu.getJSONArray("new_arrivals");
                // Example: a reply with three arrivals leaves Bean_list with one entry whose
                // flavour list has three items. An empty array still gives one entry, with an
                // empty list.
                Bean_data_set_get info = new Bean_data_set_get();
                info.setID("NA");
                info.setNAME("NA");
                info.setPIC("NA");
                ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList<Flavers_bean_set_get>();
                // Each array element is itself a flavour here, so there is no nested "flavors"
                // array to check.
                for (int j = 0; j < cat.length(); j++) {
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
                }

                info.setFlaver_list(flv_bean);


                new_list.add(info);

                if (magFlip.handler != null) {
                    magFlip.handler.removeCallbacks(magFlip.runnable);
                }
                Intent i = new Intent(magFlip, Common_flavers.class);
                i.putExtra("r@n@", "New_arrivals");
                // The 0 is stored as an int, so a reader must fetch this key with getIntExtra.
                i.putExtra("r@n@f",0);
                MainActivity.Bean_list.clear();
                // The same list object is cleared and refilled before startActivity, so existing
                // references see the single new entry.
                MainActivity.Bean_list.addAll(new_list);
                magFlip.startActivity(i);

            } else {
                Toast.makeText(magFlip, category_suu.getString("error"),
                        Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
