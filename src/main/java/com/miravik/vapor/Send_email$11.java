package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

class Send_email$11
  implements View.OnClickListener
{
  final Send_email sendEmail;

  Send_email$11(Send_email sendEmail)
  {
    this.sendEmail = sendEmail;
  }
  
  public void onClick(View view)
  {
    // No flags are set, so a new Send_email is stacked on this one and Back returns here.
    Intent intent = new Intent(this.sendEmail, Send_email.class);
    this.sendEmail.startActivity(intent);
  }
}
