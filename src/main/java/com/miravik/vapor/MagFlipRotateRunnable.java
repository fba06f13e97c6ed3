/*
 * Drives the banner carousel and its view reports, rescheduling itself on magFlip.handler every
 * 5000 ms. While magFlip.mrun is true, each run takes the banner at position from
 * MainActivity.topBookPics into magFlip.b_pic and advances position with wrap-around. If
 * connected, it then reports that banner to Service_urls.AD_ANALYTICS with device, location, page,
 * version and Constant.VIP, and the reply goes to magFlip.ads_resp. Every run then moves viewPager
 * to position and posts itself again, so the loop ends when its pending post is removed from the
 * handler.
 */
package com.miravik.vapor;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.miravik.beans.Constant;
import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class MagFlipRotateRunnable implements Runnable {

    final MagFlip magFlip;

    /**
     * Counts the runs that reached the report step; it is incremented here and not read in this
     * class.
     */
    int count1;
    /**
     * Index of the banner the next run will take from MainActivity.topBookPics.
     */
    int position;

    MagFlipRotateRunnable(MagFlip magFlip) {
        this.magFlip = magFlip;
        this.count1 = 0;
        Random rand = new Random();
        // Starts at a random banner in [0, length). MainActivity.topBookPics must be set and
        // non-empty, since Random.nextInt throws IllegalArgumentException for a bound of 0.
        position = rand.nextInt(MainActivity.topBookPics.length);
    }

    @SuppressLint("NewApi")
    public void run() {
        try {
            // With mrun false, no banner is taken or reported, yet the pager move and the repost
            // below still run.
            if (magFlip.mrun) {
                // A reloaded, shorter banner list starts again from its first picture.
                if (position >= MainActivity.topBookPics.length) {
                    position = 0;
                }
                magFlip.b_pic = MainActivity.topBookPics[position];
                // Example with three banners and position 2: b_pic becomes the third URL, and
                // position goes to 3 and then wraps to 0.
                position++;
                if (position >= MainActivity.topBookPics.length) {
                    position = 0;
                }

                if (magFlip.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey",
                            magFlip.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", magFlip.con
                            .Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("b_pic", magFlip.b_pic));
                    param.add(new BasicNameValuePair("ip_address", magFlip.con
                            .getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", magFlip.con
                            .getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", magFlip.con
                            .getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", magFlip.latitude
                            + ""));
                    param.add(new BasicNameValuePair("b_lon", magFlip.longitude
                            + ""));
                    param.add(new BasicNameValuePair("b_page", "Magflip"));
                    param.add(new BasicNameValuePair("b_appversion", magFlip
                            .getString(R.string.app_version)));
                    param.add(new BasicNameValuePair("ip_address_new",
                            Constant.VIP));
                    Log.e(Constant.TAG, magFlip.getLocalClassName() + " IP is : " + Constant.VIP);
                    Reuest_Maker_ads requester = new Reuest_Maker_ads(
                            magFlip.ads_resp, param, magFlip);
                    String[] urls = new String[]{Service_urls.AD_ANALYTICS};
                    if (!(requester instanceof AsyncTask))
                        requester.execute(urls);
                    else
                        AsyncTaskInstrumentation.execute(requester, urls);
                } else {
                    Toast.makeText(magFlip,
                            magFlip.getString(R.string.internet_error),
                            Toast.LENGTH_SHORT).show();
                }
                count1++;
            }
        } catch (Exception e) {
        }

        // The empty catch above lets a failed report still reach this move and the repost. Because
        // position already points past b_pic, the pager shows the banner that the next run will
        // report.
        magFlip.viewPager.setCurrentItem(position, true);
        // Posting this same instance keeps position and count1 across runs.
        magFlip.handler.postDelayed(this, 5000);
    }
}
