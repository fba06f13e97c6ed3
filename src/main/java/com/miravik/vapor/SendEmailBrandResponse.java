/*
 * Builds the brand list from the brand-wise reply. Each brand becomes a Bean_data_set_get with ID,
 * name, picture and color, plus a flavor list when "flavors" is not null. On success the list
 * replaces MainActivity.Bean_list and Brands_view opens with "Flavor Categories" under the "r@n@"
 * key. A reply without "brand_wise" shows its "error" text instead.
 */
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

class SendEmailBrandResponse
  implements Response_string<String>
{
  final Send_email sendEmail;

  SendEmailBrandResponse(Send_email sendEmail)
  {
    this.sendEmail = sendEmail;
  }
  
  public void OnRead_response(String result)
  {
    // The reply is read into a new list. The shared list takes it only when the next screen
    // opens, so an error reply or a failed parse keeps the previous entries.
    ArrayList<Bean_data_set_get> new_list = new ArrayList<Bean_data_set_get>();
    try
    {
      JSONObject response = JSONObjectInstrumentation.init(result);
      if (response.has("brand_wise"))
      {
        JSONArray brands = response.getJSONArray("brand_wise");
        for (int i = 0; i < brands.length(); i++)
        {
          Bean_data_set_get data = new Bean_data_set_get();
          JSONObject brand = brands.getJSONObject(i);
          data.setID(brand.getString("brand_id"));
          data.setNAME(brand.getString("brand_name"));
          data.setPIC(brand.getString("brand_pid"));
          data.setClor_code(brand.getString("brand_color"));
          // isNull is true for a missing key or a JSON null, and such a brand gets no
          // setFlaver_list call. An empty array gives it an empty list.
          if (!brand.isNull("flavors"))
          {
            JSONArray flavors = brand.getJSONArray("flavors");
            ArrayList<Flavers_bean_set_get> flavorList = new ArrayList<Flavers_bean_set_get>();
            for (int j = 0; j < flavors.length(); j++)
            {
              new ArrayList<Flavers_bean_set_get>();
              Flavers_bean_set_get flavor = new Flavers_bean_set_get();
              JSONObject flavorJson = flavors.getJSONObject(j);
              // Here each flavor's CAT_ID and CAT_NAME come from the flavor object's "brand_id"
              // and "brand_name", while FCOLOR still reads "cat_color".
              flavor.setCAT_ID(flavorJson.getString("brand_id"));
              flavor.setCAT_NAME(flavorJson.getString("brand_name"));
              flavor.setFDESC(flavorJson.getString("f_description"));
              flavor.setFID(flavorJson.getString("f_id"));
              flavor.setF_BRAND(flavorJson.getString("f_brand"));
              flavor.setF_PRICE(flavorJson.getString("f_price"));
              flavor.setFNAME(flavorJson.getString("f_name"));
              flavor.setFCOLOR(flavorJson.getString("cat_color"));
              flavorList.add(flavor);
            }
            data.setFlaver_list(flavorList);
          }
          new_list.add(data);
        }
        Intent intent = new Intent(this.sendEmail, Brands_view.class);
        intent.putExtra("r@n@", "Flavor Categories");
        // clear and addAll change the shared list object itself, so any code holding the
        // MainActivity.Bean_list reference sees the new brands.
        MainActivity.Bean_list.clear();
        MainActivity.Bean_list.addAll(new_list);
        // The screen starts only after the list is filled, so it finds the brands ready.
        this.sendEmail.startActivity(intent);
      }
      else
      {
        Toast.makeText(this.sendEmail, response.getString("error"), Toast.LENGTH_LONG).show();
      }
    }
    catch (JSONException e)
    {
      // Nothing is shown to the user for a parse failure; only the stack trace is printed.
      e.printStackTrace();
    }
  }
}
