/*
 * Reads the banner-list reply for Flavor_Details and stores the picture names in a new array
 * shared by two static fields. It then asks the server for the brand-wise list and routes that
 * reply to the screen's brands_resp handler. A null reply or one carrying "error" changes nothing
 * and sends nothing. Parse errors are only printed.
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

class FlavorDetailsBannersResponse implements Response_string<java.lang.String>
{
    final Flavor_Details this$0;

    FlavorDetailsBannersResponse(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void OnRead_response(final java.lang.String result) {
        if (result != null) {
            try {
                final JSONObject init = JSONObjectInstrumentation.init(result);
                if (!init.has("error")) {
                    final JSONArray jsonArray = init.getJSONArray("banners");
                    // The new array replaces the old one at once. If any entry lacks b_picture,
                    // Flavor_Details.topBookPics is left partly filled, and
                    // MainActivity.topBookPics still points at the old array.
                    Flavor_Details.topBookPics = new java.lang.String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        Flavor_Details.topBookPics[i] = jsonArray.getJSONObject(i).getString("b_picture");
                    }
                    // Both fields now refer to one array, so the banner rotator, which reads
                    // MainActivity.topBookPics, uses the new pictures on its next run. An empty
                    // banners array leaves both with zero length.
                    MainActivity.topBookPics = Flavor_Details.topBookPics;
                    // The brand request is sent only after the banners parse. Offline, a short
                    // error toast shows instead.
                    if (this.this$0.conn.isConnectingToInternet()) {
                        final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
                        list.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                        list.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                        list.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
                        // RequestMaker is given the brands_resp handler, the three form pairs and
                        // the screen. execute gets the GET_BRAND_WISE URL.
                        final RequestMaker maker = new RequestMaker(this.this$0.brands_resp, list, this.this$0);
                        final java.lang.String[] array = new java.lang.String[1];
                        array[0] = Service_urls.GET_BRAND_WISE;
                        if (maker instanceof AsyncTask) {
                            AsyncTaskInstrumentation.execute(maker, array);
                        }
                        else {
                            maker.execute(array);
                        }
                    }
                    else {
                        Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
