/*
 * Follows a successful banner-click report by asking the server for AddFlip data. When the reply
 * contains "success" and the device is online, OnRead_response posts the product key, IMEI and app
 * version to GET_ADDFLIP. It sends them through a RequestMaker whose reply goes to the enclosing
 * Common_flavers's addflip_resp callback. Without a connection it shows the internet error toast
 * instead.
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

class CommonFlaversBannerClickResponse implements Response_string<String> {
    final Common_flavers this$0;

    CommonFlaversBannerClickResponse(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void OnRead_response(String response) {
        try {
            // A reply without "success" is dropped silently, with no toast and no follow-up
            // request.
            if (JSONObjectInstrumentation.init(response).has("success")) {
                if (this.this$0.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList();
                    param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
                    RequestMaker r_ser = new RequestMaker(this.this$0.addflip_resp, param, this.this$0);
                    String[] urls = new String[]{Service_urls.GET_ADDFLIP};
                    // When RequestMaker is an AsyncTask it is started through New Relic's
                    // AsyncTaskInstrumentation so the task is tracked; otherwise execute is called
                    // directly.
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
            // Any exception, including malformed JSON, is only printed.
            e.printStackTrace();
        }
    }
}
