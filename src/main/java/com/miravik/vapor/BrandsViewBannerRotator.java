/*
 * Rotates the Brands_view banner pager and reports each banner shown to the ad analytics address.
 * Each run takes the picture at the current position from MainActivity.topBookPics and advances
 * the position, wrapping at the end. It sends the report when online, moves the pager, and then
 * posts itself again on the screen's handler five seconds later.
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

class BrandsViewBannerRotator implements Runnable
{
    final Brands_view this$0;
    int count1;
    /**
     * Index into MainActivity.topBookPics of the next banner to report.
     */
    int position;
    
    BrandsViewBannerRotator(final Brands_view this$0) {
        this.this$0 = this$0;
        this.count1 = 0;
        // nextInt needs a positive bound, so the banner list must hold at least one picture when
        // this is built.
        this.position = new Random().nextInt(MainActivity.topBookPics.length);
    }
    
    // Shows the next banner every five seconds and reports each view
    @SuppressLint({ "NewApi" })
    @Override
    public void run() {
        try {
            // While mrun is false, no banner is read or reported, but the pager move and the
            // repost below still happen.
            if (this.this$0.mrun) {
                // A reloaded, shorter banner list starts again from its first picture.
                if (this.position >= MainActivity.topBookPics.length) {
                    this.position = 0;
                }
                // With an empty banner list, this read throws and the catch below drops the whole
                // round's report.
                this.this$0.b_pic = MainActivity.topBookPics[this.position];
                ++this.position;
                // Wraps after the last picture. With 3 pictures and position 2, picture 2 is
                // reported, then position becomes 3 and is reset to 0.
                if (this.position >= MainActivity.topBookPics.length) {
                    this.position = 0;
                }
                if (this.this$0.conn.isConnectingToInternet()) {
                    final ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("b_pic", this.this$0.b_pic));
                    param.add(new BasicNameValuePair("ip_address", this.this$0.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", this.this$0.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", this.this$0.con.getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", this.this$0.latitude + ""));
                    param.add(new BasicNameValuePair("b_lon", this.this$0.longitude + ""));
                    param.add(new BasicNameValuePair("b_page", "Brands"));
                    param.add(new BasicNameValuePair("b_appversion", this.this$0.getString(R.string.app_version)));
                    // ip_address_new is the fixed Constant.VIP, while ip_address is the device's
                    // own IPv4 address from Device_info.
                    param.add(new BasicNameValuePair("ip_address_new", Constant.VIP));
                    Log.e(Constant.TAG, this.this$0.getLocalClassName() + " IP is : " + Constant.VIP);
                    final Reuest_Maker_ads req = new Reuest_Maker_ads(this.this$0.ads_resp, param, this.this$0);
                    final String[] url = { Service_urls.AD_ANALYTICS };
                    // If the request is an AsyncTask, it is started through
                    // AsyncTaskInstrumentation.execute; otherwise its own execute runs. Either way
                    // it gets the single AD_ANALYTICS URL.
                    if (!(req instanceof AsyncTask)) {
                        req.execute(url);
                    }
                    else {
                        AsyncTaskInstrumentation.execute(req, url);
                    }
                }
                else {
                    Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                ++this.count1;
            }
        }
        catch (Exception ex) {}
        // This sits outside the try, so even a failed round moves the pager to position. After the
        // wrap, that is the picture after the one just reported: page 0 in the example above.
        this.this$0.viewPager.setCurrentItem(this.position, true);
        // Reposts itself every round, whatever happened above, so the loop goes on until this post
        // is removed from the handler.
        this.this$0.handler.postDelayed(this, 5000L);
    }
}
