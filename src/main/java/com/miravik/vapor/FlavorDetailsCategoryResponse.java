/*
 * Parses the category-wise reply into a list of Bean_data_set_get groups, each with an optional
 * list of Flavers_bean_set_get items, and then opens Categories_view. The new list replaces the
 * contents of the static MainActivity.Bean_list just before startActivity, so the list and the
 * screen change together. A reply without category_wise shows the server's error text in a long
 * toast. A JSONException is only printed, and the user stays on the current screen.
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

class FlavorDetailsCategoryResponse implements Response_string<java.lang.String>
{
    final Flavor_Details this$0;

    FlavorDetailsCategoryResponse(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void OnRead_response(final java.lang.String result) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            // Text that is not a JSON object throws JSONException here and goes straight to the
            // catch block.
            final JSONObject init = JSONObjectInstrumentation.init(result);
            // The category_wise key selects the success path. Without it, the reply is treated as
            // an error reply that carries an error string.
            if (init.has("category_wise")) {
                final JSONArray jsonArray = init.getJSONArray("category_wise");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final Bean_data_set_get bean_data_set_get = new Bean_data_set_get();
                    final JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Every key is read with getString, so a missing key throws JSONException.
                    // Parsing then stops, the shared list stays as it was, and no screen opens.
                    bean_data_set_get.setID(jsonObject.getString("cat_id"));
                    bean_data_set_get.setNAME(jsonObject.getString("cat_name"));
                    bean_data_set_get.setPIC(jsonObject.getString("cat_pid"));
                    bean_data_set_get.setClor_code(jsonObject.getString("cat_color"));
                    // isNull is true both for a missing key and for a JSON null. Either way the
                    // group is still added, but setFlaver_list is never called for it.
                    if (!jsonObject.isNull("flavors")) {
                        final JSONArray jsonArray2 = jsonObject.getJSONArray("flavors");
                        final ArrayList<Flavers_bean_set_get> flaver_list = new ArrayList<Flavers_bean_set_get>();
                        for (int j = 0; j < jsonArray2.length(); ++j) {
                            final Flavers_bean_set_get flavers_bean_set_get = new Flavers_bean_set_get();
                            final JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
                            flavers_bean_set_get.setCAT_ID(jsonObject2.getString("cat_id"));
                            flavers_bean_set_get.setCAT_NAME(jsonObject2.getString("cat_name"));
                            flavers_bean_set_get.setFDESC(jsonObject2.getString("f_description"));
                            flavers_bean_set_get.setFID(jsonObject2.getString("f_id"));
                            flavers_bean_set_get.setF_BRAND(jsonObject2.getString("f_brand"));
                            flavers_bean_set_get.setF_PRICE(jsonObject2.getString("f_price"));
                            flavers_bean_set_get.setFNAME(jsonObject2.getString("f_name"));
                            // Each flavor's colour comes from its own cat_color key, not from the
                            // enclosing group's value.
                            flavers_bean_set_get.setFCOLOR(jsonObject2.getString("cat_color"));
                            flaver_list.add(flavers_bean_set_get);
                        }
                        bean_data_set_get.setFlaver_list(flaver_list);
                    }
                    new_list.add(bean_data_set_get);
                }
                // Pending posts of this$0.runnable are removed from the handler before leaving.
                // The null check skips this when handler is null.
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                final Intent intent = new Intent(this.this$0, Categories_view.class);
                // The r@n@ extra is set to Flavor Categories. An empty category_wise array still
                // reaches this point and opens the screen with an empty list.
                intent.putExtra("r@n@", "Flavor Categories");
                // Clearing and refilling only after the whole array has parsed means a partly
                // built list never reaches Bean_list.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                this.this$0.startActivity(intent);
            }
            else {
                // If the error key is also missing, getString throws, the catch block prints it,
                // and no toast appears.
                Toast.makeText(this.this$0, init.getString("error"), Toast.LENGTH_LONG).show();
            }
        }
        catch (JSONException ex) {
            // Parse failures are only written to the log. The user gets no message, and no screen
            // opens.
            ex.printStackTrace();
        }
    }
}
