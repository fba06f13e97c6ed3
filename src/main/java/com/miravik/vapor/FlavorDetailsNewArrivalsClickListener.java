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
 * New-arrivals button: requests the new arrivals, and new_resp handles the result.
 */
class FlavorDetailsNewArrivalsClickListener implements View.OnClickListener
{
    final Flavor_Details this$0;

    FlavorDetailsNewArrivalsClickListener(final Flavor_Details this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void onClick(final View view) {
        // When offline, only a toast is shown and nothing is sent.
        if (this.this$0.conn.isConnectingToInternet()) {
            final ArrayList<NameValuePair> list = new ArrayList<NameValuePair>();
            list.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
            list.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
            // The app version is sent along with the product key and device id.
            list.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
            final RequestMaker maker = new RequestMaker(this.this$0.new_resp, list, this.this$0);
            final String[] array = new String[1];
            array[0] = Service_urls.GET_NEW_ARRAIVALS;
            // An AsyncTask maker runs through the New Relic wrapper; any other maker runs with its
            // own execute.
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
