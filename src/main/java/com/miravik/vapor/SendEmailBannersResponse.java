/*
 * Handles the banner reply on the email screen and then chains the brand request. The "b_picture"
 * of each banner fills Send_email.topBookPics, which MainActivity.topBookPics then shares. If the
 * device is online, the brand-wise request is sent with sendEmail.brands_resp taking its reply. A
 * null reply or one holding "error" does nothing, and any exception is only printed.
 */
package com.miravik.vapor;

import android.os.AsyncTask;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.RequestMaker;
import com.miravik.services.Response_string;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

class SendEmailBannersResponse
  implements Response_string<String>
{
  final Send_email sendEmail;

  SendEmailBannersResponse(Send_email sendEmail)
  {
    this.sendEmail = sendEmail;
  }
  
  public void OnRead_response(String result)
  {
    if (result != null)
    {
      try
      {
        JSONObject ads = JSONObjectInstrumentation.init(result);
        if (!ads.has("error"))
        {
          JSONArray banners = ads.getJSONArray("banners");
          // The array is sized to the reply, so an empty "banners" array leaves both fields
          // holding a zero-length array. Inner_screen.setupScreen treats that as no banners and
          // skips the rotation.
          Send_email.topBookPics = new String[banners.length()];
          for (int i = 0; i < banners.length(); i++)
          {
            JSONObject banner = banners.getJSONObject(i);
            Send_email.topBookPics[i] = banner.getString("b_picture");
          }
          // Both fields now hold the same array object, so a later change to its elements shows in
          // both.
          MainActivity.topBookPics = Send_email.topBookPics;
          // once the banners are loaded, request the brand list
          if (this.sendEmail.conn.isConnectingToInternet())
          {
            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("key_productkey", this.sendEmail.con.getProduct_Keyl()));
            params.add(new BasicNameValuePair("key_imei", this.sendEmail.con.Get_IEMI_NUMBER()));
            params.add(new BasicNameValuePair("current_version", this.sendEmail.getString(R.string.app_version)));
            Response_string responseString = this.sendEmail.brands_resp;
            RequestMaker maker = new RequestMaker(responseString, params, this.sendEmail);
            String[] urls = new String[1];
            urls[0] = Service_urls.GET_BRAND_WISE;
            // An AsyncTask maker is started through AsyncTaskInstrumentation.execute; any other
            // maker calls its own execute with the one-URL array.
            if (!(maker instanceof AsyncTask)) {
              maker.execute(urls);
            } else {
              AsyncTaskInstrumentation.execute(maker, urls);
            }
          }
          else
          {
            Toast.makeText(this.sendEmail, this.sendEmail.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
          }
        }
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
  }
}
