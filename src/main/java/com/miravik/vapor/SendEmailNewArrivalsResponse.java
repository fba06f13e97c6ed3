package com.miravik.vapor;

import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.beans.Bean_data_set_get;
import com.miravik.beans.Flavers_bean_set_get;
import com.miravik.services.Response_string;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SendEmailNewArrivalsResponse
  implements Response_string<String>
{
  final Send_email sendEmail;

  SendEmailNewArrivalsResponse(Send_email sendEmail)
  {
    this.sendEmail = sendEmail;
  }
  
  /**
   * Wraps every new arrival in one placeholder bean, so Bean_list ends up holding exactly one
   * entry, at index 0.
   */
  public void OnRead_response(String result)
  {
    // The reply is read into a new list. The shared list takes it only when the next screen
    // opens, so an error reply or a failed parse keeps the previous entries.
    ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
    try
    {
      JSONObject response = JSONObjectInstrumentation.init(result);
      if (response.has("new_arrivals"))
      {
        JSONArray arrivals = response.getJSONArray("new_arrivals");
        Bean_data_set_get data = new Bean_data_set_get();
        // "NA" fills the ID, name and picture because new arrivals are not grouped under any
        // parent.
        data.setID("NA");
        data.setNAME("NA");
        data.setPIC("NA");
        ArrayList<Flavers_bean_set_get> flavorList = new ArrayList<Flavers_bean_set_get>();
        for (int i = 0; i < arrivals.length(); i++)
        {
          Flavers_bean_set_get flavor = new Flavers_bean_set_get();
          JSONObject flavorJson = arrivals.getJSONObject(i);
          flavor.setCAT_ID(flavorJson.getString("cat_id"));
          flavor.setCAT_NAME(flavorJson.getString("cat_name"));
          flavor.setFDESC(flavorJson.getString("f_description"));
          flavor.setFID(flavorJson.getString("f_id"));
          flavor.setF_BRAND(flavorJson.getString("f_brand"));
          flavor.setF_PRICE(flavorJson.getString("f_price"));
          flavor.setFNAME(flavorJson.getString("f_name"));
          flavor.setFCOLOR(flavorJson.getString("cat_color"));
          // An empty "new_arrivals" array still opens the screen, with one bean holding an empty
          // flavor list.
          flavorList.add(flavor);
        }
        // The bean is added only after every item parses, so a missing key leaves Bean_list as it was
        // and opens nothing.
        data.setFlaver_list(flavorList);
        new_list.add(data);
        Intent intent = new Intent(this.sendEmail, Common_flavers.class);
        intent.putExtra("r@n@", "New_arrivals");
        intent.putExtra("r@n@f", 0);
        MainActivity.Bean_list.clear();
        MainActivity.Bean_list.addAll(new_list);
        this.sendEmail.startActivity(intent);
      }
      else
      {
        Toast.makeText(this.sendEmail, response.getString("error"), Toast.LENGTH_LONG).show();
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
