/*
 * Turns a reply that holds "success" into an addflip request for Brands_view. When the device is
 * online, the request is a form POST to GET_ADDFLIP carrying the product key, the IMEI and the app
 * version, and its reply goes to the screen's addflip_resp. The screen's conn, con and
 * addflip_resp fields are read at reply time, so they must be set before a reply arrives.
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
import org.json.JSONObject;

class BrandsViewBannerClickResponse implements Response_string<java.lang.String> {
    final Brands_view this$0;
    
    BrandsViewBannerClickResponse(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    /**
     * Handles a reply. Only one with "success" leads to the addflip request.
     */
    public void OnRead_response(final java.lang.String response) {
        try {
            // Text that is not a JSON object throws here; the catch below only prints it.
            final JSONObject json = JSONObjectInstrumentation.init(response);
            // Without "success" nothing happens and no message is shown.
            if (json.has("success")) {
                // Offline, a short toast replaces the follow-up request.
                if (this.this$0.conn.isConnectingToInternet()) {
                    // The pairs are sent in this order, so the body reads
                    // key_productkey=…&key_imei=…&current_version=….
                    final ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
                    // addflip_resp receives the addflip reply and opens AddFlip.
                    final RequestMaker req = new RequestMaker(this.this$0.addflip_resp, param, this.this$0);
                    // execute takes varargs, and RequestMaker reads only urls[0], so the address
                    // is wrapped in a one-element array.
                    final java.lang.String[] url = { Service_urls.GET_ADDFLIP };
                    // RequestMaker extends AsyncTask, so this test is always false and the request
                    // always goes through AsyncTaskInstrumentation.execute.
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
        catch (Exception ex) {
            // Any failure, whether in parsing or in building the request, is only printed; no
            // toast is shown and no request is sent.
            ex.printStackTrace();
        }
    }
}
