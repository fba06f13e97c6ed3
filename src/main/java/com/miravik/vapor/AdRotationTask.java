/*
 * Rotates the category screen's banner pager and reports each shown banner to an ad-analytics
 * endpoint while the screen's mrun flag is set. Each run reads the picture at the current index of
 * the static MainActivity.topBookPics and advances the index with wraparound. If the device is
 * online it sends the report, then it moves the pager and posts itself again on the screen's
 * handler. It keeps running until its callbacks are removed from that handler.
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

class AdRotationTask implements Runnable {

    final Categories_view categoriesView;
    /**
     * Counts runs that passed the mrun check, whether or not a report was actually sent.
     */
    int count1;
    /**
     * Index of the next banner. After each run it is also the page the pager is moved to.
     */
    int position;

    AdRotationTask(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
        count1 = 0;
        // random start banner in [0, length)
        position = new Random().nextInt(MainActivity.topBookPics.length);
    }

    @Override
    @SuppressLint("NewApi")
    public void run() {
        try {
            // With mrun false, only the report is skipped: the pager still moves and the task
            // still reposts itself below.
            if (categoriesView.mrun) {
                // A reloaded, shorter banner list starts again from its first picture.
                if (position >= MainActivity.topBookPics.length) {
                    position = 0;
                }
                categoriesView.b_pic = MainActivity.topBookPics[position];

                // The reported picture is the one at the old index, while the pager moves to the
                // new one. For example, with three banners and position 2, picture 2 is reported,
                // position becomes 3 and wraps to 0, and the pager shows page 0.
                position++;
                if (position >= MainActivity.topBookPics.length) {
                    position = 0;
                }

                // Offline, each tick shows a toast instead of sending a report.
                if (categoriesView.conn.isConnectingToInternet()) {

                    final ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", categoriesView.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", categoriesView.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("b_pic", categoriesView.b_pic));

                    param.add(new BasicNameValuePair("ip_address", categoriesView.con.getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", categoriesView.con.getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", categoriesView.con.getAndroidVersion()));
                    // Coordinates are concatenated with an empty string so they are sent as text.
                    param.add(new BasicNameValuePair("b_lat", categoriesView.latitude + ""));
                    param.add(new BasicNameValuePair("b_lon", categoriesView.longitude + ""));
                    param.add(new BasicNameValuePair("b_page", "Categories"));
                    param.add(new BasicNameValuePair("b_appversion", categoriesView.getString(R.string.app_version)));
                    param.add(new BasicNameValuePair("ip_address_new", Constant.VIP));

                    Log.e(Constant.TAG, categoriesView.getLocalClassName() + " IP is : " + Constant.VIP);

                    Reuest_Maker_ads maker_ads = new Reuest_Maker_ads(categoriesView.ads_resp, param, categoriesView);
                    String[] samp = new String[]{Service_urls.AD_ANALYTICS};
                    maker_ads.execute(samp);
                } else {
                    Toast.makeText(categoriesView, categoriesView.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                count1++;
            }
        } catch (Exception ex) {
        }

        // Outside the try block, so the pager still moves after any swallowed exception.
        categoriesView.viewPager.setCurrentItem(position, true);

        // 5 * 1000 ms, so the next rotation runs five seconds later.
        categoriesView.handler.postDelayed(this, 5 * 1000);
    }
}
