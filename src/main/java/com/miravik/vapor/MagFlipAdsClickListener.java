/*
 * Click handler that requests the banner list. It posts the product key and the key_imei value to
 * Service_urls.GET_BANNERS through Reuest_Maker_ads, whose reply goes to magFlip.adds_resp. Unlike
 * the list requests built with RequestMaker, it adds no current_version. Without a connection,
 * only the internet error toast appears.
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

class MagFlipAdsClickListener implements View.OnClickListener {

    final MagFlip magFlip;

    MagFlipAdsClickListener(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void onClick(View v) {
        if (magFlip.conn.isConnectingToInternet()) {
            ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("key_productkey", magFlip.con
                    .getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", magFlip.con
                    .Get_IEMI_NUMBER()));
            Reuest_Maker_ads requester = new Reuest_Maker_ads(
                    magFlip.adds_resp, param, magFlip);
            String[] urls = new String[]{Service_urls.GET_BANNERS};
            // The instanceof test picks the instrumentation helper when Reuest_Maker_ads is an
            // AsyncTask; either way the same URL array is run.
            if (!(requester instanceof AsyncTask))
                requester.execute(urls);
            else
                AsyncTaskInstrumentation.execute(requester, urls);
        } else {
            Toast.makeText(
                    magFlip,
                    magFlip.getString(R.string.internet_error),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
