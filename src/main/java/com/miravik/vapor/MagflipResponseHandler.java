/*
 * On a reply carrying success, stores its header1 and header2 in the private VAPOR preferences and
 * opens MagFlip with the raw reply text; otherwise toasts the reply's error text.
 */
package com.miravik.vapor;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.miravik.services.Response_string;

import org.json.JSONException;
import org.json.JSONObject;

class MagflipResponseHandler implements Response_string<String> {
    final MainActivity mainActivity;

	MagflipResponseHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

	@Override
	public void OnRead_response(String result) {
		try {
			JSONObject magflip_suu = JSONObjectInstrumentation.init(result);
			if(magflip_suu.has("success")){
				this.mainActivity.sharedpreferences = this.mainActivity.getSharedPreferences("VAPOR",Context.MODE_PRIVATE);
				this.mainActivity.editor = this.mainActivity.sharedpreferences.edit();
				// Both headers must parse before apply runs; a missing header2 throws, so neither
				// header is saved and MagFlip is not opened.
				this.mainActivity.editor.putString("header1",magflip_suu.getString("header1") );
				this.mainActivity.editor.putString("header2",magflip_suu.getString("header2") );
				this.mainActivity.editor.apply();
				this.mainActivity.editor.commit();
				Intent i=new Intent(this.mainActivity, MagFlip.class);
				// The whole unparsed reply string goes along as the Magflip extra, not just the
				// fields read here.
				i.putExtra("Magflip", result);
				this.mainActivity.startActivity(i);
			}else{
				Toast.makeText(this.mainActivity, magflip_suu.getString("error"), Toast.LENGTH_LONG).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
