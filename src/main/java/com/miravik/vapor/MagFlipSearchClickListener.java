/*
 * Click handler that requests the ingredient list. It posts the product key, the key_imei value
 * and R.string.app_version to Service_urls.GET_INGREDIANT_WISE, and RequestMaker delivers the
 * reply to magFlip.search_resp. When conn.isConnectingToInternet() is false, no request is made
 * and only a short internet error toast appears.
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

class MagFlipSearchClickListener implements View.OnClickListener {

    final MagFlip magFlip;

    MagFlipSearchClickListener(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void onClick(View v) {
        if (magFlip.conn.isConnectingToInternet()) {
            ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("key_productkey", magFlip.con
                    .getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", magFlip.con
                    .Get_IEMI_NUMBER()));
            param.add(new BasicNameValuePair("current_version", magFlip.getString(R.string.app_version)));
            RequestMaker requester = new RequestMaker(
                    magFlip.search_resp, param, magFlip);
            String[] urls = new String[]{Service_urls.GET_INGREDIANT_WISE};
            // Both branches run the requester on the same URL array; the instrumentation helper is
            // chosen when RequestMaker is an AsyncTask.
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
