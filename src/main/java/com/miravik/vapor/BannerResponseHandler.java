/*
 * Stores each banner's b_picture string, in reply order, in the shared static
 * MainActivity.topBookPics array; a null result or a reply with an error key leaves the array
 * untouched.
 */
package com.miravik.vapor;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONArray;
import org.json.JSONObject;

class BannerResponseHandler implements Response_string<String> {
    final MainActivity mainActivity;

	BannerResponseHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

	@Override
	public void OnRead_response(String result) {
		if(result!=null){
			try {
				JSONObject ads=JSONObjectInstrumentation.init(result);
				if(!ads.has("error")){
					JSONArray js=ads.getJSONArray("banners");
					// The new array is put in place before it is filled, so if the second of three
					// banners lacks b_picture, slot 0 is set, slots 1 and 2 stay null, and the
					// catch swallows the throw.
					MainActivity.topBookPics=new String[js.length()];
					for(int i=0;i<js.length();i++){
						JSONObject j_obj=js.getJSONObject(i);
						MainActivity.topBookPics[i]=j_obj.getString("b_picture");
					}
					
					
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
