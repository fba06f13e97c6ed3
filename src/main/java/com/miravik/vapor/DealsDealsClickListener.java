/*
 * Starts a deals-list request when the Deals button is clicked and a connection is present, or
 * shows a warning otherwise. RequestMaker runs it in the background and hands the reply to a
 * handler held by the owning activity, so this listener only decides whether to send.
 */
package com.miravik.vapor;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.miravik.services.RequestMaker;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Deals button. When connected, it requests GET_DEALS.
 */
class DealsDealsClickListener implements View.OnClickListener {
    /**
     * Owning Deals activity; conn, con and deails_resp are read from it at click time.
     */
    final Deals this$0;

    DealsDealsClickListener(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void onClick(View v) {
        // Checked on each click; repeated taps while online send repeated requests.
        if (this.this$0.conn.isConnectingToInternet()) {
            ArrayList<NameValuePair> param = new ArrayList();
            param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
            // The product key, IMEI and app version are sent.
            param.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
            // The reply is handled by deails_resp.
            RequestMaker requestMaker = new RequestMaker(this.this$0.deails_resp, param, this.this$0);
            // The endpoint URL is the only execute argument.
            String[] strArr = new String[1];
            strArr[0] = Service_urls.GET_DEALS;
            // An AsyncTask goes through AsyncTaskInstrumentation.execute; any other type is
            // executed directly.
            if (!(requestMaker instanceof AsyncTask)) {
                requestMaker.execute(strArr);
            } else {
                AsyncTaskInstrumentation.execute(requestMaker, strArr);
            }
        } else {
            // When offline, a short toast is shown and no request starts.
            Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
