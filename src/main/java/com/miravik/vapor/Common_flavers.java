package com.miravik.vapor;

import android.os.Bundle;
import android.widget.ListView;

import com.miravik.services.Response_string;

import org.json.JSONObject;

/**
 * The flavors of MainActivity.Bean_list.get(extra "r@n@f"); a row tap asks for its details.
 */
public class Common_flavers extends Inner_screen {
	static String[] topBookPics;

	Response_string<String> flavordetails_resp;
	JSONObject flavorDetailObject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		click_resp = new Common_flavers$6(this);
		addflip_resp = new Common_flavers$7(this);
		ads_resp = new Common_flavers$8(this);
		magflip_resp = new Common_flavers$9(this);
		categories_resp = new Common_flavers$10(this);
		brands_resp = new Common_flavers$11(this);
		search_resp = new Common_flavers$12(this);
		new_resp = new Common_flavers$13(this);
		deails_resp = new Common_flavers$14(this);
		flavordetails_resp = new Common_flavers$15(this);
		adds_resp = new Common_flavers$16(this);
		setupScreen(R.layout.list_screen, new Common_flavers$1(this), new Common_flavers$2(this),
				() -> new Common_flavers$3(this), new Common_flavers$4(this), new Common_flavers$5(this));
		headerButtons(new Common_flavers$24(this), new Common_flavers$17(this), new Common_flavers$18(this),
				new Common_flavers$20(this), new Common_flavers$21(this), new Common_flavers$22(this),
				new Common_flavers$19(this));
		ListView list = (ListView) findViewById(R.id.list);
		int index = getIntent().getIntExtra("r@n@f", 0);
		list.setAdapter(new Flavor_list_adapter(this, MainActivity.Bean_list.get(index).getFlaver_list()));
		list.setOnItemClickListener(new Common_flavers$23(this));
	}
}
