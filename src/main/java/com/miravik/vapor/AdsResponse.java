/*
 * Parses a banner-list reply into a fresh array of b_picture strings, stores it in the static
 * topBookPics of both AddFlip and MainActivity, and then chains a brand-wise request whose reply
 * goes to brands_resp. BannerRotator indexes MainActivity.topBookPics, so its next run sees the
 * new list.
 */
package com.miravik.vapor;

import android.widget.Toast;

import com.miravik.services.RequestMaker;
import com.miravik.services.Response_string;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

class AdsResponse implements Response_string<String> {
    final AddFlip addFlip;

    AdsResponse(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void OnRead_response(String string) {
        // A null reply, or one with an error key, changes nothing and shows nothing.
        if (string != null) {
            try {
                JSONObject ads = new JSONObject(string);
                if (!ads.has("error")) {
                    JSONArray js = ads.getJSONArray("banners");
                    // A malformed entry throws inside the loop, leaving AddFlip.topBookPics a
                    // partly filled new array while MainActivity keeps its old one.
                    AddFlip.topBookPics = new String[js.length()];
                    for (int i = 0; i < js.length(); i++) {
                        JSONObject j_obj = js.getJSONObject(i);
                        AddFlip.topBookPics[i] = j_obj.getString("b_picture");
                    }
                    MainActivity.topBookPics = AddFlip.topBookPics;
                    // The brand request follows the banner parse; offline, the banners are still
                    // stored and only the toast appears.
                    if (addFlip.conn.isConnectingToInternet()) {
                        ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                        param.add(new BasicNameValuePair("key_productkey", addFlip.con.getProduct_Keyl()));
                        param.add(new BasicNameValuePair("key_imei", addFlip.con.Get_IEMI_NUMBER()));
                        param.add(new BasicNameValuePair("current_version", addFlip.getString(R.string.app_version)));
                        final RequestMaker nb = new RequestMaker(addFlip.brands_resp, param, addFlip);
                        nb.execute(Service_urls.GET_BRAND_WISE);
                    } else {
                        Toast.makeText(addFlip, addFlip.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
