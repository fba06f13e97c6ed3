/*
 * Handles a tap by sending a request to Service_urls.GET_BANNERS through a Reuest_Maker_ads task,
 * with this$0.adds_resp set to get the reply. Only two form fields are sent: the product key and
 * the key_imei value. The other listeners in this package also send current_version, but this one
 * does not. With no connection it shows a short toast and starts no task.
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

class FlavorDetailsBrandsClickListener implements View.OnClickListener
{
    final Flavor_Details this$0;

    FlavorDetailsBrandsClickListener(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
        // The check runs on every tap. If the connection drops between taps, the next tap gets the
        // toast and starts nothing.
        if (this.this$0.conn.isConnectingToInternet()) {
            final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
            list.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
            list.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
            // The reply goes to this$0.adds_resp, not to this listener, so that field decides what
            // is done with the result. this$0 is passed as the third argument.
            final Reuest_Maker_ads maker_ads = new Reuest_Maker_ads(this.this$0.adds_resp, list, this.this$0);
            final String[] array = new String[1];
            array[0] = Service_urls.GET_BANNERS;
            // Each tap builds a new task. AsyncTaskInstrumentation.execute runs it when it is an
            // AsyncTask; otherwise its own execute runs with the same one-item URL array.
            if (maker_ads instanceof AsyncTask) {
                AsyncTaskInstrumentation.execute(maker_ads, array);
            }
            else {
                maker_ads.execute(array);
            }
        }
        else {
            Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
