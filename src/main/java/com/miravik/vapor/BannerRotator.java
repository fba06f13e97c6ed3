/*
 * Self-scheduling runnable for the AddFlip banner pager. While mrun is true, each run takes the
 * picture at position from MainActivity.topBookPics, reports it to AD_ANALYTICS with device,
 * location and version values, and advances position with wrap-around. Whether or not mrun is set,
 * each run then pages viewPager to position and reposts itself on addFlip.handler after 5000 ms,
 * so the loop lasts until this runnable is removed from that handler.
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

class BannerRotator implements Runnable {
    final AddFlip addFlip;
    int count1;
    /**
     * Index of the next picture to report and of the page the pager moves to; it wraps to 0 after
     * the last picture.
     */
    int position;

    BannerRotator(final AddFlip addFlip) {
        this.addFlip = addFlip;
        count1 = 0;
        // An empty topBookPics makes nextInt throw IllegalArgumentException, so the list must hold
        // at least one picture before this runnable is built.
        position = new Random().nextInt(MainActivity.topBookPics.length);
    }

    @SuppressLint("NewApi")
    @Override
    public void run() {
        try {
            if (addFlip.mrun) {
                // A reloaded, shorter banner list starts again from its first picture.
                if (position >= MainActivity.topBookPics.length) {
                    position = 0;
                }
                addFlip.b_pic = MainActivity.topBookPics[position];
                position++;
                // For example, with 3 pictures and position 2, picture 2 is reported, position
                // wraps to 0 and the pager then moves to page 0.
                if (position >= MainActivity.topBookPics.length) {
                    position = 0;
                }
                if (addFlip.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey",
                            addFlip.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", addFlip.con
                            .Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("b_pic", addFlip.b_pic));
                    param.add(new BasicNameValuePair("ip_address", addFlip.con
                            .getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", addFlip.con
                            .getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", addFlip.con
                            .getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", "" + addFlip.latitude));
                    param.add(new BasicNameValuePair("b_lon", "" + addFlip.longitude));
                    param.add(new BasicNameValuePair("b_page", "Addflip"));
                    param.add(new BasicNameValuePair("b_appversion", addFlip.getString(R.string.app_version)));
                    param.add(new BasicNameValuePair("ip_address_new",
                            Constant.VIP));
                    Log.e(Constant.TAG, addFlip.getLocalClassName()
                            + " IP is : " + Constant.VIP);

                    final Reuest_Maker_ads nb = new Reuest_Maker_ads(
                            addFlip.ads_resp, param, addFlip);
                    nb.execute(Service_urls.AD_ANALYTICS);

                } else {
                    Toast.makeText(addFlip, addFlip.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
                count1++;
            }
        } catch (Exception e) {
        }


        // Failures above are swallowed without a log, so paging and reposting still happen;
        // handler must already be set, as it is used without a null check.
        addFlip.viewPager.setCurrentItem(position, true);
        addFlip.handler.postDelayed(this, 5000);
    }
}
