/*
 * Asks the server for banners when its view is clicked. If the device is online, onClick posts the
 * product key and IMEI to GET_BANNERS through a Reuest_Maker_ads, whose reply goes to the
 * enclosing Common_flavers's adds_resp callback. Offline, it shows the internet error toast and
 * sends nothing.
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

class CommonFlaversBrandsClickListener implements View.OnClickListener {
    final Common_flavers this$0;

    CommonFlaversBrandsClickListener(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        if (this.this$0.conn.isConnectingToInternet()) {
            ArrayList<NameValuePair> param = new ArrayList();
            param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
            Reuest_Maker_ads r_adds = new Reuest_Maker_ads(this.this$0.adds_resp, param, this.this$0);
            String[] urls = new String[]{Service_urls.GET_BANNERS};
            // When the request object is an AsyncTask it is started through New Relic's
            // AsyncTaskInstrumentation; otherwise execute is called directly.
            if (r_adds instanceof AsyncTask) {
                AsyncTaskInstrumentation.execute(r_adds, urls);
            } else {
                r_adds.execute(urls);
            }
        } else {
            Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
