/*
 * Sends a banner-list request when the button is clicked and the device is online; otherwise it
 * only warns. The request is built from the owning Deals activity's helpers, runs as a background
 * task, and its reply goes to a handler held by that activity, so whatever follows a click happens
 * there and not here.
 */
package com.miravik.vapor;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Banner button. When connected, it requests GET_BANNERS through Reuest_Maker_ads.
 */
class DealsBrandsClickListener implements View.OnClickListener {
    /**
     * Owning Deals activity; conn, con and adds_resp are read from it on each click, not stored at
     * construction.
     */
    final Deals this$0;

    DealsBrandsClickListener(Deals deals) {
        this.this$0 = deals;
    }

    @Override
    public void onClick(View v) {
        // Checked on every click, so each tap while online starts its own request.
        if (this.this$0.conn.isConnectingToInternet()) {
            ArrayList<NameValuePair> param = new ArrayList();
            param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
            // Only the product key and IMEI are sent, with no current_version.
            param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
            // The reply goes to adds_resp.
            Reuest_Maker_ads reuest_Maker_ads = new Reuest_Maker_ads(this.this$0.adds_resp, param, this.this$0);
            // The endpoint URL is the task's single execute argument.
            String[] strArr = new String[1];
            strArr[0] = Service_urls.GET_BANNERS;
            // An AsyncTask is started through AsyncTaskInstrumentation.execute; any other type is
            // executed directly.
            if (!(reuest_Maker_ads instanceof AsyncTask)) {
                reuest_Maker_ads.execute(strArr);
            } else {
                AsyncTaskInstrumentation.execute(reuest_Maker_ads, strArr);
            }
        } else {
            // When offline, only a short toast appears.
            Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
