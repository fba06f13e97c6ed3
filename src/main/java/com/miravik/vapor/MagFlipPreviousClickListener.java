/*
 * Steps the two-page viewer back by one item and reports the view. currentPosition indexes the
 * magflip JSON array: from 0 it wraps to the last index, magflipsize - 1, and otherwise it
 * subtracts one. The item's "pic1" and "pic2" URLs are then loaded into imageLeft and imageRight
 * through magpic1 and magpic2. With a connection, a report carrying device, location, page, app
 * version, pic1, pic2 and mfid is sent to Service_urls.AN_MAGFLIP, and its reply is handled by
 * magFlip.insmag_resp. The branches differ only in the index step.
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

class MagFlipPreviousClickListener implements View.OnClickListener {

    final MagFlip magFlip;

    MagFlipPreviousClickListener(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void onClick(View v) {
        // Example with magflipsize 4: index 0 wraps to 3, and index 2 steps to 1. If magflipsize
        // is 0, the wrap gives -1, which getJSONObject rejects.
        if (magFlip.currentPosition == 0) {
            try {
                // The index changes before any JSON read, so a failed read later leaves
                // currentPosition at the new value while the images or the report may not match
                // it.
                magFlip.currentPosition = magFlip.magflipsize - 1;
                // These options give memory and disc caching and use ic_launcher as the
                // placeholder for loading, failed and empty URIs. They also decode to RGB_565, at
                // two bytes a pixel.
                DisplayImageOptions opt = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .showImageForEmptyUri(R.drawable.ic_launcher)
                        .showImageOnFail(R.drawable.ic_launcher)
                        .showImageOnLoading(R.drawable.ic_launcher)
                        .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                // The left and right images come from the same array element, so they move as a
                // pair.
                magFlip.magpic1.displayImage(magFlip.magflip.getJSONObject(
                        magFlip.currentPosition).getString("pic1"),
                        magFlip.imageLeft, opt);
                magFlip.magpic2.displayImage(magFlip.magflip.getJSONObject(
                        magFlip.currentPosition).getString("pic2"),
                        magFlip.imageRight, opt);

                // The images update even when offline; only the report is replaced by the internet
                // error toast.
                if (magFlip.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", magFlip.con
                            .getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", magFlip.con
                            .Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("ip_address", magFlip.con
                            .getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", magFlip.con
                            .getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", magFlip.con
                            .getAndroidVersion()));
                    // latitude and longitude are read at click time and sent in their string form
                    // through the "" concatenation.
                    param.add(new BasicNameValuePair("b_lat", magFlip.latitude
                            + ""));
                    param.add(new BasicNameValuePair("b_lon", magFlip.longitude
                            + ""));
                    param.add(new BasicNameValuePair("b_page", "Magflip"));
                    param.add(new BasicNameValuePair("b_appversion", magFlip
                            .getString(R.string.app_version)));
                    // The report rereads pic1, pic2 and mfid at the updated index, so it matches
                    // what was just displayed.
                    param.add(new BasicNameValuePair("pic1", magFlip.magflip
                            .getJSONObject(magFlip.currentPosition).getString(
                                    "pic1")));
                    param.add(new BasicNameValuePair("pic2", magFlip.magflip
                            .getJSONObject(magFlip.currentPosition).getString(
                                    "pic2")));
                    param.add(new BasicNameValuePair("mfid", magFlip.magflip
                            .getJSONObject(magFlip.currentPosition).getString(
                                    "mfid")));
                    Reuest_Maker_ads requester = new Reuest_Maker_ads(
                            magFlip.insmag_resp, param, magFlip);
                    String[] urls = new String[]{Service_urls.AN_MAGFLIP};
                    // Both branches run the requester on the same URL array; the instrumentation
                    // helper is chosen when Reuest_Maker_ads is an AsyncTask.
                    if (!(requester instanceof AsyncTask))
                        requester.execute(urls);
                    else
                        AsyncTaskInstrumentation.execute(requester, urls);
                } else {
                    Toast.makeText(magFlip,
                            magFlip.getString(R.string.internet_error),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // A JSONException from a bad index or a missing key is only logged, and the click
                // ends without a report.
                e.printStackTrace();
            }
        } else {
            try {

                // Every value other than 0 takes this branch and loses one.
                magFlip.currentPosition = magFlip.currentPosition - 1;
                DisplayImageOptions opt = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .showImageForEmptyUri(R.drawable.ic_launcher)
                        .showImageOnFail(R.drawable.ic_launcher)
                        .showImageOnLoading(R.drawable.ic_launcher)
                        .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                magFlip.magpic1.displayImage(magFlip.magflip.getJSONObject(
                        magFlip.currentPosition).getString("pic1"),
                        magFlip.imageLeft, opt);
                magFlip.magpic2.displayImage(magFlip.magflip.getJSONObject(
                        magFlip.currentPosition).getString("pic2"),
                        magFlip.imageRight, opt);

                if (magFlip.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", magFlip.con
                            .getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", magFlip.con
                            .Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("ip_address", magFlip.con
                            .getIpAddress()));
                    param.add(new BasicNameValuePair("b_dev_name", magFlip.con
                            .getDeviceName()));
                    param.add(new BasicNameValuePair("b_os", magFlip.con
                            .getAndroidVersion()));
                    param.add(new BasicNameValuePair("b_lat", magFlip.latitude + ""));
                    param.add(new BasicNameValuePair("b_lon", magFlip.longitude + ""));
                    param.add(new BasicNameValuePair("b_page", "Magflip"));
                    param.add(new BasicNameValuePair("b_appversion", magFlip
                            .getString(R.string.app_version)));
                    param.add(new BasicNameValuePair("pic1", magFlip.magflip
                            .getJSONObject(magFlip.currentPosition).getString(
                                    "pic1")));
                    param.add(new BasicNameValuePair("pic2", magFlip.magflip
                            .getJSONObject(magFlip.currentPosition).getString(
                                    "pic2")));
                    param.add(new BasicNameValuePair("mfid", magFlip.magflip
                            .getJSONObject(magFlip.currentPosition).getString(
                                    "mfid")));
                    Reuest_Maker_ads requester = new Reuest_Maker_ads(
                            magFlip.insmag_resp, param, magFlip);
                    String[] urls = new String[]{Service_urls.AN_MAGFLIP};
                    if (!(requester instanceof AsyncTask))
                        requester.execute(urls);
                    else
                        AsyncTaskInstrumentation.execute(requester, urls);
                } else {
                    Toast.makeText(magFlip,
                            magFlip.getString(R.string.internet_error),
                            Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
