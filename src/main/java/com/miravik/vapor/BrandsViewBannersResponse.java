/*
 * Handles the banner list reply for Brands_view. It stores the banner picture addresses where the
 * rotator reads them, then requests the brand list. A null reply, or one with an "error" key, is
 * ignored without any message.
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

class BrandsViewBannersResponse implements Response_string<java.lang.String>
{
    final Brands_view this$0;
    
    BrandsViewBannersResponse(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    public void OnRead_response(final java.lang.String response) {
        if (response != null) {
            try {
                final JSONObject ads = JSONObjectInstrumentation.init(response);
                if (!ads.has("error")) {
                    // Store the banner pictures, then load the brand list
                    final JSONArray js = ads.getJSONArray("banners");
                    // Brands_view.topBookPics is replaced before the loop. If a banner has no
                    // "b_picture", the array is left partly filled with nulls, while
                    // MainActivity.topBookPics keeps the old array.
                    Brands_view.topBookPics = new java.lang.String[js.length()];
                    for (int i = 0; i < js.length(); ++i) {
                        final JSONObject j_obj = js.getJSONObject(i);
                        Brands_view.topBookPics[i] = j_obj.getString("b_picture");
                    }
                    // Both fields then point to the same array. The rotator reads
                    // MainActivity.topBookPics, and its position check copes with a list shorter
                    // than the last one.
                    MainActivity.topBookPics = Brands_view.topBookPics;
                    // The brand list is requested only after the banners are stored, and its reply
                    // goes to brands_resp.
                    if (this.this$0.conn.isConnectingToInternet()) {
                        final ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                        param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                        param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                        param.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
                        final RequestMaker req = new RequestMaker(this.this$0.brands_resp, param, this.this$0);
                        final java.lang.String[] url = { Service_urls.GET_BRAND_WISE };
                        if (!(req instanceof AsyncTask)) {
                            req.execute(url);
                        }
                        else {
                            AsyncTaskInstrumentation.execute(req, url);
                        }
                    }
                    else {
                        Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            catch (Exception e) {
                // Any exception, including a missing "banners" key, ends here, and no brand
                // request is sent.
                e.printStackTrace();
            }
        }
    }
}
