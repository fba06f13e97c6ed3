/*
 * Handles the reply to a send-mail request. If error is null or absent, the success text is
 * toasted and Send_email finishes; otherwise the error text is toasted and the screen stays open.
 */
package com.miravik.vapor;

import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class SendEmailSendMailResponse
  implements Response_string<String>
{
  final Send_email sendEmail;

  SendEmailSendMailResponse(Send_email sendEmail)
  {
    this.sendEmail = sendEmail;
  }
  
  public void OnRead_response(String result)
  {
    try
    {
      JSONObject response = JSONObjectInstrumentation.init(result);
      if (response.isNull("error")) {
        // A missing success key throws here, so the exception is only logged and the screen is not
        // finished.
        Toast.makeText(this.sendEmail, response.getString("success"), Toast.LENGTH_LONG).show();
        this.sendEmail.finish();
      } else {
        Toast.makeText(this.sendEmail, response.getString("error"), Toast.LENGTH_LONG).show();
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
