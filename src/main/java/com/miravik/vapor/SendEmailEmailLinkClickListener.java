/*
 * Opens a new Send_email screen from the current one on tap, passing no extras in the intent.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

class SendEmailEmailLinkClickListener
  implements View.OnClickListener
{
  final Send_email sendEmail;

  SendEmailEmailLinkClickListener(Send_email sendEmail)
  {
    this.sendEmail = sendEmail;
  }
  
  public void onClick(View view)
  {
    Intent intent = new Intent(this.sendEmail, Send_email.class);
    this.sendEmail.startActivity(intent);
  }
}
