/*
 * Handles the banner-list reply for Deals and then chains the next request. A reply without an
 * error key fills the banner picture array. When online, it then asks for the brand-wise list,
 * with Deals.brands_resp as the callback. A null reply, or one with an error key, changes nothing.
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

class DealsBannersResponse implements Response_string<String> {
    final Deals this$0;

    DealsBannersResponse(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void OnRead_response(String result) {
        if (result != null) {
            try {
                JSONObject ads = JSONObjectInstrumentation.init(result);
                if (!ads.has("error")) {
                    JSONArray js = ads.getJSONArray("banners");
                    // A fresh array sized to the reply is filled and then given to MainActivity as
                    // well, so both fields point at the same array. The rotator picks it up on its
                    // next tick.
                    Deals.topBookPics = new String[js.length()];
                    for (int i = 0; i < js.length(); i++) {
                        Deals.topBookPics[i] = js.getJSONObject(i).getString("b_picture");
                    }
                    MainActivity.topBookPics = Deals.topBookPics;
                    // The brand request goes out only after the banners are stored. Offline, the
                    // new pictures are kept and only a toast is shown.
                    if (this.this$0.conn.isConnectingToInternet()) {
                        ArrayList<NameValuePair> param = new ArrayList();
                        param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                        param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                        param.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
                        RequestMaker requestMaker = new RequestMaker(this.this$0.brands_resp, param, this.this$0);
                        String[] strArr = new String[1];
                        strArr[0] = Service_urls.GET_BRAND_WISE;
                        if (!(requestMaker instanceof AsyncTask)) {
                            requestMaker.execute(strArr);
                            return;
                        } else {
                            AsyncTaskInstrumentation.execute(requestMaker, strArr);
                            return;
                        }
                    }
                    Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                // Any exception is caught and only printed, including a missing key in one banner;
                // the earlier picture array then stays in place.
                e.printStackTrace();
            }
        }
    }
}
