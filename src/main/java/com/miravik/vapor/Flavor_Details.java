package com.miravik.vapor;

import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * The details of the flavor in extra "flavor_detail", on its colour, with a Back button.
 */
public class Flavor_Details extends Inner_screen {
	static String[] topBookPics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		click_resp = new Flavor_Details$6(this);
		addflip_resp = new Flavor_Details$7(this);
		ads_resp = new Flavor_Details$8(this);
		magflip_resp = new Flavor_Details$9(this);
		categories_resp = new Flavor_Details$10(this);
		brands_resp = new Flavor_Details$11(this);
		search_resp = new Flavor_Details$12(this);
		new_resp = new Flavor_Details$13(this);
		deails_resp = new Flavor_Details$14(this);
		adds_resp = new Flavor_Details$15(this);
		setupScreen(R.layout.flavor_details, new Flavor_Details$1(this), new Flavor_Details$2(this),
				() -> new Flavor_Details$3(this), new Flavor_Details$4(this), new Flavor_Details$5(this));
		headerButtons(new Flavor_Details$22(this), new Flavor_Details$16(this), new Flavor_Details$17(this),
				new Flavor_Details$19(this), new Flavor_Details$20(this), new Flavor_Details$21(this),
				new Flavor_Details$18(this));
		findViewById(R.id.btn_back).setOnClickListener(new Flavor_Details$23(this));
		JSONObject flavor = new JSONObject();
		try {
			flavor = new JSONObject(getIntent().getStringExtra("flavor_detail"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.detail_name)).setText(flavor.optString("f_name"));
		((TextView) findViewById(R.id.detail_brand)).setText(flavor.optString("f_brand"));
		((TextView) findViewById(R.id.detail_price)).setText(flavor.optString("f_price"));
		((TextView) findViewById(R.id.detail_category)).setText(flavor.optString("cat_name"));
		((TextView) findViewById(R.id.detail_description)).setText(flavor.optString("f_description"));
		findViewById(R.id.detail_box).setBackgroundColor(Bean_list_adapter.color(flavor.optString("cat_color")));
	}
}
