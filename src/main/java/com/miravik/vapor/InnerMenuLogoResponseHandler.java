/*
 * Reads the success string from a non-null, error-free reply and hands it to
 * con.setInner_menu_logo; a parse failure or a missing success key is caught and only logged.
 */
package com.miravik.vapor;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONObject;

class InnerMenuLogoResponseHandler implements Response_string<String> {
    final MainActivity mainActivity;

	InnerMenuLogoResponseHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

	@Override
	public void OnRead_response(String result) {
		if(result!=null){
			try {
				JSONObject ads=JSONObjectInstrumentation.init(result);
				if(!ads.has("error")){
					String image = ads.getString("success");
					this.mainActivity.con.setInner_menu_logo(image);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
