/*
 * onCreate fills the inherited reply fields with Deals handlers and builds the banner pager and
 * header buttons through setupScreen and headerButtons. It then shows the list through showList,
 * with a row listener.
 */
package com.miravik.vapor;

import android.os.Bundle;

/**
 * The deal list of MainActivity.Bean_list; a row shows the deal's description.
 */
public class Deals extends Inner_screen {
	static String[] topBookPics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// DealsBannerClickResponse reads addflip_resp when it chains the add-flip request. Both
		// fields must therefore be set before a reply reaches click_resp.
		click_resp = new DealsBannerClickResponse(this);
		addflip_resp = new DealsAddFlipResponse(this);
		ads_resp = new DealsAdViewResponse(this);
		magflip_resp = new DealsMagFlipResponse(this);
		categories_resp = new DealsCategoryResponse(this);
		brands_resp = new DealsBrandResponse(this);
		search_resp = new DealsIngredientResponse(this);
		new_resp = new DealsNewArrivalsResponse(this);
		deails_resp = new DealsDealsResponse(this);
		adds_resp = new DealsBannersResponse(this);
		setupScreen(R.layout.list_screen, new DealsBannerTouchListener(this), new DealsPageTransformer(this), () -> new DealsBannerRotator(this),
				new DealsStopRunnable(this), new DealsNoOpClickListener(this));
		headerButtons(new DealsHomeClickListener(this), new DealsCategoriesClickListener(this), new DealsBrandsClickListener(this), new DealsIngredientsClickListener(this),
				new DealsNewArrivalsClickListener(this), new DealsDealsClickListener(this), new DealsMagFlipClickListener(this));
		showList(new DealsItemClickListener(this), true);
	}
}
