/*
 * Builds the deal list from a deal_wise reply, each deal with its flavors, then stops the banner
 * rotation, swaps the list into MainActivity.Bean_list and opens Deals. A reply without deal_wise
 * shows its error text.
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

class IngrediantsDealsResponse
	implements Response_string<String>
{
	final Ingrediants activity;
	
	IngrediantsDealsResponse(Ingrediants activity)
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
			if (json.has("deal_wise"))
			{
				JSONArray deals = json.getJSONArray("deal_wise");
				for (int i = 0; i < deals.length(); i++)
				{
					Bean_data_set_get bean = new Bean_data_set_get();
					JSONObject dealJson = deals.getJSONObject(i);
					// A missing key makes getString throw and drops the whole reply; only the
					// stack trace is logged.
					bean.setID(dealJson.getString("deal_id"));
					bean.setNAME(dealJson.getString("deal_name"));
					// The picture slot of each deal holds its deal_desc text.
					bean.setPIC(dealJson.getString("deal_desc"));						
					bean.setClor_code(dealJson.getString("deal_color"));					
					// A deal with a missing or null flavors entry gets no flavor list set.
					if (!dealJson.isNull("flavors"))
					{
						JSONArray flavors = dealJson.getJSONArray("flavors");
						ArrayList<Flavers_bean_set_get> flavorList = new ArrayList<Flavers_bean_set_get>();
						for (int j = 0;;j++)
						{
							if (j >= flavors.length())
							{
								bean.setFlaver_list(flavorList);
								break;
							}
							Flavers_bean_set_get flavor = new Flavers_bean_set_get();
							JSONObject flavorJson = flavors.getJSONObject(j);
							// Deal flavors use the same cat_id, cat_name and cat_color keys as
							// category flavors.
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
					}
					new_list.add(bean);
				}
				// Removing the runnable ends the banner loop before the Deals screen opens.
				if (activity.handler != null)
					activity.handler.removeCallbacks(activity.runnable);
				Intent intent = new Intent(activity, Deals.class);
				intent.putExtra("r@n@", "Deals");
                // An empty deal_wise array still clears the shared list and opens Deals with no
                // entries.
                MainActivity.Bean_list.clear();
                MainActivity.Bean_list.addAll(new_list);
                activity.startActivity(intent);
				return;
			}
			// Without an error key, getString throws and the catch only logs.
			Toast.makeText(activity, json.getString("error"), Toast.LENGTH_LONG).show();
			return;
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		
	}
}
