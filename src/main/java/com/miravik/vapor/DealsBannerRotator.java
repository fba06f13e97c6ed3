/*
 * Cycles the Deals banner pager every five seconds. While Deals.mrun is set, it also reports the
 * current picture to the ad analytics service. It reads MainActivity.topBookPics on each run, so a
 * list replaced by the banner reply takes effect on the next tick. Each run reposts itself on
 * Deals.handler, and the response handlers remove Deals.runnable from that handler before opening
 * another screen.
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

class DealsBannerRotator implements Runnable {
    int count1 = 0;
    final Deals this$0;
    /**
     * The rotation starts at a random picture. nextInt needs a non-empty array: with zero pictures
     * it throws when the rotator is built.
     */
    int position = new Random().nextInt(MainActivity.topBookPics.length);

    DealsBannerRotator(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        try {
            if (this.this$0.mrun) {
                // A reloaded, shorter banner list starts again from its first picture.
                if (this.position >= MainActivity.topBookPics.length) {
                    this.position = 0;
                }
                this.this$0.b_pic = MainActivity.topBookPics[this.position];
                // This advances the position and wraps it. With 3 pictures and position 2, b_pic
                // takes picture 2, position becomes 3 and wraps to 0.
                int i = this.position + 1;
                this.position = i;
                if (i >= MainActivity.topBookPics.length) {
                    this.position = 0;
                }
                // Without a connection no report is sent, and the internet error toast is shown on
                // every tick instead.
                if (this.this$0.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList();
                    param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("b_pic", this.this$0.b_pic));
                    param.add(new BasicNameValuePair("ip_address", this.this$0.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", this.this$0.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", this.this$0.con.getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", this.this$0.latitude + ""));
                    param.add(new BasicNameValuePair("b_lon", this.this$0.longitude + ""));
                    param.add(new BasicNameValuePair("b_page", "Deals"));
                    param.add(new BasicNameValuePair("b_appversion", this.this$0.getString(R.string.app_version)));
                    param.add(new BasicNameValuePair("ip_address_new", Constant.VIP));
                    Log.e(Constant.TAG, this.this$0.getLocalClassName() + " IP is : " + Constant.VIP);
                    // The reply goes to Deals.ads_resp. An AsyncTask request is started through
                    // the instrumentation wrapper; otherwise execute is called directly.
                    Reuest_Maker_ads reuest_Maker_ads = new Reuest_Maker_ads(this.this$0.ads_resp, param, this.this$0);
                    String[] strArr = new String[1];
                    strArr[0] = Service_urls.AD_ANALYTICS;
                    if (!(reuest_Maker_ads instanceof AsyncTask)) {
                        reuest_Maker_ads.execute(strArr);
                    } else {
                        AsyncTaskInstrumentation.execute(reuest_Maker_ads, strArr);
                    }
                } else {
                    Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                this.count1++;
            }
        } catch (Exception e) {
        }
        // This runs even when mrun is false or the report step threw, because the empty catch
        // drops any exception. The pager moves to the already advanced position, so in the example
        // above it shows item 0 while picture 2 was reported.
        this.this$0.viewPager.setCurrentItem(this.position, true);
        // Reposting itself keeps the cycle going every 5000 ms until the callback is removed from
        // the handler.
        this.this$0.handler.postDelayed(this, 5000);
    }
}
