/*
 * Returns to MainActivity on tap. FLAG_ACTIVITY_CLEAR_TOP closes the screens stacked above an
 * existing MainActivity in the task instead of adding another copy on top.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.view.View;

class SendEmailHomeClickListener
  implements View.OnClickListener
{
  final Send_email sendEmail;

  SendEmailHomeClickListener(Send_email sendEmail)
  {
    this.sendEmail = sendEmail;
  }
  
  public void onClick(View view)
  {
    Intent intent = new Intent(this.sendEmail.getApplicationContext(), MainActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.sendEmail.startActivity(intent);
  }
}
