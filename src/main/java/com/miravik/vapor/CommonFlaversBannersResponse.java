/*
 * Stores the banner pictures from a server reply and then requests the brand list. OnRead_response
 * copies each "b_picture" value of the "banners" array into a new Common_flavers.topBookPics array
 * and shares that same array through MainActivity.topBookPics. If the device is online, it then
 * posts the product key, IMEI and app version to GET_BRAND_WISE. That reply goes to the enclosing
 * Common_flavers's brands_resp callback.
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

class CommonFlaversBannersResponse implements Response_string<String> {
    final Common_flavers this$0;

    CommonFlaversBannersResponse(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void OnRead_response(String response) {
        // A null reply is ignored.
        if (response != null) {
            try {
                JSONObject ads = JSONObjectInstrumentation.init(response);
                // A reply with an "error" key is dropped silently: the banners stay as they were
                // and no brand request is sent.
                if (!ads.has("error")) {
                    JSONArray js = ads.getJSONArray("banners");
                    // The new array replaces the old one before it is filled. If the third of
                    // three banners lacks "b_picture", Common_flavers.topBookPics is left as [p0,
                    // p1, null], while MainActivity.topBookPics still holds the previous array.
                    Common_flavers.topBookPics = new String[js.length()];
                    for (int i = 0; i < js.length(); i++) {
                        Common_flavers.topBookPics[i] = js.getJSONObject(i).getString("b_picture");
                    }
                    // The same array object is shared, not a copy; the rotator resets its index
                    // when the new array is shorter.
                    MainActivity.topBookPics = Common_flavers.topBookPics;
                    if (this.this$0.conn.isConnectingToInternet()) {
                        ArrayList<NameValuePair> param = new ArrayList();
                        param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                        param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                        param.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
                        RequestMaker r_ser = new RequestMaker(this.this$0.brands_resp, param, this.this$0);
                        String[] urls = new String[]{Service_urls.GET_BRAND_WISE};
                        // When RequestMaker is an AsyncTask it is started through New Relic's
                        // AsyncTaskInstrumentation; otherwise execute is called directly.
                        if (r_ser instanceof AsyncTask) {
                            AsyncTaskInstrumentation.execute(r_ser, urls);
                        } else {
                            r_ser.execute(urls);
                        }
                    } else {
                        Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                // Any failure, including a missing "banners" array, is only printed, and no brand
                // request follows.
                e.printStackTrace();
            }
        }
    }
}
