/*
 * Drives the Flavor_Details banner pager. While the screen's mrun flag is set, each run takes a
 * picture name from MainActivity.topBookPics and reports it to the ad analytics service. Every run
 * then moves the pager and reposts itself on the screen's handler five seconds later. The index
 * starts at a random spot and wraps to 0, so banners cycle until the callbacks are removed.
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

class FlavorDetailsBannerRotator implements Runnable
{
    final Flavor_Details this$0;
    /**
     * count1 rises by one on each run made while mrun is set.
     */
    int count1;
    /**
     * position is the index of the next picture to report.
     */
    int position;
    
    FlavorDetailsBannerRotator(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
        this.count1 = 0;
        // nextInt needs a non-empty topBookPics, or the constructor throws
        // IllegalArgumentException.
        this.position = new Random().nextInt(MainActivity.topBookPics.length);
    }
    
    // Shows the next banner every five seconds and reports the impression
    @SuppressLint({ "NewApi" })
    @Override
    public void run() {
        try {
            if (this.this$0.mrun) {
                // A reloaded, shorter banner list starts again from its first picture.
                if (this.position >= MainActivity.topBookPics.length) {
                    this.position = 0;
                }
                // With three pictures and position 2, picture 2 is reported and position wraps to
                // 0. The pager below moves to that incremented index, not to the reported one.
                this.this$0.b_pic = MainActivity.topBookPics[this.position];
                if (++this.position >= MainActivity.topBookPics.length) {
                    this.position = 0;
                }
                // Offline, no report is sent and a short error toast appears on every run, that is
                // every five seconds while mrun is set.
                if (this.this$0.conn.isConnectingToInternet()) {
                    final ArrayList<NameValuePair> Param = new ArrayList<>();
                    Param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    Param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    Param.add(new BasicNameValuePair("b_pic", this.this$0.b_pic));
                    Param.add(new BasicNameValuePair("ip_address", this.this$0.con.getIpAddress()));
                    Param.add(new BasicNameValuePair("b_dev_name", this.this$0.con.getDeviceName()));
                    Param.add(new BasicNameValuePair("b_os", this.this$0.con.getAndroidVersion()));
                    Param.add(new BasicNameValuePair("b_lat", this.this$0.latitude + ""));
                    Param.add(new BasicNameValuePair("b_lon", this.this$0.longitude + ""));
                    Param.add(new BasicNameValuePair("b_page", "Flavor Details"));
                    Param.add(new BasicNameValuePair("b_appversion", this.this$0.getString(R.string.app_version)));
                    // Constant.VIP is sent as a second IP value beside the one from
                    // con.getIpAddress, and it is also written to the error log.
                    Param.add(new BasicNameValuePair("ip_address_new", Constant.VIP));
                    Log.e(Constant.TAG, this.this$0.getLocalClassName() + " IP is : " + Constant.VIP);
                    // Reuest_Maker_ads is given the eleven pairs, the screen's ads_resp handler
                    // and the screen. execute receives the AD_ANALYTICS URL.
                    final Reuest_Maker_ads maker_ads = new Reuest_Maker_ads(this.this$0.ads_resp, Param, this.this$0);
                    final String[] array = new String[1];
                    array[0] = Service_urls.AD_ANALYTICS;
                    if (maker_ads instanceof AsyncTask) {
                        AsyncTaskInstrumentation.execute(maker_ads, array);
                    }
                    else {
                        maker_ads.execute(array);
                    }
                }
                else {
                    Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                ++this.count1;
            }
        }
        catch (Exception ex) {}
        // The pager move and the repost run even when mrun is false, so the pager keeps turning
        // after reports stop.
        this.this$0.viewPager.setCurrentItem(this.position, true);
        // Posting this same object again keeps a single rotation chain. It ends only when its
        // callbacks are removed from the handler.
        this.this$0.handler.postDelayed(this, 5000L);
    }
}
