/*
 * Jumps the two-page viewer back to the first item and reports that view. It sets currentPosition
 * to 0 and loads that item's "pic1" and "pic2" into imageLeft and imageRight through magpic1 and
 * magpic2. When connected, it sends device, location, page, version, pic1, pic2 and mfid to
 * Service_urls.AN_MAGFLIP, and the reply is handled by magFlip.insmag_resp.
 */
package com.miravik.vapor;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class MagFlipShowFirstClickListener implements View.OnClickListener {

    final MagFlip magFlip;

    MagFlipShowFirstClickListener(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void onClick(View v) {
        try {
            // Index 0 is valid only when magflip holds at least one object. With an empty array,
            // getJSONObject throws and the catch only logs it, leaving currentPosition at 0.
            magFlip.currentPosition = 0;
            // These options cache in memory and on disc, use ic_launcher for loading, failed and
            // empty URIs, and decode to RGB_565 at two bytes a pixel.
            DisplayImageOptions opt = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .showImageForEmptyUri(R.drawable.ic_launcher)
                    .showImageOnFail(R.drawable.ic_launcher)
                    .showImageOnLoading(R.drawable.ic_launcher)
                    .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565).build();
            magFlip.magpic1.displayImage(magFlip.magflip.getJSONObject(
                    magFlip.currentPosition).getString("pic1"),
                    magFlip.imageLeft, opt);
            magFlip.magpic2.displayImage(magFlip.magflip.getJSONObject(
                    magFlip.currentPosition).getString("pic2"),
                    magFlip.imageRight, opt);

            // The images change whether or not a connection exists; only the report depends on it.
            if (magFlip.conn.isConnectingToInternet()) {
                ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                param.add(new BasicNameValuePair("key_productkey", magFlip.con
                        .getProduct_Keyl()));
                param.add(new BasicNameValuePair("key_imei", magFlip.con
                        .Get_IEMI_NUMBER()));
                param.add(new BasicNameValuePair("ip_address",
                        magFlip.con.getIpAddress()));
                param.add(new BasicNameValuePair("b_dev_name", magFlip.con
                        .getDeviceName()));
                param.add(new BasicNameValuePair("b_os", magFlip.con
                        .getAndroidVersion()));
                // Latitude and longitude are sent in their current string form at click time.
                param.add(new BasicNameValuePair("b_lat", magFlip.latitude + ""));
                param.add(new BasicNameValuePair("b_lon", magFlip.longitude + ""));
                param.add(new BasicNameValuePair("b_page", "Magflip"));
                param.add(new BasicNameValuePair("b_appversion", magFlip.getString(R.string.app_version)));
                // Reading the item at currentPosition again, which is 0, ties the report to the
                // images just shown.
                param.add(new BasicNameValuePair("pic1", magFlip.magflip.getJSONObject(magFlip.currentPosition).getString("pic1")));
                param.add(new BasicNameValuePair("pic2", magFlip.magflip.getJSONObject(magFlip.currentPosition).getString("pic2")));
                param.add(new BasicNameValuePair("mfid", magFlip.magflip.getJSONObject(magFlip.currentPosition).getString("mfid")));
                Reuest_Maker_ads requester = new Reuest_Maker_ads(
                        magFlip.insmag_resp, param, magFlip);
                String[] urls = new String[]{Service_urls.AN_MAGFLIP};
                // Both branches run the requester on the same URL array; the instrumentation
                // helper is used when Reuest_Maker_ads is an AsyncTask.
                if (!(requester instanceof AsyncTask))
                    requester.execute(urls);
                else
                    AsyncTaskInstrumentation.execute(requester, urls);
            } else {
                Toast.makeText(
                        magFlip,
                        magFlip.getString(R.string.internet_error),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (Exception e) {
            // Any exception from parsing, image loading or building the request is logged, and the
            // click ends quietly.
            e.printStackTrace();
        }
    }
}
