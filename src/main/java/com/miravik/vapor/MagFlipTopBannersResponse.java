/*
 * Loads the banner list and then starts the brand-list request. Each "banners" element's
 * "b_picture" goes into the static MagFlip.topBookPics, and the same array is also set as
 * MainActivity.topBookPics. With a connection, the product key, key_imei and app version are then
 * posted to Service_urls.GET_BRAND_WISE, and the reply goes to magFlip.brands_resp. A null body,
 * or a reply with "error", does neither step.
 */
package com.miravik.vapor;

import android.os.AsyncTask;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.RequestMaker;
import com.miravik.services.Response_string;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

class MagFlipTopBannersResponse implements Response_string<String> {

    final MagFlip magFlip;

    MagFlipTopBannersResponse(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void OnRead_response(String buff) {
        if (buff != null) {
            try {
                JSONObject ads = JSONObjectInstrumentation.init(buff);
                if (!ads.has("error")) {
                    JSONArray js = ads.getJSONArray("banners");
                    // A new array is made before filling, so an entry that fails to parse leaves
                    // the slots after it null and skips the brand request.
                    MagFlip.topBookPics = new String[js.length()];
                    for (int i = 0; i < js.length(); i++) {
                        JSONObject j_obj = js.getJSONObject(i);
                        MagFlip.topBookPics[i] = j_obj.getString("b_picture");
                    }
                    // Both fields now refer to one array object. A later reply that builds a new
                    // array through MagFlip.topBookPics replaces MagFlip's reference but not
                    // MainActivity's until this line runs again.
                    MainActivity.topBookPics = MagFlip.topBookPics;
                    if (magFlip.conn.isConnectingToInternet()) {
                        ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                        param.add(new BasicNameValuePair("key_productkey",
                                magFlip.con.getProduct_Keyl()));
                        param.add(new BasicNameValuePair("key_imei", magFlip.con
                                .Get_IEMI_NUMBER()));
                        param.add(new BasicNameValuePair("current_version", magFlip.getString(R.string.app_version)));
                        RequestMaker requester = new RequestMaker(
                                magFlip.brands_resp, param, magFlip);
                        String[] urls = new String[]{Service_urls.GET_BRAND_WISE};
                        // Both branches run the requester on the same URL array; the
                        // instrumentation helper is chosen when RequestMaker is an AsyncTask.
                        if (!(requester instanceof AsyncTask))
                            requester.execute(urls);
                        else
                            AsyncTaskInstrumentation.execute(requester, urls);
                    } else {
                        Toast.makeText(magFlip,
                                magFlip.getString(R.string.internet_error), Toast.LENGTH_SHORT)
                                .show();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
