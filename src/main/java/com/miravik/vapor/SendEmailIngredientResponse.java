/*
 * Handles the ingredient-wise reply for the Send_email screen. Each entry of ingredient_wise
 * becomes a Bean_data_set_get with id, name and picture, plus a Flavers_bean_set_get list when the
 * entry has flavors. The result replaces MainActivity.Bean_list and the Ingrediants screen opens
 * with a title string under r@n@. A reply without ingredient_wise shows its error text as a toast.
 */
package com.miravik.vapor;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.beans.Bean_data_set_get;
import com.miravik.beans.Flavers_bean_set_get;
import com.miravik.services.Response_string;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SendEmailIngredientResponse
  implements Response_string<String>
{
  final Send_email sendEmail;

  SendEmailIngredientResponse(Send_email sendEmail)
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
      // This branch is chosen by the key alone, so an empty array still empties the shared list
      // and opens the screen.
      if (response.has("ingredient_wise"))
      {
        JSONArray ingredients = response.getJSONArray("ingredient_wise");
        for (int i = 0; i < ingredients.length(); i++)
        {
          Bean_data_set_get data = new Bean_data_set_get();
          JSONObject ingredient = ingredients.getJSONObject(i);
          // Any missing key makes getString throw, which drops the whole reply: the shared list
          // stays untouched and no screen opens.
          data.setID(ingredient.getString("i_id"));
          data.setNAME(ingredient.getString("i_name"));
          data.setPIC(ingredient.getString("i_pic"));
          // Writes each ingredient id to the verbose log; the parse does not depend on it.
          Log.v("-----------__>", "value is" + ingredient.getString("i_id"));
          // isNull covers both an absent key and a JSON null, and either way the ingredient gets
          // no flavor list set.
          if (!ingredient.isNull("flavors"))
          {
            JSONArray flavors = ingredient.getJSONArray("flavors");
            ArrayList<Flavers_bean_set_get> flavorList = new ArrayList<Flavers_bean_set_get>();
            for (int j = 0; j < flavors.length(); j++)
            {
              Flavers_bean_set_get flavor = new Flavers_bean_set_get();
              JSONObject flavorJson = flavors.getJSONObject(j);
              flavor.setCAT_ID(flavorJson.getString("cat_id"));
              flavor.setCAT_NAME(flavorJson.getString("cat_name"));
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
        Intent intent = new Intent(this.sendEmail, Ingrediants.class);
        intent.putExtra("r@n@", "Search by Ingredients");
        // Clearing first makes the shared list hold only this reply's ingredients instead of
        // adding them to old ones.
        MainActivity.Bean_list.clear();
        MainActivity.Bean_list.addAll(new_list);
        this.sendEmail.startActivity(intent);
      }
      else
      {
        // If the reply also lacks error, getString throws and the failure is only printed, with no
        // toast.
        Toast.makeText(this.sendEmail, response.getString("error"), Toast.LENGTH_LONG).show();
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }
}
