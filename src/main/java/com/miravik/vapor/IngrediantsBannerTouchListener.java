package com.miravik.vapor;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Touch listener that reports a click to BANNER_CLICKS on every tap: a press released near where
 * it started.
 */
class IngrediantsBannerTouchListener
	implements View.OnTouchListener
{
	private float pointX;
	private float pointY;
	final Ingrediants activity;
	private int tolerance;
	
	IngrediantsBannerTouchListener(Ingrediants activity)
	{
		this.activity = activity;
		// With 50, a press at x=100 counts a release only for 50 < x < 150, and the same for y.
		tolerance = 50;
	}
	
	public boolean onTouch(View view, MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				// The press position is kept so the release branch can compare against it.
				pointX = event.getX();
				pointY = event.getY();
				break;
			case MotionEvent.ACTION_UP:
				// Only a tap, released near the press point on both axes, reports a banner click.
				if (!((pointX + tolerance > event.getX()) && (pointX - tolerance < event.getX())
						&& (pointY + tolerance > event.getY()) && (pointY - tolerance < event.getY()))) {
					break;
				}
				if (activity.conn.isConnectingToInternet())
				{
					ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
					params.add(new BasicNameValuePair("key_productkey", activity.con.getProduct_Keyl()));
					params.add(new BasicNameValuePair("key_imei", activity.con.Get_IEMI_NUMBER()));
					params.add(new BasicNameValuePair("ip_address", activity.con.getIpAddress()));
					params.add(new BasicNameValuePair("b_dev_name", activity.con.getDeviceName()));
					params.add(new BasicNameValuePair("b_os", activity.con.getAndroidVersion()));
					params.add(new BasicNameValuePair("b_lat", activity.latitude + ""));
					params.add(new BasicNameValuePair("b_lon", activity.longitude + ""));
					params.add(new BasicNameValuePair("b_page", "Ingredients"));	
					params.add(new BasicNameValuePair("b_appversion", activity.getString(R.string.app_version)));
					
					Reuest_Maker_ads ra = new Reuest_Maker_ads(activity.click_resp, params, activity);
					ra.execute(new String[] { Service_urls.BANNER_CLICKS });	 
				}
				else
				{
					// With no connection the tap only shows a toast; nothing is queued to send
					// later.
					Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
				}
				break;
			case MotionEvent.ACTION_MOVE:
				return false;
			default:
				break;
		}
		// Returning false means the touch is never consumed here, so other handlers still see it.
		return false;
	}
}
