/*
 * Saves the header1 and header2 strings from a non-null, error-free reply into the private VAPOR
 * shared preferences, reusing MainActivity's sharedpreferences and editor fields.
 */
package com.miravik.vapor;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONObject;

class HeaderResponseHandler implements Response_string<String> {
    final MainActivity mainActivity;

	HeaderResponseHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

	@Override
	public void OnRead_response(String result) {
		if(result!=null){
			try {
				JSONObject ads=JSONObjectInstrumentation.init(result);
				if(!ads.has("error")){
					this.mainActivity.sharedpreferences = this.mainActivity.getSharedPreferences("VAPOR",Context.MODE_PRIVATE);
					this.mainActivity.editor = this.mainActivity.sharedpreferences.edit();
					// Both keys must be present: if header2 is missing, getString throws before
					// apply, so this call writes nothing, not even header1.
					this.mainActivity.editor.putString("header1",ads.getString("header1") );
					this.mainActivity.editor.putString("header2",ads.getString("header2") );
					this.mainActivity.editor.apply();
					this.mainActivity.editor.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
