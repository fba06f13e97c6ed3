/*
 * Steps the ad-flip viewer back one pair, wrapping from the first pair to the last. Both branches
 * run the same sequence as NextClickListener in the other direction: set currentPosition, load
 * that entry's pic1 and pic2 into imageLeft and imageRight, then, only when connected, send a view
 * report to AN_ADDFLIP with device, location, version, pic1, pic2 and afid values. The last index
 * is taken from addflipsize, and every exception inside a branch is caught and printed.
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

class PreviousClickListener implements View.OnClickListener {
    final AddFlip addFlip;

    PreviousClickListener(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void onClick(View v) {
        // Wrap test: with addflipsize 4, a click at 0 goes to 3; at 3, 2 or 1 it moves back by
        // one.
        if (addFlip.currentPosition == 0) {
            try {
                // addflipsize must match the length of addflip. If it is 0, the index becomes -1,
                // the lookup throws, the exception is logged and the index keeps -1.
                addFlip.currentPosition = addFlip.addflipsize - 1;
                // The same display options are used for every pair: memory and disk cache,
                // RGB_565, and the launcher icon while loading, on failure and for an empty
                // address.
                DisplayImageOptions options1 = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .showImageForEmptyUri(R.drawable.ic_launcher)
                        .showImageOnFail(R.drawable.ic_launcher)
                        .showImageOnLoading(R.drawable.ic_launcher)
                        .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                // Lookups use the index set just above, so images and report always refer to the
                // same entry.
                addFlip.addpic1.displayImage(
                        addFlip.addflip.getJSONObject(addFlip.currentPosition)
                                .getString("pic1"), addFlip.imageLeft, options1);
                // The right picture loads through addpic2 and the left through addpic1, with
                // identical options.
                addFlip.addpic2.displayImage(
                        addFlip.addflip.getJSONObject(addFlip.currentPosition)
                                .getString("pic2"), addFlip.imageRight, options1);
                // The images are requested before this check, so offline the pair still changes
                // and only the report is skipped.
                if (addFlip.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    // The product key and the key_imei value open this report.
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
                    // Coordinates are sent as their string forms via concatenation with an empty
                    // string.
                    param.add(new BasicNameValuePair("b_lat", "" + addFlip.latitude));
                    param.add(new BasicNameValuePair("b_lon", "" + addFlip.longitude));
                    // b_page is always Addflip in these reports.
                    param.add(new BasicNameValuePair("b_page", "Addflip"));
                    param.add(new BasicNameValuePair("b_appversion", addFlip
                            .getString(R.string.app_version)));
                    // For the wrapped entry, pic1, pic2 and afid are read again; any of them
                    // missing throws after the images were requested, so the report is dropped.
                    param.add(new BasicNameValuePair("pic1",
                            addFlip.addflip.getJSONObject(addFlip.currentPosition)
                                    .getString("pic1")));
                    param.add(new BasicNameValuePair("pic2",
                            addFlip.addflip.getJSONObject(addFlip.currentPosition)
                                    .getString("pic2")));
                    param.add(new BasicNameValuePair("afid",
                            addFlip.addflip.getJSONObject(addFlip.currentPosition)
                                    .getString("afid")));
                    // The reply goes to insadd_resp, which ignores it: the report only records the
                    // view and re-opens nothing.
                    final Reuest_Maker_ads nb = new Reuest_Maker_ads(
                            addFlip.insadd_resp, param, addFlip);
                    // The report goes out through Reuest_Maker_ads, the same request class as the
                    // banner analytics.
                    nb.execute(Service_urls.AN_ADDFLIP);
                } else {
                    // The short internet_error toast is the only sign that no report went out.
                    Toast.makeText(
                            addFlip,
                            addFlip.getString(R.string.internet_error),
                            Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                // Only the trace is printed; the index set above is kept, so the next click starts
                // from it.
                e.printStackTrace();
            }
        } else {
            try {
                // Example: at index 2 the index becomes 1, and entry 1's pictures are loaded and
                // reported.
                addFlip.currentPosition = addFlip.currentPosition - 1;
                // Options are rebuilt on each click, with the same settings as the wrap branch.
                DisplayImageOptions options1 = new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .showImageForEmptyUri(R.drawable.ic_launcher)
                        .showImageOnFail(R.drawable.ic_launcher)
                        .showImageOnLoading(R.drawable.ic_launcher)
                        .cacheOnDisc(true).bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
                addFlip.addpic1.displayImage(
                        addFlip.addflip.getJSONObject(addFlip.currentPosition)
                                .getString("pic1"), addFlip.imageLeft, options1);
                addFlip.addpic2.displayImage(
                        addFlip.addflip.getJSONObject(addFlip.currentPosition)
                                .getString("pic2"), addFlip.imageRight, options1);
                // The same report keys in the same order as the wrap branch, for the new index.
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
                    param.add(new BasicNameValuePair("b_page", "Addflip"));
                    param.add(new BasicNameValuePair("b_appversion", addFlip
                            .getString(R.string.app_version)));
                    // pic1, pic2 and afid must all exist on the entry. Otherwise the exception is
                    // logged and no view is reported.
                    param.add(new BasicNameValuePair("pic1",
                            addFlip.addflip.getJSONObject(addFlip.currentPosition)
                                    .getString("pic1")));
                    param.add(new BasicNameValuePair("pic2",
                            addFlip.addflip.getJSONObject(addFlip.currentPosition)
                                    .getString("pic2")));
                    param.add(new BasicNameValuePair("afid",
                            addFlip.addflip.getJSONObject(addFlip.currentPosition)
                                    .getString("afid")));
                    // Every click that gets this far sends exactly one report.
                    final Reuest_Maker_ads nb = new Reuest_Maker_ads(
                            addFlip.insadd_resp, param, addFlip);
                    nb.execute(Service_urls.AN_ADDFLIP);
                } else {
                    Toast.makeText(
                            addFlip,
                            addFlip.getString(R.string.internet_error),
                            Toast.LENGTH_SHORT).show();

                }
            } catch (Exception e) {
                // The decremented index stays even when loading or reporting fails.
                e.printStackTrace();
            }
        }
    }
}
