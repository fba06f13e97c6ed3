/*
 * Builds the brand list from a brand_wise reply, each brand with its flavors, then stops the
 * banner rotation, swaps the list into MainActivity.Bean_list and opens Brands_view. A reply
 * without brand_wise shows its error text in a toast.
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

class IngrediantsBrandResponse
	implements Response_string<String>
{
	final Ingrediants activity;
	
	IngrediantsBrandResponse(Ingrediants activity)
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
			if (json.has("brand_wise"))
			{
				JSONArray brands = json.getJSONArray("brand_wise");
				for (int i = 0; i < brands.length(); i++)
				{
					Bean_data_set_get bean = new Bean_data_set_get();
					JSONObject brandJson = brands.getJSONObject(i);
					// getString throws when a key is missing, so one incomplete brand aborts the
					// whole reply: nothing is shown and the catch only logs.
					bean.setID(brandJson.getString("brand_id"));
					bean.setNAME(brandJson.getString("brand_name"));
					bean.setPIC(brandJson.getString("brand_pid"));		
					bean.setClor_code(brandJson.getString("brand_color"));
					// isNull is true for a missing key and for JSON null, so such a brand gets no
					// flavor list set at all.
					if (!brandJson.isNull("flavors"))
					{
						JSONArray flavors = brandJson.getJSONArray("flavors");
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
							// Flavors here read brand_id and brand_name into the category fields
							// but take their color from cat_color.
							flavor.setCAT_ID(flavorJson.getString("brand_id"));
							flavor.setCAT_NAME(flavorJson.getString("brand_name"));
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
				// Removing the runnable before navigating stops the banner loop from posting while
				// the next screen is open.
				if (activity.handler != null)
					activity.handler.removeCallbacks(activity.runnable);
				Intent intent = new Intent(activity, Brands_view.class);
				intent.putExtra("r@n@", "Flavor Categories");
				// An empty brand_wise array still clears the shared list and opens Brands_view
				// with no entries.
				MainActivity.Bean_list.clear();
				MainActivity.Bean_list.addAll(new_list);
				activity.startActivity(intent);
				return;
			}	
			// A reply with neither key makes getString throw, which the catch logs without a
			// toast.
			Toast.makeText(activity, json.getString("error"), Toast.LENGTH_LONG).show();
			return;
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		
	}
}
