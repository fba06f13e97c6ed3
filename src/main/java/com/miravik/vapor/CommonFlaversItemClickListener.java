/*
 * Handles a tap on a flavor in the list. It reads the tapped item's f_id and, when connected,
 * sends it with the product key, the Get_IEMI_NUMBER value and the app version to
 * GET_FLAVOR_DETAILS, and flavordetails_resp handles the reply. Offline it shows the internet
 * error toast.
 */
package com.miravik.vapor;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.miravik.beans.Flavers_bean_set_get;
import com.miravik.services.RequestMaker;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class CommonFlaversItemClickListener implements AdapterView.OnItemClickListener {
    final Common_flavers this$0;

    CommonFlaversItemClickListener(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
        // The adapter's items must be Flavers_bean_set_get, or this cast throws
        // ClassCastException; the id is read before the connection check, so the cast happens even
        // offline.
        String f_id = ((Flavers_bean_set_get) adapterView.getItemAtPosition(position)).getFID();
        if (this.this$0.conn.isConnectingToInternet()) {
            ArrayList<NameValuePair> param = new ArrayList();
            param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
            // f_id is the only field that varies between taps; the other three are the same on
            // every request here.
            param.add(new BasicNameValuePair("f_id", f_id));
            param.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
            // flavordetails_resp receives the reply later; onClick returns as soon as the task
            // starts.
            RequestMaker r_ser = new RequestMaker(this.this$0.flavordetails_resp, param, this.this$0);
            String[] urls = new String[]{Service_urls.GET_FLAVOR_DETAILS};
            if (r_ser instanceof AsyncTask) {
                AsyncTaskInstrumentation.execute(r_ser, urls);
            } else {
                r_ser.execute(urls);
            }
        } else {
            Toast.makeText(this.this$0, this.this$0.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
