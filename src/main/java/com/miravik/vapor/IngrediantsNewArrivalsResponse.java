/*
 * Turns the new-arrivals reply into a single entry whose ID, name and picture are all "NA" and
 * whose flavor list holds every arrival. That one entry then replaces MainActivity.Bean_list and
 * Common_flavers opens at position 0. A reply without "new_arrivals" shows its "error" text, and
 * any JSON failure is only printed.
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

class IngrediantsNewArrivalsResponse
	implements Response_string<String>
{
	final Ingrediants activity;
	
	IngrediantsNewArrivalsResponse(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	public void OnRead_response(String response)
	{
		// The reply is read into a new list. The shared list takes it only when the next screen
		// opens, so an error reply or a failed parse keeps the previous entries.
		ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
		try
		{
			JSONObject json = JSONObjectInstrumentation.init(response);
			if (json.has("new_arrivals"))
			{
				JSONArray arrivals = json.getJSONArray("new_arrivals");
				Bean_data_set_get bean = new Bean_data_set_get();
				bean.setID("NA");
				bean.setNAME("NA");
				bean.setPIC("NA");
				ArrayList<Flavers_bean_set_get> flavorList = new ArrayList<Flavers_bean_set_get>();
				// The loop has no condition and ends only at the break once j reaches
				// arrivals.length(), attaching the flavor list first. So an empty array still
				// yields the entry, with an empty list.
				for (int j = 0;;j++)
				{
					if (j >= arrivals.length())
					{
						bean.setFlaver_list(flavorList);
						break;
					}
					Flavers_bean_set_get flavor = new Flavers_bean_set_get();
					JSONObject flavorJson = arrivals.getJSONObject(j);
					// Every field is read with getString, so one arrival missing any of these keys
					// throws and abandons the whole reply.
					flavor.setCAT_ID(flavorJson.getString("cat_id"));
					flavor.setCAT_NAME(flavorJson.getString("cat_name"));
					flavor.setFDESC(flavorJson.getString("f_description"));
					flavor.setFID(flavorJson.getString("f_id"));
					flavor.setF_BRAND(flavorJson.getString("f_brand"));
					flavor.setF_PRICE(flavorJson.getString("f_price"));
					flavor.setFNAME(flavorJson.getString("f_name"));
					flavor.setFCOLOR(flavorJson.getString("cat_color"));
					flavorList.add(flavor);
				}
				new_list.add(bean);
				if (activity.handler != null)
					activity.handler.removeCallbacks(activity.runnable);
				Intent intent = new Intent(activity, Common_flavers.class);
				intent.putExtra("r@n@", "New_arrivals");
				// Position 0 is the single entry put into the shared list below.
				intent.putExtra("r@n@f", 0);
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                activity.startActivity(intent);
				return;
				
			}
			Toast.makeText(activity, json.getString("error"), Toast.LENGTH_LONG).show();
			return;
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		
	}
}
