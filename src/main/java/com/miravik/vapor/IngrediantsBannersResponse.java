/*
 * Parses the banner reply into the shared picture list, then chains a brand-wise request whose
 * reply goes to brands_resp. Null replies and replies with an error key are ignored.
 */
package com.miravik.vapor;

import android.widget.Toast;

import com.miravik.services.RequestMaker;
import com.miravik.services.Response_string;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

class IngrediantsBannersResponse
	implements Response_string<String>
{
	final Ingrediants activity;
	
	IngrediantsBannersResponse(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	public void OnRead_response(String response)
	{
		if (response != null)
		{
			try
			{
				JSONObject json = new JSONObject(response);
				if (!json.has("error"))
				{
					JSONArray banners = json.getJSONArray("banners");
					// A fresh array replaces Ingrediants.topBookPics before filling. If a later
					// entry fails to parse, the catch logs it and MainActivity.topBookPics keeps
					// its old array, since it is only reassigned after the last entry.
					Ingrediants.topBookPics = new String[banners.length()];
					for (int i = 0;;i++)
					{
						if (i >= banners.length())
						{
							// Publishing here lets the banner rotator pick up the new list on its
							// next run.
							MainActivity.topBookPics = Ingrediants.topBookPics;	
							if (activity.conn.isConnectingToInternet())
							{
								ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
								params.add(new BasicNameValuePair("key_productkey", activity.con.getProduct_Keyl()));
								params.add(new BasicNameValuePair("key_imei", activity.con.Get_IEMI_NUMBER()));
								params.add(new BasicNameValuePair("current_version", activity.getString(R.string.app_version)));
								
								RequestMaker ra = new RequestMaker(activity.brands_resp, params, activity);
								ra.execute(new String[] { Service_urls.GET_BRAND_WISE });	
								
							}
							else
							{
								// Offline, only a toast is shown; the pictures stay published.
								Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
							}
							break;
						}
						JSONObject banner = banners.getJSONObject(i);
						Ingrediants.topBookPics[i] = banner.getString("b_picture");
					}
				}

			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
