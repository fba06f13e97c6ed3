/*
 * Starts a three-step chain from a click: this banner request, then IngrediantsBannersResponse
 * stores the pictures and asks for the brand-wise list, then IngrediantsBrandResponse opens
 * Brands_view.
 */
package com.miravik.vapor;

import android.view.View;
import android.widget.Toast;

import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class IngrediantsBrandsClickListener
	implements View.OnClickListener
{
	final Ingrediants activity;
	
	IngrediantsBrandsClickListener(Ingrediants activity)
	{
		this.activity = activity;
	}
	
	/**
	 * Requests banners through Reuest_Maker_ads, sending only the product key and IMEI, with no
	 * app version.
	 */
	public void onClick(View view)
	{
		// Connectivity is checked at click time; without it only a toast appears and nothing is
		// retried.
		if (activity.conn.isConnectingToInternet())
		{
			ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("key_productkey", activity.con.getProduct_Keyl()));
			params.add(new BasicNameValuePair("key_imei", activity.con.Get_IEMI_NUMBER()));
			
			// The reply goes to adds_resp.
			Reuest_Maker_ads ra = new Reuest_Maker_ads(activity.adds_resp, params, activity);
			// Unlike the later brand-wise request, this one goes through Reuest_Maker_ads rather
			// than RequestMaker.
			ra.execute(new String[] { Service_urls.GET_BANNERS });	 
		}
		else
		{
			Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
		}
	}
}
