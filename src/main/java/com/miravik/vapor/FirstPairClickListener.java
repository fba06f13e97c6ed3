/*
 * Jumps the ad-flip viewer back to its first pair: it sets currentPosition to 0, loads that
 * entry's pic1 and pic2 into imageLeft and imageRight through the two image loaders, and, when
 * connected, reports the view to AN_ADDFLIP with device, location and version values plus the
 * pair's pic1, pic2 and afid. Failures anywhere in the block, such as a missing key, are caught
 * and only logged, and image loads already started are not undone.
 */
package com.miravik.vapor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class FirstPairClickListener implements View.OnClickListener {
    final AddFlip addFlip;

    FirstPairClickListener(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void onClick(View v) {
        try {
            // The index is set before any lookup, so even a failing click leaves currentPosition
            // at 0 for the next and previous handlers.
            addFlip.currentPosition = 0;
            // Images are cached in memory and on disk. RGB_565 uses 2 bytes per pixel instead of
            // ARGB_8888's 4, and the launcher icon shows while loading, on failure and for an
            // empty address.
            DisplayImageOptions options1 = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).showImageForEmptyUri(R.drawable.ic_launcher)
                    .showImageOnFail(R.drawable.ic_launcher)
                    .showImageOnLoading(R.drawable.ic_launcher)
                    .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
            // An empty addflip array makes getJSONObject(0) throw here. The catch below logs
            // it, so no image loads and no view is reported.
            addFlip.addpic1.displayImage(addFlip.addflip
                    .getJSONObject(addFlip.currentPosition)
                    .getString("pic1"), addFlip.imageLeft, options1);
            // The right image uses its own loader, addpic2, with the same options.
            addFlip.addpic2.displayImage(addFlip.addflip
                    .getJSONObject(addFlip.currentPosition)
                    .getString("pic2"), addFlip.imageRight, options1);

            // Only the view report needs a connection; the images above are requested either way.
            if (addFlip.conn.isConnectingToInternet()) {
                ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                param.add(new BasicNameValuePair("key_productkey",
                        addFlip.con.getProduct_Keyl()));
                param.add(new BasicNameValuePair("key_imei", addFlip.con
                        .Get_IEMI_NUMBER()));
                param.add(new BasicNameValuePair("ip_address", addFlip.con
                        .getIpAddress()));
                param.add(new BasicNameValuePair("b_dev_name", addFlip.con
                        .getDeviceName()));
                param.add(new BasicNameValuePair("b_os", addFlip.con
                        .getAndroidVersion()));
                param.add(new BasicNameValuePair("b_lat", "" + addFlip.latitude));
                param.add(new BasicNameValuePair("b_lon", "" + addFlip.longitude));
                // b_page is always Addflip in reports from this handler.
                param.add(new BasicNameValuePair("b_page", "Addflip"));
                param.add(new BasicNameValuePair("b_appversion", addFlip.getString(R.string.app_version)));
                // pic1, pic2 and afid are read again from the same entry; a missing afid throws
                // here, after both images were requested, and no report is sent.
                param.add(new BasicNameValuePair("pic1", addFlip.addflip
                        .getJSONObject(addFlip.currentPosition)
                        .getString("pic1")));
                param.add(new BasicNameValuePair("pic2", addFlip.addflip
                        .getJSONObject(addFlip.currentPosition)
                        .getString("pic2")));
                param.add(new BasicNameValuePair("afid", addFlip.addflip
                        .getJSONObject(addFlip.currentPosition)
                        .getString("afid")));
                // The reply goes to insadd_resp, which ignores it: the report re-opens nothing.
                final Reuest_Maker_ads nb = new Reuest_Maker_ads(addFlip.insadd_resp,
                        param, addFlip);
                nb.execute(Service_urls.AN_ADDFLIP);


            } else {
                // Offline, the short internet_error toast replaces the report.
                Toast.makeText(
                        addFlip,
                        addFlip.getString(R.string.internet_error),
                        Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
