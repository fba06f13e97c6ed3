/*
 * Shows one flavor's name, brand, price, category and description from a JSON string extra, on the
 * flavor's category colour. onCreate first gives the screen its ten response handlers. It then
 * hands the layout, banner listeners and header buttons to Inner_screen, and only then fills the
 * detail views from the extra.
 */
package com.miravik.vapor;

import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * The details of the flavor in extra "flavor_detail", on its colour, with a Back button.
 */
public class Flavor_Details extends Inner_screen {
	/**
	 * Static, so one array is shared by all Flavor_Details instances; nothing in this class reads
	 * it.
	 */
	static String[] topBookPics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		click_resp = new FlavorDetailsBannerClickResponse(this);
		addflip_resp = new FlavorDetailsAddFlipResponse(this);
		ads_resp = new FlavorDetailsAdViewResponse(this);
		magflip_resp = new FlavorDetailsMagFlipResponse(this);
		categories_resp = new FlavorDetailsCategoryResponse(this);
		brands_resp = new FlavorDetailsBrandResponse(this);
		search_resp = new FlavorDetailsIngredientResponse(this);
		new_resp = new FlavorDetailsNewArrivalsResponse(this);
		deails_resp = new FlavorDetailsDealsResponse(this);
		adds_resp = new FlavorDetailsBannersResponse(this);
		setupScreen(R.layout.flavor_details, new FlavorDetailsBannerTouchListener(this), new FlavorDetailsPageTransformer(this),
				() -> new FlavorDetailsBannerRotator(this), new FlavorDetailsStopRunnable(this), new FlavorDetailsNoOpClickListener(this));
		headerButtons(new FlavorDetailsHomeClickListener(this), new FlavorDetailsCategoriesClickListener(this), new FlavorDetailsBrandsClickListener(this),
				new FlavorDetailsIngredientsClickListener(this), new FlavorDetailsNewArrivalsClickListener(this), new FlavorDetailsDealsClickListener(this),
				new FlavorDetailsMagFlipClickListener(this));
		findViewById(R.id.btn_back).setOnClickListener(new FlavorDetailsBackClickListener(this));
		// Starts as an empty object so that a missing or unparsable extra, caught just below,
		// leaves every optString call returning an empty string and the views blank.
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
