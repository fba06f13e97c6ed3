/*
 * Reads the MagFlip reply. On success it saves the two header texts to the VAPOR preferences and
 * opens MagFlip with the whole raw reply as its extra; otherwise it shows the reply's error text.
 */
package com.miravik.vapor;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class IngrediantsMagFlipResponse
	implements Response_string<String>
{
	final Ingrediants activity;
	
	IngrediantsMagFlipResponse(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	public void OnRead_response(String response)
	{
		JSONObject json;
		try
		{
			json = JSONObjectInstrumentation.init(response);
			// Only the presence of "success" is tested, not its value. A reply without it must
			// carry "error", or getString throws and the catch only prints the trace.
			if (json.has("success"))
			{
                activity.sharedpreferences = activity.getSharedPreferences("VAPOR", Context.MODE_PRIVATE);
                activity.editor = activity.sharedpreferences.edit();
                activity.editor.putString("header1", json.getString("header1"));
                activity.editor.putString("header2", json.getString("header2"));
                // commit writes synchronously, so the headers are stored before MagFlip is
                // started.
                activity.editor.commit();

                if (activity.handler != null) {
                    activity.handler.removeCallbacks(activity.runnable);
                }
                Intent intent = new Intent(activity, MagFlip.class);
                intent.putExtra("Magflip", response);
                activity.startActivity(intent);
			}
			else
			{
				Toast.makeText(activity, json.getString("error"), Toast.LENGTH_LONG).show();
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
	}
}
