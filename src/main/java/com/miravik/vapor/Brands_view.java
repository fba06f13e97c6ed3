/*
 * Builds the brands screen in onCreate. It first fills the inherited reply-handler fields with
 * Brands_view handlers. It then hands the layout, banner pager parts and header click listeners to
 * Inner_screen's setup methods, and finally shows the list.
 */
package com.miravik.vapor;

import android.os.Bundle;

/**
 * The brand list of MainActivity.Bean_list.
 */
public class Brands_view extends Inner_screen {
	static String[] topBookPics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Handlers are assigned before the setup calls, so requests started there or by later
		// clicks find their reply handler already set.
		click_resp = new BrandsViewBannerClickResponse(this);
		addflip_resp = new BrandsViewAddFlipResponse(this);
		ads_resp = new BrandsViewAdViewResponse(this);
		magflip_resp = new BrandsViewMagFlipResponse(this);
		categories_resp = new BrandsViewCategoryResponse(this);
		brands_resp = new BrandsViewBrandResponse(this);
		search_resp = new BrandsViewIngredientResponse(this);
		new_resp = new BrandsViewNewArrivalsResponse(this);
		deails_resp = new BrandsViewDealsResponse(this);
		adds_resp = new BrandsViewBannersResponse(this);
		// The pager slides pages vertically, and the stop runnable ends banner rotation after 60
		// seconds.
		setupScreen(R.layout.list_screen, new BrandsViewBannerTouchListener(this), new BrandsViewPageTransformer(this), () -> new BrandsViewBannerRotator(this),
				new BrandsViewStopRunnable(this), new BrandsViewNoOpClickListener(this));
		headerButtons(new BrandsViewHomeClickListener(this), new BrandsViewCategoriesClickListener(this), new BrandsViewBrandsClickListener(this), new BrandsViewIngredientsClickListener(this),
				new BrandsViewNewArrivalsClickListener(this), new BrandsViewDealsClickListener(this), new BrandsViewMagFlipClickListener(this));
		showList(new BrandsViewItemClickListener(this), false);
	}
}
