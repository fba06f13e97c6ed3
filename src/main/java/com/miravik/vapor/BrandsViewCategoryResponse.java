/*
 * Turns the category list reply into category entries, each with its flavours, and opens
 * Categories_view on them through the shared MainActivity.Bean_list. A reply with "category_wise"
 * becomes entries; one with only "error" becomes a toast.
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

class BrandsViewCategoryResponse implements Response_string<java.lang.String>
{
    final Brands_view this$0;
    
    BrandsViewCategoryResponse(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    public void OnRead_response(final java.lang.String response) {
        // The reply is read into a new list. The shared list takes it only when the next screen
        // opens, so an error reply or a failed parse keeps the previous entries.
        ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
        try {
            // If the reply is not a JSON object, a JSONException from here on ends the call with
            // only a printed trace: no screen and no toast.
            final JSONObject category_suu = JSONObjectInstrumentation.init(response);
            if (category_suu.has("category_wise")) {
                final JSONArray cat = category_suu.getJSONArray("category_wise");
                for (int i = 0; i < cat.length(); ++i) {
                    final Bean_data_set_get info = new Bean_data_set_get();
                    final JSONObject json_ingre = cat.getJSONObject(i);
                    info.setID(json_ingre.getString("cat_id"));
                    info.setNAME(json_ingre.getString("cat_name"));
                    // cat_pid fills the PIC slot, which Bean_list_adapter loads as a picture
                    // unless it is built with picIsText.
                    info.setPIC(json_ingre.getString("cat_pid"));
                    info.setClor_code(json_ingre.getString("cat_color"));
                    // isNull is true both for a missing key and for JSON null. In either case the
                    // category keeps whatever flavour list a new Bean_data_set_get starts with.
                    if (!json_ingre.isNull("flavors")) {
                        final JSONArray flv_arry = json_ingre.getJSONArray("flavors");
                        final ArrayList<Flavers_bean_set_get> flv_bean = new ArrayList<Flavers_bean_set_get>();
                        // Every flavour field is read with getString, so a single flavour missing
                        // a key, for example f_name, throws and abandons the whole reply.
                        for (int j = 0; j < flv_arry.length(); ++j) {
                            final Flavers_bean_set_get bean_f = new Flavers_bean_set_get();
                            final JSONObject flv_jobj = flv_arry.getJSONObject(j);
                            // Here the flavours carry cat_id and cat_name, unlike the brand reply,
                            // where brand_id and brand_name fill these slots.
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
                // The handler may not be set yet, hence the null check. The pending runnable post
                // is cancelled before Categories_view starts.
                if (this.this$0.handler != null) {
                    this.this$0.handler.removeCallbacks(this.this$0.runnable);
                }
                // The "r@n@" extra passes the text "Flavor Categories" to the new screen.
                final Intent i = new Intent(this.this$0, Categories_view.class);
                i.putExtra("r@n@", "Flavor Categories");
                MainActivity.Bean_list.clear();
                // The list is filled right before startActivity, so Categories_view finds the new
                // entries. clear and addAll keep the same list object in place.
                MainActivity.Bean_list.addAll(new_list);
                this.this$0.startActivity(i);
            }
            else {
                // If the reply has neither key, getString throws, and the catch turns that into a
                // printed trace.
                Toast.makeText(this.this$0, category_suu.getString("error"), Toast.LENGTH_LONG).show();
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
