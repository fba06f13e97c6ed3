/*
 * Handles a reply that reaches click_resp on the Deals screen. If the reply has "success", it
 * sends a second request for add-flip content, with the product key, key_imei and app version.
 * DealsAddFlipResponse handles that result. Any other reply is dropped.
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

/**
 * Handles a reply. On "success" it chains an add-flip request, whose result goes to addflip_resp.
 */
class DealsBannerClickResponse implements Response_string<String> {
    final Deals this$0;

    DealsBannerClickResponse(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void OnRead_response(String result) {
        // Because this catches Exception and not only JSONException, a malformed reply or any
        // failure while building the request is printed and then ignored.
        try {
            // A reply without "success" does nothing and shows no toast.
            if (JSONObjectInstrumentation.init(result).has("success")) {
                // When offline, the chained request is skipped and a short toast is shown instead.
                if (this.this$0.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList();
                    param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
                    // addflip_resp is read here, when the reply arrives, so it holds whatever
                    // Deals assigned in onCreate.
                    RequestMaker requestMaker = new RequestMaker(this.this$0.addflip_resp, param, this.this$0);
                    String[] strArr = new String[1];
                    strArr[0] = Service_urls.GET_ADDFLIP;
                    // Either branch runs the request with the single add-flip URL. The
                    // instrumented call is used when RequestMaker is an AsyncTask.
                    if (!(requestMaker instanceof AsyncTask)) {
                        requestMaker.execute(strArr);
                    } else {
                        AsyncTaskInstrumentation.execute(requestMaker, strArr);
                    }
                } else {
                    Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
