/*
 * Ingredient list screen: it gives itself ten response handlers, sets up the banner pager and
 * header buttons through Inner_screen, then shows the list. Banner and brand replies chain here:
 * the banner handler stores the picture array and requests the brand-wise list, whose handler
 * refills MainActivity.Bean_list and opens Brands_view.
 */
package com.miravik.vapor;

import android.os.Bundle;

/**
 * The ingredient list of MainActivity.Bean_list.
 */
public class Ingrediants extends Inner_screen {
	/**
	 * Filled by the banner handler, which then hands MainActivity the same array.
	 */
	static String[] topBookPics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		click_resp = new IngrediantsBannerClickResponse(this);
		addflip_resp = new IngrediantsAddFlipResponse(this);
		ads_resp = new IngrediantsAdViewResponse(this);
		magflip_resp = new IngrediantsMagFlipResponse(this);
		categories_resp = new IngrediantsCategoryResponse(this);
		brands_resp = new IngrediantsBrandResponse(this);
		search_resp = new IngrediantsIngredientResponse(this);
		new_resp = new IngrediantsNewArrivalsResponse(this);
		deails_resp = new IngrediantsDealsResponse(this);
		adds_resp = new IngrediantsBannersResponse(this);
		setupScreen(R.layout.list_screen, new IngrediantsBannerTouchListener(this), new IngrediantsPageTransformer(this), () -> new IngrediantsBannerRotator(this),
				new IngrediantsStopRunnable(this), new IngrediantsNoOpClickListener(this));
		headerButtons(new IngrediantsHomeClickListener(this), new IngrediantsCategoriesClickListener(this), new IngrediantsBrandsClickListener(this), new IngrediantsIngredientsClickListener(this),
				new IngrediantsNewArrivalsClickListener(this), new IngrediantsDealsClickListener(this), new IngrediantsMagFlipClickListener(this));
		showList(new IngrediantsItemClickListener(this), false);
	}
}
