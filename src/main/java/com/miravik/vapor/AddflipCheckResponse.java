/*
 * Handles a server reply by chaining a second request. When the parsed JSON reply contains a
 * success key and the device is online, it requests the add-flip content with the product key,
 * device identifier and app version, and that reply goes to the screen's addflip_resp handler.
 */
package com.miravik.vapor;

import android.widget.Toast;

import com.miravik.services.RequestMaker;
import com.miravik.services.Response_string;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

class AddflipCheckResponse implements Response_string<String> {

    final Categories_view categoriesView;

    AddflipCheckResponse(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void OnRead_response(String result) {
        // Any exception, including a null or non-JSON result, is logged without a message.
        try {
            String responce = result;
            JSONObject addflip_suu = new JSONObject(responce);
            // Only the presence of the key is checked, not its value. A reply without it does
            // nothing and shows no message.
            if (addflip_suu.has("success")) {

                if (categoriesView.conn.isConnectingToInternet()) {

                    final ArrayList<NameValuePair> param;
                    param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", categoriesView.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", categoriesView.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("current_version", categoriesView.getString(R.string.app_version)));

                    // The chained reply is handled by the screen's addflip_resp handler, not by
                    // this object.
                    RequestMaker maker = new RequestMaker(categoriesView.addflip_resp, param, categoriesView);
                    String []samp = new String[]{Service_urls.GET_ADDFLIP};
                    maker.execute(samp);
                } else {
                    Toast.makeText(categoriesView, categoriesView.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
