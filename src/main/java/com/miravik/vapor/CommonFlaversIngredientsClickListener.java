/*
 * Handles the search-by-ingredient tap. With a connection it sends the product key, the
 * Get_IEMI_NUMBER value and the app version to GET_INGREDIANT_WISE, and search_resp handles what
 * comes back. Offline it only shows the internet error toast.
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

class CommonFlaversIngredientsClickListener implements View.OnClickListener {
    final Common_flavers this$0;

    CommonFlaversIngredientsClickListener(Common_flavers this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        if (this.this$0.conn.isConnectingToInternet()) {
            ArrayList<NameValuePair> param = new ArrayList();
            param.add(new BasicNameValuePair("key_productkey", this.this$0.con.getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", this.this$0.con.Get_IEMI_NUMBER()));
            param.add(new BasicNameValuePair("current_version", this.this$0.getString(R.string.app_version)));
            // The request carries no search term of its own, only the same three fields as the
            // category and deals requests.
            RequestMaker r_ser = new RequestMaker(this.this$0.search_resp, param, this.this$0);
            String[] urls = new String[]{Service_urls.GET_INGREDIANT_WISE};
            // The AsyncTask check picks either AsyncTaskInstrumentation.execute or a direct
            // execute; both pass the single URL.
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
