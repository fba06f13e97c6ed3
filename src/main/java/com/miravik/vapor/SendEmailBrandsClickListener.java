/*
 * A tap asks for the banners, not the brands. When online it sends the product key and the
 * Get_IEMI_NUMBER value to the banner URL with sendEmail.adds_resp as the reply handler; offline
 * it shows a short internet-error toast.
 */
package com.miravik.vapor;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class SendEmailBrandsClickListener
  implements View.OnClickListener
{
  final Send_email sendEmail;

  SendEmailBrandsClickListener(Send_email sendEmail)
  {
    this.sendEmail = sendEmail;
  }
  
  public void onClick(View view)
  {
    if (this.sendEmail.conn.isConnectingToInternet())
    {
      ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
      params.add(new BasicNameValuePair("key_productkey", this.sendEmail.con.getProduct_Keyl()));
      params.add(new BasicNameValuePair("key_imei", this.sendEmail.con.Get_IEMI_NUMBER()));
      // Unlike the category and deals requests, no current_version field is sent here.
      Reuest_Maker_ads adsMaker = new Reuest_Maker_ads(this.sendEmail.adds_resp, params, this.sendEmail);
      String[] urls = new String[1];
      urls[0] = Service_urls.GET_BANNERS;
      // The instanceof test picks AsyncTaskInstrumentation.execute for an AsyncTask maker and the
      // maker's own execute otherwise.
      if (!(adsMaker instanceof AsyncTask)) {
        adsMaker.execute(urls);
      } else {
        AsyncTaskInstrumentation.execute(adsMaker, urls);
      }
    }
    else
    {
      Toast.makeText(this.sendEmail, this.sendEmail.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
    }
  }
}
