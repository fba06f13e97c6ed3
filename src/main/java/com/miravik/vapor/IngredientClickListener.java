/*
 * On click, requests the ingredient-wise catalogue from GET_INGREDIANT_WISE with the product key,
 * the key_imei value and the app version, naming search_resp as the reply handler; offline it
 * shows the internet_error toast.
 */
package com.miravik.vapor;

import android.view.View;
import android.widget.Toast;

import com.miravik.services.RequestMaker;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class IngredientClickListener implements View.OnClickListener {
    final AddFlip addFlip;

    IngredientClickListener(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void onClick(View v) {
        if (addFlip.conn.isConnectingToInternet()) {
            ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("key_productkey", addFlip.con.getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", addFlip.con.Get_IEMI_NUMBER()));
            param.add(new BasicNameValuePair("current_version", addFlip.getString(R.string.app_version)));
            // The reply handler is search_resp, and each click sends a separate request with a
            // newly built parameter list.
            RequestMaker nb = new RequestMaker(addFlip.search_resp, param, addFlip);
            nb.execute(Service_urls.GET_INGREDIANT_WISE);
        } else {
            Toast.makeText(addFlip, addFlip.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
