/*
 * Parses a banner-list reply into a new array of b_picture strings stored in the static
 * AddFlip.topBookPics; it leaves MainActivity.topBookPics alone and starts no further request.
 */
package com.miravik.vapor;

import com.miravik.services.Response_string;

import org.json.JSONArray;
import org.json.JSONObject;

class BannersResponse implements Response_string<String> {
    final AddFlip addFlip;

    BannersResponse(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void OnRead_response(String string) {
        // Null replies and error replies keep the old array; a bad entry is logged after the array
        // was already replaced.
        if (string != null) {
            try {
                JSONObject ads = new JSONObject(string);
                if (!ads.has("error")) {
                    JSONArray js = ads.getJSONArray("banners");
                    AddFlip.topBookPics = new String[js.length()];
                    for (int i = 0; i < js.length(); i++) {
                        JSONObject j_obj = js.getJSONObject(i);
                        AddFlip.topBookPics[i] = j_obj.getString("b_picture");
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
