/*
 * Stores a banner-list reply as the picture names used by the rotation, then chains a brand-wise
 * request whose reply goes to brands_resp. The screen's topBookPics and the static
 * MainActivity.topBookPics end up pointing to the same new array, so a running rotation picks up
 * the new list on its next tick.
 */
package com.miravik.vapor;

import android.widget.Toast;

import com.miravik.services.RequestMaker;
import com.miravik.services.Response_string;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

class CategoriesViewBannersResponse implements Response_string<String> {

    final Categories_view categoriesView;

    CategoriesViewBannersResponse(Categories_view categoriesView) {
        this.categoriesView = categoriesView;
    }

    @Override
    public void OnRead_response(String result) {
        // A null reply is ignored without any message.
        if (result != null) {

            try {

                String responce = result;

                JSONObject ads = new JSONObject(responce);


                // Without an error key the reply must contain banners. If that key is missing,
                // getJSONArray throws and the catch below logs it.
                if (!ads.has("error")) {
                    JSONArray js = ads.getJSONArray("banners");

                    // If an entry lacks b_picture, the screen's array has already been replaced
                    // and is only partly filled, while MainActivity.topBookPics still holds the
                    // old array.
                    categoriesView.topBookPics = new String[js.length()];

                    for (int i = 0; i < js.length(); i++) {
                        JSONObject j_obj = js.getJSONObject(i);
                        categoriesView.topBookPics[i] = j_obj.getString("b_picture");
                    }
                    // Both references now point to one array, and the rotation reads it through
                    // MainActivity.
                    MainActivity.topBookPics = categoriesView.topBookPics;

                    if (categoriesView.conn.isConnectingToInternet()) {
                        final ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                        param.add(new BasicNameValuePair("key_productkey", categoriesView.con.getProduct_Keyl()));
                        param.add(new BasicNameValuePair("key_imei", categoriesView.con.Get_IEMI_NUMBER()));
                        param.add(new BasicNameValuePair("current_version", categoriesView.getString(R.string.app_version)));

                        // The brand list is requested only after the banners are stored, so its
                        // reply arrives with the new banner list in place.
                        RequestMaker maker_ads = new RequestMaker(categoriesView.brands_resp, param, categoriesView);
                        String []samp = new String[]{Service_urls.GET_BRAND_WISE};
                        maker_ads.execute(samp);
                    } else {
                        Toast.makeText(categoriesView, categoriesView.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
