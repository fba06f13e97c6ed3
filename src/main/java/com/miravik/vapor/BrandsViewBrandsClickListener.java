/*
 * Starts the banner request from a click on Brands_view when a connection is reported, sending the
 * product key and IMEI through Reuest_Maker_ads to Service_urls.GET_BANNERS. The screen's
 * adds_resp handler receives the reply; offline, only a toast appears.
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

class BrandsViewBrandsClickListener implements View.OnClickListener
{
    /**
     * Owning screen; supplies the connection checker, the product key and IMEI source, the
     * adds_resp handler and the Context for the request and the toast.
     */
    final Brands_view this$0;
    
    BrandsViewBrandsClickListener(final Brands_view this$0) {
        this.this$0 = this$0;
    }
    
    /**
     * Banner request. Only the product key and IMEI are sent, with no version. adds_resp handles
     * the reply.
     */
    public void onClick(final View v) {
        // Offline, a short toast replaces the request.
        if (this.this$0.conn.isConnectingToInternet()) {
            final ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
            // Reuest_Maker_ads is used here instead of RequestMaker.
            final Reuest_Maker_ads req = new Reuest_Maker_ads(this.this$0.adds_resp, param, this.this$0);
            final String[] url = { Service_urls.GET_BANNERS };
            // Either branch starts the same request with the single URL; an AsyncTask instance is
            // executed through the instrumentation wrapper instead of its own execute.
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
