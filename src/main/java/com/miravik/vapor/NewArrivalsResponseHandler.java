/*
 * Parses a new-arrivals reply whose array holds flavours directly, wraps them all in a single
 * placeholder bean and, if at least one flavour came back, puts that bean alone in the static
 * MainActivity.Bean_list and opens Common_flavers.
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

class NewArrivalsResponseHandler implements Response_string<String> {
    final MainActivity mainActivity;

	NewArrivalsResponseHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

	@Override
	public void OnRead_response(String result) {
		// The reply is read into a new list. The shared list takes it only when the next screen
		// opens, so an error reply or a failed parse keeps the previous entries.
		ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
		try {
			JSONObject category_suu = JSONObjectInstrumentation.init(result);
			if(category_suu.has("new_arrivals")){
				JSONArray cat = category_suu.getJSONArray("new_arrivals");
				// The wrapper bean's ID, NAME and PIC are the literal NA, as the reply has no
				// enclosing group to read them from; no colour code is set on it.
				Bean_data_set_get info=new Bean_data_set_get();
				info.setID("NA");
				info.setNAME("NA");
				info.setPIC("NA");
				ArrayList<Flavers_bean_set_get> flv_bean=new ArrayList<Flavers_bean_set_get>();	
				// Every array element is read as a flavour; one missing key throws and abandons
				// the whole reply.
				for(int j=0;j<cat.length();j++){
					Flavers_bean_set_get bean_f=new Flavers_bean_set_get();
					JSONObject flv_jobj=cat.getJSONObject(j);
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
				// An empty new_arrivals array passes parsing but fails the size check, so no
				// screen opens, no toast shows and Bean_list keeps its old entries.
				if(new_list!=null&&new_list.get(0).getFlaver_list().size()>0){
					Intent i=new Intent(this.mainActivity, Common_flavers.class);
					i.putExtra("r@n@", "New_arrivals");
					// r@n@f is given 0; new_list holds exactly one bean, at index 0.
					i.putExtra("r@n@f", 0);
					MainActivity.Bean_list.clear();
					MainActivity.Bean_list.addAll(new_list);
					this.mainActivity.startActivity(i);
				}
			}else{
				Toast.makeText(this.mainActivity, category_suu.getString("error"), Toast.LENGTH_LONG).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
