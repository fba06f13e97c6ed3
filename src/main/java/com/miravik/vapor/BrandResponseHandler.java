/*
 * Turns a brand reply into Bean_data_set_get entries, one per brand, each holding a list of
 * flavour beans, then puts them into the static MainActivity.Bean_list and opens Brands_view. The
 * list lives on MainActivity, so this handler and the other list handlers here share it, and each
 * successful reply replaces whatever the previous one left.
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

class BrandResponseHandler implements Response_string<String> {
    final MainActivity mainActivity;

	BrandResponseHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

	@Override
	public void OnRead_response(String result) {
		// The reply is read into a new list. The shared list takes it only when the next screen
		// opens, so an error reply or a failed parse keeps the previous entries.
		ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
		try {
			JSONObject category_suu = JSONObjectInstrumentation.init(result);
			// A reply without brand_wise is treated as an error and its error text is toasted; if
			// it has neither key, getString throws and the catch only logs the trace.
			if(category_suu.has("brand_wise")){
				JSONArray cat = category_suu.getJSONArray("brand_wise");
				for(int i=0;i<cat.length();i++){
					Bean_data_set_get info=new Bean_data_set_get();
					JSONObject json_ingre=cat.getJSONObject(i);
					info.setID(json_ingre.getString("brand_id"));
					info.setNAME(json_ingre.getString("brand_name"));
					info.setPIC(json_ingre.getString("brand_pid"));
					info.setClor_code(json_ingre.getString("brand_color"));
					// isNull is true both for a missing flavors key and for a JSON null, so
					// setFlaver_list is not called for such a brand, while an empty array gives it
					// an empty list.
					if(!json_ingre.isNull("flavors")) {
						JSONArray flv_arry=json_ingre.getJSONArray("flavors");
						ArrayList<Flavers_bean_set_get> flv_bean=new ArrayList<Flavers_bean_set_get>();
						for(int j=0;j<flv_arry.length();j++){
							Flavers_bean_set_get bean_f=new Flavers_bean_set_get();
							JSONObject flv_jobj=flv_arry.getJSONObject(j);
							// Each flavour is read with the brand_id and brand_name keys, while
							// its colour comes from cat_color.
							bean_f.setCAT_ID(flv_jobj.getString("brand_id"));
							bean_f.setCAT_NAME(flv_jobj.getString("brand_name"));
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
				// Reached only if every entry parsed. A missing key leaves Bean_list as it was.
				Intent i=new Intent(this.mainActivity, Brands_view.class);
				i.putExtra("r@n@", "Flavor Categories");
				MainActivity.Bean_list.clear();
				MainActivity.Bean_list.addAll(new_list);
				this.mainActivity.startActivity(i);
			}else{
				Toast.makeText(this.mainActivity, category_suu.getString("error"), Toast.LENGTH_LONG).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
