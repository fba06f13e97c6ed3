/*
 * Handles the banner-click reply: when it carries a success key and the device is online, it
 * requests add-flip data, whose reply goes to the activity's addflip_resp handler.
 */
package com.miravik.vapor;

import android.widget.Toast;

import com.miravik.services.RequestMaker;
import com.miravik.services.Response_string;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class IngrediantsBannerClickResponse
	implements Response_string<String>
{
	final Ingrediants activity;
	
	IngrediantsBannerClickResponse(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	public void OnRead_response(String response)
	{
		JSONObject json;
		try
		{
			json = new JSONObject(response);
			// A reply without success is ignored silently, as is any parse failure, which the
			// catch below only logs.
			if (json.has("success"))
			{
				if (activity.conn.isConnectingToInternet())
				{
					ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
					params.add(new BasicNameValuePair("key_productkey", activity.con.getProduct_Keyl()));
					params.add(new BasicNameValuePair("key_imei", activity.con.Get_IEMI_NUMBER()));
					params.add(new BasicNameValuePair("current_version", activity.getString(R.string.app_version)));
					
					// Sends the product key, IMEI and app version to GET_ADDFLIP.
					RequestMaker ra = new RequestMaker(activity.addflip_resp, params, activity);
					ra.execute(new String[] { Service_urls.GET_ADDFLIP });	 
				}
				else
				{
					// Offline, only a toast is shown.
					Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
				}
			}
		}catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
	}
}
