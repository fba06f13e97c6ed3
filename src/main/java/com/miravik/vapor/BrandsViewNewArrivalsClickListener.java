/*
 * Starts the new-arrivals request from Brands_view when a connection is reported: the product key,
 * IMEI and app version go through RequestMaker to Service_urls.GET_NEW_ARRAIVALS, and the screen's
 * new_resp handler receives the reply. Without a connection only a toast is shown and nothing is
 * sent.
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

class BrandsViewNewArrivalsClickListener implements View.OnClickListener
{
    /**
     * Owning screen; supplies the connection checker, the identifiers, the version string, the
     * reply handler and the Context.
     */
    final Brands_view this$0;
    
    BrandsViewNewArrivalsClickListener(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    /**
     * New-arrivals button. Requests the list, and new_resp handles the reply.
     */
    public void onClick(final View v) {
        // Offline, a short toast replaces the request.
        if (this.this$0.conn.isConnectingToInternet()) {
            final ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
            // Sends the product key, IMEI and app version as "current_version".
            param.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
            final RequestMaker req = new RequestMaker(this.this$0.new_resp, param, this.this$0);
            final String[] url = { Service_urls.GET_NEW_ARRAIVALS };
            // Either branch starts the request with the single URL; an AsyncTask goes through the
            // instrumentation wrapper instead of calling execute itself.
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
