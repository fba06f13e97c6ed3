/*
 * Handles the reply to a preliminary request and, when that reply contains "success", starts the
 * add-flip request. The second request posts the product key, the key_imei value and
 * R.string.app_version to Service_urls.GET_ADDFLIP. RequestMaker hands its reply to
 * magFlip.addflip_resp, so the two replies arrive one after the other. When
 * conn.isConnectingToInternet() is false, it shows the internet error toast instead.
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
import org.json.JSONObject;

class MagFlipAddFlipCheckResponse implements Response_string<String> {

    final MagFlip magFlip;

    MagFlipAddFlipCheckResponse(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void OnRead_response(String buff) {

        try {
            JSONObject magflip_suu = JSONObjectInstrumentation.init(buff);
            // Replies without "success" are dropped with no message. Any parse or setup exception
            // is only logged.
            if (magflip_suu.has("success")) {
                // The value under "success" is never read; only the presence of the key decides
                // whether the chained request is made.
                if (magFlip.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey",
                            magFlip.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", magFlip.con
                            .Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("current_version", magFlip.getString(R.string.app_version)));
                    // magFlip.addflip_resp is read at this moment, so that field must already be
                    // set before this reply arrives.
                    RequestMaker requester = new RequestMaker(
                            magFlip.addflip_resp, param, magFlip);
                    String[] urls = new String[]{Service_urls.GET_ADDFLIP};
                    // Both branches run the requester on the same URL array. The instrumentation
                    // helper is chosen when RequestMaker is an AsyncTask, which the instanceof
                    // test checks at run time.
                    if (!(requester instanceof AsyncTask))
                        requester.execute(urls);
                    else
                        AsyncTaskInstrumentation.execute(requester, urls);
                } else {
                    Toast.makeText(magFlip,
                            magFlip.getString(R.string.internet_error),
                            Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
