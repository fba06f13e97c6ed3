/*
 * Turns a deals-button click on the Ingrediants screen into a server request. The listener holds
 * only the activity, and reads its connection check, Device_info and reply handler when the click
 * happens.
 */
package com.miravik.vapor;

import android.view.View;
import android.widget.Toast;

import com.miravik.services.RequestMaker;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class IngrediantsDealsClickListener
    implements View.OnClickListener
{
    final Ingrediants activity;

    IngrediantsDealsClickListener(Ingrediants activity)
    {
        this.activity = activity;
    }

    /**
     * Requests deals, sending key, IMEI and app version; the reply goes to deails_resp.
     */
    public void onClick(View view)
    {
        // Without a connection only a toast is shown and no request is made.
        if (activity.conn.isConnectingToInternet())
        {
            // Each click builds a fresh parameter list, so the product key, IMEI and app version
            // are read anew every time.
            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("key_productkey", activity.con.getProduct_Keyl()));
            params.add(new BasicNameValuePair("key_imei", activity.con.Get_IEMI_NUMBER()));
            params.add(new BasicNameValuePair("current_version", activity.getString(R.string.app_version)));

            // deails_resp is read at click time, not at construction, so the handler must be
            // assigned before any click.
            RequestMaker ra = new RequestMaker(activity.deails_resp, params, activity);
            // A new RequestMaker is built for every click, and the single string names the
            // GET_DEALS address.
            ra.execute(new String[] { Service_urls.GET_DEALS });
        }
        else
        {
            Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
