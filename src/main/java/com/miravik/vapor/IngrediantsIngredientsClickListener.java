/*
 * On a tap, requests the ingredient-wise list from GET_INGREDIANT_WISE with the product key, IMEI
 * and app version, handing the reply to the activity's search_resp handler; offline taps only show
 * a toast.
 */
package com.miravik.vapor;

import android.view.View;
import android.widget.Toast;

import com.miravik.services.RequestMaker;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class IngrediantsIngredientsClickListener
	implements View.OnClickListener
{
	final Ingrediants activity;
	
	IngrediantsIngredientsClickListener(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	public void onClick(View view)
	{
		// Connectivity is checked on every tap, so a tap made offline is dropped and has to be
		// repeated.
		if (activity.conn.isConnectingToInternet())
		{
			ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("key_productkey", activity.con.getProduct_Keyl()));
			params.add(new BasicNameValuePair("key_imei", activity.con.Get_IEMI_NUMBER()));
			params.add(new BasicNameValuePair("current_version", activity.getString(R.string.app_version)));
			RequestMaker ra = new RequestMaker(activity.search_resp, params, activity);
			ra.execute(new String[] { Service_urls.GET_INGREDIANT_WISE });	
		}
		else
		{
			Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
		}
	}
}
