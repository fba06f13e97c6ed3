/*
 * Reads the reply to a logged banner tap and, on success and with a connection, chains one more
 * request built from the shared AddFlip activity: its product key, its key_imei value and the
 * app_version string, with AddFlip also passed to the request as its context.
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

/**
 * On a "success" reply to a banner tap (BANNER_CLICKS), requests fresh ad-flip data. The reply
 * goes to addflip_resp, which re-opens AddFlip with the new pairs.
 */
class AddFlipResponse implements Response_string<String> {
    final AddFlip addFlip;

    AddFlipResponse(final AddFlip addFlip) {
        this.addFlip = addFlip;
    }

    @Override
    public void OnRead_response(String string) {
        try {
            // A null or non-JSON reply makes this constructor throw; the catch below only prints
            // the trace, so no request and no toast follow.
            JSONObject addflip_suu = new JSONObject(string);
            // Only the key's presence is tested, not its value, and a reply lacking it is dropped
            // without any toast.
            if (addflip_suu.has("success")) {
                if (addFlip.conn.isConnectingToInternet()) {
                    ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
                    param.add(new BasicNameValuePair("key_productkey", addFlip.con.getProduct_Keyl()));
                    param.add(new BasicNameValuePair("key_imei", addFlip.con.Get_IEMI_NUMBER()));
                    param.add(new BasicNameValuePair("current_version", addFlip.getString(R.string.app_version)));
                    RequestMaker nb = new RequestMaker(addFlip.addflip_resp, param, addFlip);
                    nb.execute(Service_urls.GET_ADDFLIP);
                } else {
                    Toast.makeText(addFlip, addFlip.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
