/*
 * Sets up the ad-flip screen in onCreate. It first fills the response-handler fields inherited
 * from Inner_screen, then calls setupScreen, headerButtons and flipPages, passing them listeners
 * and handlers built on this activity. The two image views and the two loaders are for the left
 * and right pictures. addflip, addflipsize and currentPosition hold the pages and the paging
 * index, and currentPosition starts at 0.
 */
package com.miravik.vapor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.miravik.services.Response_string;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;

/**
 * The ad pairs of extra "Addflip", two pictures a page, flipped with First, Next and Previous.
 */
public class AddFlip extends Inner_screen {
	static String[] topBookPics;

	JSONArray addflip;
	int addflipsize;
	int currentPosition;
	ImageLoader addpic1;
	ImageLoader addpic2;
	ImageView imageLeft;
	ImageView imageRight;
	Response_string<String> insadd_resp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// These assignments come before setupScreen and flipPages, so those calls find the handler
		// fields already set rather than null.
		click_resp = new AddFlipResponse(this);
		addflip_resp = new AddFlipResultResponse(this);
		ads_resp = new AdViewResponse(this);
		magflip_resp = new MagFlipResponse(this);
		categories_resp = new CategoryResponse(this);
		brands_resp = new BrandResponse(this);
		search_resp = new IngredientResponse(this);
		new_resp = new NewArrivalsResponse(this);
		deails_resp = new DealsResponse(this);
		adds_resp = new AdsResponse(this);
		insadd_resp = new PageReportResponse(this);
		// The rotator is passed as a supplier, so no BannerRotator exists until setupScreen
		// invokes it, and each call of the supplier creates a new one.
		setupScreen(R.layout.flip, new AddFlipTouchListener(this), new AddFlipPageTransformer(this),
				() -> new BannerRotator(this), new StopRunnable(this), new NoOpClickListener(this));
		headerButtons(new HomeClickListener(this), new CategoriesClickListener(this), new AdsClickListener(this),
				new IngredientClickListener(this), new NewArrivalsClickListener(this), new DealsClickListener(this),
				new MagFlipClickListener(this));
		findViewById(R.id.flip_header1).setVisibility(View.GONE);
		findViewById(R.id.flip_header2).setVisibility(View.GONE);
		imageLeft = (ImageView) findViewById(R.id.image_left);
		imageRight = (ImageView) findViewById(R.id.image_right);
		addpic1 = imageLoader(this);
		addpic2 = imageLoader(this);
		addflip = flipPages("Addflip", new FirstPairClickListener(this), new NextClickListener(this),
				new PreviousClickListener(this), new BannersResponse(this));
		// A null result from flipPages gives a size of 0 instead of throwing; otherwise the size
		// is the array length, so 6 entries give 6.
		addflipsize = addflip == null ? 0 : addflip.length();
	}
}
