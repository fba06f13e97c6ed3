/*
 * Wraps a new-arrivals reply in one placeholder entry whose flavor list holds every arrival. It
 * replaces MainActivity.Bean_list with that single entry, stops banner rotation and opens the
 * common flavors screen pointed at index 0. A reply without new_arrivals shows the server's error
 * text.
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

class CategoriesViewNewArrivalsResponse implements Response_string<String> {

    final Categories_view categoriesView;

    CategoriesViewNewArrivalsResponse(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void OnRead_response(String result) {


        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {

            String resposnce = result;
            JSONObject category_suu = JSONObjectInstrumentation.init(resposnce);
            if (category_suu.has("new_arrivals")) {
                JSONArray cat = category_suu.getJSONArray("new_arrivals");

                // The placeholder has id, name and picture set to "NA" and no colour, because only
                // its flavor list is used.
                Bean_data_set_get info = new Bean_data_set_get();

                info.setID("NA");
                info.setNAME("NA");
                info.setPIC("NA");
                ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList<Flavers_bean_set_get>();
                // An empty array still opens the screen, with a placeholder holding no flavors.
                for (int j = 0; j < cat.length(); j++) {

                    Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                    JSONObject flv_jobj = cat.getJSONObject(j);
                    // Arrivals read cat_id and cat_name. A missing field in any arrival aborts the
                    // whole reply.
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


                if (categoriesView.handler != null)
                    categoriesView.handler.removeCallbacks(
                            categoriesView.runnable);

                Intent i = new Intent(categoriesView, Common_flavers.class);
                i.putExtra("r@n@", "New_arrivals");

                // Index 0 selects the only entry just placed in Bean_list.
                i.putExtra("r@n@f", 0);
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                categoriesView.startActivity(i);


            } else {

                // A missing "error" key throws JSONException, and the catch below logs it.
                Toast.makeText(categoriesView, category_suu.getString("error"), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
