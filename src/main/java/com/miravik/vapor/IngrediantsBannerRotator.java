/*
 * Rotates the shared banner pictures in the activity's ViewPager every five seconds. While the
 * activity's mrun flag is set, it also reports each picture shown to AD_ANALYTICS with device and
 * location data. The runnable reposts itself on the activity's handler, so it keeps running until
 * handler.removeCallbacks is called with this object.
 */
package com.miravik.vapor;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import com.miravik.beans.Constant;
import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class IngrediantsBannerRotator
	implements Runnable
{
	final Ingrediants activity;
	/**
	 * Number of pictures reported; it grows only while mrun is set.
	 */
	int count1;
	/**
	 * Index of the next picture in MainActivity.topBookPics.
	 */
	int position;

	IngrediantsBannerRotator(Ingrediants activity)
	{
		this.activity = activity;
		count1 = 0;
		// nextInt throws on an empty list, so the shared list needs at least one picture before
		// this is built.
		position = new Random().nextInt(MainActivity.topBookPics.length);
	}
	
	@SuppressLint({"NewApi"})
	public void run()
	{
		try
		{
			if (activity.mrun)
			{
				// A reloaded, shorter banner list starts again from its first picture.
				if (this.position >= MainActivity.topBookPics.length)
				{
					this.position = 0;
				}
				// With three pictures and position 2, picture 2 is reported, position wraps to 0,
				// and the pager then moves to item 0.
				activity.b_pic = MainActivity.topBookPics[this.position];
				this.position = (1 + this.position);
				if (this.position >= MainActivity.topBookPics.length)
				{
					this.position = 0;
				}
				if (activity.conn.isConnectingToInternet()) {

                    ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", activity.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", activity.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("b_pic", activity.b_pic));
                    param.add(new BasicNameValuePair("ip_address", activity.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", activity.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", activity.con.getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", activity.latitude + ""));
                    param.add(new BasicNameValuePair("b_lon", activity.longitude + ""));
                    param.add(new BasicNameValuePair("b_page", "Ingredients"));
                    param.add(new BasicNameValuePair("b_appversion", activity.getString(R.string.app_version)));
                    param.add(new BasicNameValuePair("ip_address_new", Constant.VIP));
                    Log.e(Constant.TAG, activity.getLocalClassName() + " IP is : " + Constant.VIP);

                    Reuest_Maker_ads ra = new Reuest_Maker_ads(activity.ads_resp, param, activity);
                    ra.execute(new String[]{Service_urls.AD_ANALYTICS});

                } else {
                    Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
				this.count1 = (1 + this.count1);
			}
		} catch (Exception e)
		{
		}
		// These run even when mrun is clear or an exception was swallowed, so the pager keeps its
		// position and the loop keeps rescheduling.
		activity.viewPager.setCurrentItem(this.position, true);
		activity.handler.postDelayed(this, 5000L);	
	}
}
