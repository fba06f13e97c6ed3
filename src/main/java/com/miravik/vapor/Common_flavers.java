/*
 * Shows the flavors of one group in MainActivity.Bean_list and wires this screen's reply handlers
 * and listeners. onCreate fills the inherited handler fields, calls setupScreen and headerButtons,
 * and then binds the list. The listeners read the handler fields only when tapped, so each
 * request's reply goes to the handler set here.
 */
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

	/**
	 * Receives the reply to the flavor-details request that is sent when a row is tapped.
	 */
	Response_string<String> flavordetails_resp;
	JSONObject flavorDetailObject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		click_resp = new CommonFlaversBannerClickResponse(this);
		addflip_resp = new CommonFlaversAddFlipResponse(this);
		ads_resp = new CommonFlaversAdViewResponse(this);
		magflip_resp = new CommonFlaversMagFlipResponse(this);
		categories_resp = new CommonFlaversCategoryResponse(this);
		brands_resp = new CommonFlaversBrandResponse(this);
		search_resp = new CommonFlaversIngredientResponse(this);
		new_resp = new CommonFlaversNewArrivalsResponse(this);
		deails_resp = new CommonFlaversDealsResponse(this);
		flavordetails_resp = new CommonFlaversFlavorDetailsResponse(this);
		adds_resp = new CommonFlaversBannersResponse(this);
		setupScreen(R.layout.list_screen, new CommonFlaversBannerTouchListener(this), new CommonFlaversPageTransformer(this),
				() -> new CommonFlaversBannerRotator(this), new CommonFlaversStopRunnable(this), new CommonFlaversNoOpClickListener(this));
		headerButtons(new CommonFlaversHomeClickListener(this), new CommonFlaversCategoriesClickListener(this), new CommonFlaversBrandsClickListener(this),
				new CommonFlaversIngredientsClickListener(this), new CommonFlaversNewArrivalsClickListener(this), new CommonFlaversDealsClickListener(this),
				new CommonFlaversMagFlipClickListener(this));
		ListView list = (ListView) findViewById(R.id.list);
		// The extra picks the group. The new-arrivals reply passes 0, which is its single group.
		// An index outside Bean_list throws IndexOutOfBoundsException, and an empty list fails
		// even at the default of 0.
		int index = getIntent().getIntExtra("r@n@f", 0);
		list.setAdapter(new Flavor_list_adapter(this, MainActivity.Bean_list.get(index).getFlaver_list()));
		list.setOnItemClickListener(new CommonFlaversItemClickListener(this));
	}
}
