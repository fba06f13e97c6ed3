/*
 * Follows the reply to a recorded banner click. Once that reply has "success", it requests the
 * add-flip content and routes the answer to the Flavor_Details screen's addflip_resp handler. The
 * request carries the product key, the device number and the app version.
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

class FlavorDetailsBannerClickResponse implements Response_string<java.lang.String>
{
    final Flavor_Details this$0;

    FlavorDetailsBannerClickResponse(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void OnRead_response(final java.lang.String result) {
        try {
            // A reply without "success" is dropped with no message. Parse errors are only
            // logged.
            if (JSONObjectInstrumentation.init(result).has("success")) {
                // The connection is checked when the reply arrives, not when the banner was
                // tapped. Offline, no request is sent and only the short error toast shows.
                if (this.this$0.conn.isConnectingToInternet()) {
                    final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
                    list.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
                    list.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
                    list.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
                    // RequestMaker is given the addflip_resp handler, the three form pairs and the
                    // screen. The one-element array holds the GET_ADDFLIP URL passed to execute.
                    final RequestMaker maker = new RequestMaker(this.this$0.addflip_resp, list, this.this$0);
                    final java.lang.String[] array = new java.lang.String[1];
                    array[0] = Service_urls.GET_ADDFLIP;
                    // Both branches start the same request with the same URL array.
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
            // Any exception here, from parsing or from starting the request, is only printed, and
            // the user sees nothing.
            ex.printStackTrace();
        }
    }
}
