/*
 * On a tap, requests the category-wise list from GET_CATAGORY_WISE with the product key, IMEI and
 * app version. The reply goes to the activity's categories_resp handler, and offline taps only
 * show a toast.
 */
package com.miravik.vapor;

import android.view.View;
import android.widget.Toast;

import com.miravik.services.RequestMaker;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class IngrediantsCategoriesClickListener
    implements View.OnClickListener
{
    final Ingrediants activity;

    IngrediantsCategoriesClickListener(Ingrediants activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Each tap sends its own request, so repeated taps while one is pending send more.
        if (activity.conn.isConnectingToInternet())
        {
            ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("key_productkey", activity.con.getProduct_Keyl()));
            params.add(new BasicNameValuePair("key_imei", activity.con.Get_IEMI_NUMBER()));
            params.add(new BasicNameValuePair("current_version", activity.getString(R.string.app_version)));

            RequestMaker ra = new RequestMaker(activity.categories_resp, params, activity);
            ra.execute(new String[] { Service_urls.GET_CATAGORY_WISE });
        }
        else
        {
            Toast.makeText(activity, activity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
        }
    }
}
