/*
 * On click, asks the GET_BANNERS endpoint for the banner list with only the product key and the
 * key_imei value, naming adds_resp as the reply handler; offline it shows the internet_error toast
 * instead.
 */
package com.miravik.vapor;

import android.view.View;
import android.widget.Toast;

import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class AdsClickListener implements View.OnClickListener {
    final AddFlip addFlip;

    AdsClickListener(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void onClick(View v) {
        if (addFlip.conn.isConnectingToInternet()) {
            ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("key_productkey", addFlip.con.getProduct_Keyl()));
            // No current_version or device values are sent here, unlike the catalogue and
            // analytics requests.
            param.add(new BasicNameValuePair("key_imei", addFlip.con.Get_IEMI_NUMBER()));

            Reuest_Maker_ads nb = new Reuest_Maker_ads(addFlip.adds_resp, param, addFlip);
            nb.execute(Service_urls.GET_BANNERS);
        } else {
            Toast.makeText(addFlip, addFlip.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
