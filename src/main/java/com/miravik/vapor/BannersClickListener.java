/*
 * On click, requests the banner list with the product key and device identifier and sends the
 * reply to the screen's adds_resp handler. Offline, it shows the internet error toast instead.
 */
package com.miravik.vapor;

import android.view.View;
import android.widget.Toast;

import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class BannersClickListener implements View.OnClickListener {

    final Categories_view categoriesView;

    BannersClickListener(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void onClick(View v) {
        if (categoriesView.conn.isConnectingToInternet()) {
            final ArrayList<NameValuePair> param;
            param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("key_productkey", categoriesView.con.getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", categoriesView.con.Get_IEMI_NUMBER()));

            // The handler used here is adds_resp, which is separate from the ads_resp handler used
            // by the rotation reports.
            Reuest_Maker_ads maker_ads = new Reuest_Maker_ads(categoriesView.adds_resp, param, categoriesView);
            String []samp = new String[]{Service_urls.GET_BANNERS};
            maker_ads.execute(samp);
        } else {
            Toast.makeText(categoriesView, categoriesView.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
