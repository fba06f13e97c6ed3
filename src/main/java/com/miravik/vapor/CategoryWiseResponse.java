/*
 * Parses a category-wise JSON reply into category entries, each carrying its flavors, and opens a
 * new Categories_view showing them. The entries reach the new screen through the static
 * MainActivity.Bean_list, which is replaced just before the start. Banner rotation is stopped
 * before leaving. A reply without category_wise shows the server's error text in a toast.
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

class CategoryWiseResponse implements Response_string<String> {

    final Categories_view categoriesView;

    CategoryWiseResponse(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void OnRead_response(String result) {


        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {

            String resposnce = result;


            // A null or non-JSON result throws JSONException, which the catch below logs.
            JSONObject category_suu = JSONObjectInstrumentation.init(resposnce);


            // In the else branch, a missing "error" key also throws, so no toast appears in that
            // case.
            if (category_suu.has("category_wise")) {

                JSONArray cat = category_suu.getJSONArray("category_wise");
                for (int i = 0; i < cat.length(); i++) {

                    Bean_data_set_get info = new Bean_data_set_get();
                    JSONObject json_ingre = cat.getJSONObject(i);
                    info.setID(json_ingre.getString("cat_id"));
                    info.setNAME(json_ingre.getString("cat_name"));
                    // The cat_pid value is stored as the entry's picture.
                    info.setPIC(json_ingre.getString("cat_pid"));
                    info.setClor_code(json_ingre.getString("cat_color"));

                    // isNull is true for a missing key or a JSON null. Either way the entry gets
                    // no flavor list, and CategoryItemClickListener then shows the "No Flavors"
                    // toast for that row.
                    if (!json_ingre.isNull("flavors")) {
                        JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList<Flavers_bean_set_get>();

                        for (int j = 0; j < flv_arry.length(); j++) {
                            Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                            JSONObject flv_jobj = flv_arry.getJSONObject(j);
                            // A missing field in any flavor aborts the whole reply, and nothing is
                            // shown.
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
                // Stops the pending rotation callbacks before the new screen starts.
                if (categoriesView.handler != null)
                    categoriesView.handler.removeCallbacks(
                            categoriesView.runnable);

                // Starts another instance of the same screen class, which reads its categories
                // from Bean_list.
                Intent i = new Intent(categoriesView, Categories_view.class);
                i.putExtra("r@n@", "Flavor Categories");
                // Bean_list is cleared and refilled just before the start, so entry order matches
                // this reply.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                categoriesView.startActivity(i);


            } else {

                Toast.makeText(categoriesView, category_suu.getString("error"), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            // After a parse failure no screen opens and Bean_list keeps its previous contents.
            e.printStackTrace();
        }
    }
}
