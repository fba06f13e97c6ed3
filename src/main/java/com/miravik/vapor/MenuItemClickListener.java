/*
 * Maps a tap on one of six menu rows to a server request: each row position picks a service URL
 * and one of MainActivity's response fields, and a RequestMaker is built with that response
 * object, the shared parameters and the activity, then started when the device is online. This
 * class only starts requests and never reads a reply itself.
 */
package com.miravik.vapor;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.miravik.services.RequestMaker;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity mainActivity;

	MenuItemClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The key from getProduct_Keyl, the Get_IEMI_NUMBER value and the app_version string go
		// with every request, whichever row was tapped; they are built even for a position outside
		// 0 to 5, where no request follows.
		ArrayList<NameValuePair> param=new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("key_productkey",this.mainActivity.con.getProduct_Keyl()));
		param.add(new BasicNameValuePair("key_imei",this.mainActivity.con.Get_IEMI_NUMBER()));
		param.add(new BasicNameValuePair("current_version",this.mainActivity.getString(R.string.app_version)));
		// Positions map as 0 GET_DEALS with deails_resp, 1 GET_INGREDIANT_WISE with search_resp, 2
		// GET_NEW_ARRAIVALS with new_resp, 3 GET_CATAGORY_WISE with categories_resp, 4 GET_MAGFLIP
		// with magflip_resp and 5 GET_BRAND_WISE with brands_resp; the blocks are separate ifs but
		// only one can match a given position.
		if(position==0){
			// Connectivity is checked on each tap; when offline the internet_error text is toasted
			// briefly and no request is created.
			if(this.mainActivity.conn.isConnectingToInternet()){
				String[] ss = new String[]{Service_urls.GET_DEALS};
				RequestMaker request=new RequestMaker(this.mainActivity.deails_resp,param,this.mainActivity);
				// If RequestMaker is an AsyncTask it is started through
				// AsyncTaskInstrumentation.execute, otherwise through its own execute; either way
				// the one-element URL array is the only argument.
				if (request instanceof AsyncTask)
				    AsyncTaskInstrumentation.execute(request, ss);
				 else
				    request.execute(ss);
				
			}else{
				Toast.makeText(this.mainActivity, this.mainActivity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
			}
		}
		
		if(position==1){
			if(this.mainActivity.conn.isConnectingToInternet()){
				String[] ss = new String[]{Service_urls.GET_INGREDIANT_WISE};
				RequestMaker request=new RequestMaker(this.mainActivity.search_resp,param,this.mainActivity);
				if (request instanceof AsyncTask)
				    AsyncTaskInstrumentation.execute(request, ss);
				 else
				    request.execute(ss);
							
			}else{
				Toast.makeText(this.mainActivity, this.mainActivity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
			}
		}
		
		if(position==2){
			if(this.mainActivity.conn.isConnectingToInternet()){
				
				String[] ss = new String[]{Service_urls.GET_NEW_ARRAIVALS};
				RequestMaker request=new RequestMaker(this.mainActivity.new_resp,param,this.mainActivity);
				if (request instanceof AsyncTask)
				    AsyncTaskInstrumentation.execute(request, ss);
				 else
				    request.execute(ss);
				
			}else{
				Toast.makeText(this.mainActivity, this.mainActivity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
			}
		}
		
		
		if(position==3){
			if(this.mainActivity.conn.isConnectingToInternet()){
				String[] ss = new String[]{Service_urls.GET_CATAGORY_WISE};
				RequestMaker request=new RequestMaker(this.mainActivity.categories_resp,param,this.mainActivity);
				if (request instanceof AsyncTask)
				    AsyncTaskInstrumentation.execute(request, ss);
				 else
				    request.execute(ss);
				
			}else{
				Toast.makeText(this.mainActivity, this.mainActivity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
			}
		}
		
		
		if(position==4){
			if(this.mainActivity.conn.isConnectingToInternet()){
				
				String[] ss = new String[]{Service_urls.GET_MAGFLIP};
				// A fresh RequestMaker is built on every tap, so two quick taps on a row start two
				// separate requests.
				RequestMaker request=new RequestMaker(this.mainActivity.magflip_resp,param,this.mainActivity);
				if (request instanceof AsyncTask)
				    AsyncTaskInstrumentation.execute(request, ss);
				 else
				    request.execute(ss);
				
			}else{
				Toast.makeText(this.mainActivity, this.mainActivity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
			}
		}
		
		
		if(position==5){
			if(this.mainActivity.conn.isConnectingToInternet()){
				
				String[] ss = new String[]{Service_urls.GET_BRAND_WISE};
				RequestMaker request=new RequestMaker(this.mainActivity.brands_resp,param,this.mainActivity);
				if (request instanceof AsyncTask)
				    AsyncTaskInstrumentation.execute(request, ss);
				 else
				    request.execute(ss);
				
			}else{
				Toast.makeText(this.mainActivity, this.mainActivity.getString(R.string.internet_error), Toast.LENGTH_SHORT).show();
			}
		}
		
		
	}
}
