/*
 * Steps a banner carousel on the enclosing Common_flavers and reports each picture to the ad
 * analytics service. While mrun is set, each run takes the picture at position from the shared
 * MainActivity.topBookPics and advances position with wrap-around. It then posts an impression
 * with device, location and app details to AD_ANALYTICS, whose reply goes to ads_resp. Every run
 * moves the ViewPager to position and re-posts itself on the handler after 5000 ms, so the cycle
 * continues until the runnable is removed.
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

class CommonFlaversBannerRotator implements Runnable {
    final Common_flavers this$0;
    int count1 = 0;
    /**
     * The start picture is random and is chosen when the object is built, so an empty topBookPics
     * makes nextInt throw IllegalArgumentException at construction.
     */
    int position = new Random().nextInt(MainActivity.topBookPics.length);

    CommonFlaversBannerRotator(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    // Rotates the banner every 5 seconds and reports each impression
    @SuppressLint({"NewApi"})
    public void run() {
        try {
            if (this.this$0.mrun) {
                // A reloaded, shorter banner list starts again from its first picture.
                if (this.position >= MainActivity.topBookPics.length) {
                    this.position = 0;
                }
                // With three pictures and position 2, b_pic takes the third picture and position
                // becomes 3, which wraps to 0. The pager is later moved to item 0.
                this.this$0.b_pic = MainActivity.topBookPics[this.position];
                this.position++;
                if (this.position >= MainActivity.topBookPics.length) {
                    this.position = 0;
                }
                if (this.this$0.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList();
                    param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("b_pic", this.this$0.b_pic));
                    param.add(new BasicNameValuePair("ip_address", this.this$0.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", this.this$0.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", this.this$0.con.getAndroidVersion()));
                    // Latitude and longitude are sent as text, produced by string concatenation.
                    param.add(new BasicNameValuePair("b_lat", "" + this.this$0.latitude));
                    param.add(new BasicNameValuePair("b_lon", "" + this.this$0.longitude));
                    param.add(new BasicNameValuePair("b_page", "Flavors"));
                    param.add(new BasicNameValuePair("b_appversion", this.this$0.getString(R.string.app_version)));
                    param.add(new BasicNameValuePair("ip_address_new", Constant.VIP));
                    Log.e(Constant.TAG, this.this$0.getLocalClassName() + " IP is : " + Constant.VIP);
                    Reuest_Maker_ads r_adds = new Reuest_Maker_ads(this.this$0.ads_resp, param, this.this$0);
                    String[] urls = new String[]{Service_urls.AD_ANALYTICS};
                    if (r_adds instanceof AsyncTask) {
                        AsyncTaskInstrumentation.execute(r_adds, urls);
                    } else {
                        r_adds.execute(urls);
                    }
                } else {
                    // Offline, this toast repeats on every 5-second run while mrun stays set.
                    Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                this.count1++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These two lines sit outside the try and the mrun check. The pager therefore still moves,
        // and the next run is still scheduled, when mrun is false or the report failed.
        this.this$0.viewPager.setCurrentItem(this.position, true);
        this.this$0.handler.postDelayed(this, 5000);
    }
}
