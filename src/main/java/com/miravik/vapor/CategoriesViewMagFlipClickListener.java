/*
 * On click, requests the mag-flip content with the product key, device identifier and app version.
 * The reply goes to the screen's magflip_resp handler. Offline, it shows the internet error toast
 * instead.
 */
package com.miravik.vapor;

import android.view.View;
import android.widget.Toast;

import com.miravik.services.RequestMaker;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class CategoriesViewMagFlipClickListener implements View.OnClickListener {

    final Categories_view categoriesView;

    CategoriesViewMagFlipClickListener(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void onClick(View v) {
        if (categoriesView.conn.isConnectingToInternet()) {
            final ArrayList<NameValuePair> param;
            param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("key_productkey", categoriesView.con.getProduct_Keyl()));
            param.add(new BasicNameValuePair("key_imei", categoriesView.con.Get_IEMI_NUMBER()));

            // The version sent is the app_version string resource.
            param.add(new BasicNameValuePair("current_version", categoriesView.getString(R.string.app_version)));

            // The request runs through RequestMaker, and the reply is delivered to magflip_resp
            // rather than to this listener.
            RequestMaker maker = new RequestMaker(categoriesView.magflip_resp, param, categoriesView);
            String []samp = new String[]{Service_urls.GET_MAGFLIP};
            maker.execute(samp);
        } else {
            Toast.makeText(categoriesView, categoriesView.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
