/*
 * Builds the categories screen the same way as Brands_view, but with its own reply handlers and
 * listeners. Its banners reply stores the banner pictures and then chains a brand-wise request.
 */
package com.miravik.vapor;

import android.os.Bundle;

/**
 * The category list of MainActivity.Bean_list.
 */
public class Categories_view extends Inner_screen {
	/**
	 * Filled by the banners reply and shared with MainActivity.topBookPics as the same array
	 * object.
	 */
	static String[] topBookPics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		click_resp = new AddflipCheckResponse(this);
		addflip_resp = new CategoriesViewAddFlipResponse(this);
		ads_resp = new EmptyResponse(this);
		magflip_resp = new CategoriesViewMagFlipResponse(this);
		categories_resp = new CategoryWiseResponse(this);
		// Must be set before the banners reply arrives, since that reply sends the brand-wise
		// request with brands_resp as its handler.
		brands_resp = new BrandWiseResponse(this);
		search_resp = new IngredientWiseResponse(this);
		new_resp = new CategoriesViewNewArrivalsResponse(this);
		deails_resp = new DealWiseResponse(this);
		adds_resp = new CategoriesViewBannersResponse(this);
		setupScreen(R.layout.list_screen, new CategoriesTouchListener(this), new PagePositionTransformer(this),
				() -> new AdRotationTask(this), new StopAfterDelayRunnable(this), new EmptyClickListener(this));
		headerButtons(new CategoriesViewHomeClickListener(this), new CategoriesViewCategoriesClickListener(this),
				new BannersClickListener(this), new SearchClickListener(this),
				new CategoriesViewNewArrivalsClickListener(this), new CategoriesViewDealsClickListener(this),
				new CategoriesViewMagFlipClickListener(this));
		showList(new CategoryItemClickListener(this), false);
	}
}
