/*
 * Builds the category list from a category_wise reply, each category with its flavors, then stops
 * the banner rotation, swaps the list into MainActivity.Bean_list and opens Categories_view with
 * the r@n@ extra set to Flavor Categories. A reply without category_wise shows its error text.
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

class IngrediantsCategoryResponse
	implements Response_string<String>
{
	final Ingrediants activity;
	
	IngrediantsCategoryResponse(Ingrediants activity)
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
			if (json.has("category_wise"))
			{
				JSONArray categories = json.getJSONArray("category_wise");
				for (int i = 0; i < categories.length(); i++)
				{
					Bean_data_set_get bean = new Bean_data_set_get();
					JSONObject categoryJson = categories.getJSONObject(i);
					// Any missing key makes getString throw, so one incomplete category abandons
					// the whole reply with only a logged trace.
					bean.setID(categoryJson.getString("cat_id"));
					bean.setNAME(categoryJson.getString("cat_name"));
					bean.setPIC(categoryJson.getString("cat_pid"));	
					bean.setClor_code(categoryJson.getString("cat_color"));
					// Missing or null flavors leave the category without a flavor list set.
					if (!categoryJson.isNull("flavors"))
					{
						JSONArray flavors = categoryJson.getJSONArray("flavors");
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
							flavor.setCAT_ID(flavorJson.getString("cat_id"));
							flavor.setCAT_NAME(flavorJson.getString("cat_name"));
							flavor.setFDESC(flavorJson.getString("f_description"));
							flavor.setFID(flavorJson.getString("f_id"));
							flavor.setF_BRAND(flavorJson.getString("f_brand"));
							flavor.setF_PRICE(flavorJson.getString("f_price"));
							flavor.setFNAME(flavorJson.getString("f_name"));
							// Each flavor's color is read from its own cat_color.
							flavor.setFCOLOR(flavorJson.getString("cat_color"));
							flavorList.add(flavor);
						}
					}
					new_list.add(bean);
				}
				// Removing the runnable before navigating stops the banner reports and page turns
				// while the next screen is shown.
				if (activity.handler != null)
					activity.handler.removeCallbacks(activity.runnable);
				Intent intent = new Intent(activity, Categories_view.class);
				intent.putExtra("r@n@", "Flavor Categories");
				// Clearing and refilling the same list object means any holder of
				// MainActivity.Bean_list sees the new entries.
				MainActivity.Bean_list.clear();
				MainActivity.Bean_list.addAll(new_list);
				activity.startActivity(intent);
				return;
			}
			// A reply with neither key makes getString throw; the catch logs it without a toast.
			Toast.makeText(activity, json.getString("error"), Toast.LENGTH_LONG).show();
			return;
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		
	}
}
