/*
 * When its view is tapped and the device is online, sends the category-wise request with
 * sendEmail.categories_resp taking the reply; offline it only shows a short internet-error toast.
 */
package com.miravik.vapor;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.miravik.services.RequestMaker;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class SendEmailCategoriesClickListener
  implements View.OnClickListener
{
  final Send_email sendEmail;

  SendEmailCategoriesClickListener(Send_email sendEmail)
  {
    this.sendEmail = sendEmail;
  }
  
  public void onClick(View view)
  {
    if (this.sendEmail.conn.isConnectingToInternet())
    {
      // The fields are the product key, the Get_IEMI_NUMBER value and the app_version string
      // resource.
      ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
      params.add(new BasicNameValuePair("key_productkey", this.sendEmail.con.getProduct_Keyl()));
      params.add(new BasicNameValuePair("key_imei", this.sendEmail.con.Get_IEMI_NUMBER()));
      params.add(new BasicNameValuePair("current_version", this.sendEmail.getString(R.string.app_version)));
      RequestMaker maker = new RequestMaker(this.sendEmail.categories_resp, params, this.sendEmail);
      String[] urls = new String[1];
      urls[0] = Service_urls.GET_CATAGORY_WISE;
      // An AsyncTask maker is started through AsyncTaskInstrumentation.execute with the same
      // single URL; any other maker goes through its own execute.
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
