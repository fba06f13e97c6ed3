/*
 * Fills the static MagFlip.topBookPics with the "b_picture" value of each entry in the reply's
 * "banners" array, keeping their order. A null body, or any reply holding "error", leaves the
 * array untouched.
 */
package com.miravik.vapor;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONArray;
import org.json.JSONObject;

class MagFlipBannersResponse implements Response_string<String> {

    final MagFlip magFlip;

    MagFlipBannersResponse(MagFlip magFlip) {
        this.magFlip = magFlip;
    }

    public void OnRead_response(String buff) {
        if (buff != null) {
            try {
                JSONObject ads = JSONObjectInstrumentation.init(buff);
                if (!ads.has("error")) {
                    JSONArray js = ads.getJSONArray("banners");
                    // The array is replaced before the loop starts, so if an entry fails to parse,
                    // the slots after it stay null.
                    MagFlip.topBookPics = new String[js.length()];
                    for (int i = 0; i < js.length(); i++) {
                        JSONObject j_obj = js.getJSONObject(i);
                        MagFlip.topBookPics[i] = j_obj.getString("b_picture");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
