/*
 * Handles the mail screen's send button. It checks the trimmed address against a pattern, then
 * checks connectivity, then posts the address, product key and device number to SEND_MAIL, and the
 * reply goes to the screen's send-mail handler. A failed check only shows a toast and sends
 * nothing.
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

class SendEmailSendClickListener
  implements View.OnClickListener
{
  final Send_email sendEmail;

  SendEmailSendClickListener(Send_email sendEmail)
  {
    this.sendEmail = sendEmail;
  }
  
  public void onClick(View view)
  {
    // The text is trimmed first, so surrounding spaces don't fail the pattern, and the trimmed
    // text is what gets sent.
    String email = this.sendEmail.email_id.getText().toString().trim();
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    // The address is checked before connectivity, so an invalid one gets its own toast even when
    // offline.
    if (email.matches(emailPattern))
    {
      if (this.sendEmail.conn.isConnectingToInternet())
      {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("email", email));
        params.add(new BasicNameValuePair("key_productkey", this.sendEmail.con.getProduct_Keyl()));
        params.add(new BasicNameValuePair("key_imei", this.sendEmail.con.Get_IEMI_NUMBER()));
        // onCreate assigns ssending_mail_resp before it attaches this listener, so the handler is
        // set by the time a click arrives.
        RequestMaker maker = new RequestMaker(this.sendEmail.ssending_mail_resp, params, this.sendEmail);
        String[] urls = new String[1];
        urls[0] = Service_urls.SEND_MAIL;
        // Either branch runs the request once with the single URL. The instrumented call is chosen
        // when maker is an AsyncTask.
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
    else {
      Toast.makeText(this.sendEmail.getApplicationContext(), "Invalid email address", Toast.LENGTH_LONG).show();
    }
  }
}
