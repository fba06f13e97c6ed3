/*
 * Handles the add-flip reply: a reply with a success key stops the banner rotation and opens
 * AddFlip, and any other reply shows its error text.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class IngrediantsAddFlipResponse
	implements Response_string<String>
{
	final Ingrediants activity;
	
	IngrediantsAddFlipResponse(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	public void OnRead_response(String response)
	{
		try
		{
			JSONObject json = JSONObjectInstrumentation.init(response);
			if (json.has("success"))
			{
				if (activity.handler != null)
					activity.handler.removeCallbacks(activity.runnable);
				Intent intent = new Intent(activity, AddFlip.class);
				// The whole reply string is passed on, so AddFlip parses it itself.
				intent.putExtra("Addflip", response);
                activity.startActivity(intent);
			}
			else
			{
				// A reply with neither key makes getString throw; the catch only logs it.
				Toast.makeText(activity, json.getString("error"), Toast.LENGTH_LONG).show();
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
}
