/*
 * Builds the magazine screen in one order. onCreate first assigns every reply handler, then sets
 * up the shared Inner_screen layout, banner pager and header buttons, then the two titles from the
 * VAPOR preferences, and last the pages from the intent. The fields magflip and magflipsize keep
 * the parsed pages and their count for the screen's listeners.
 */
package com.miravik.vapor;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.miravik.services.Response_string;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONArray;

/**
 * The magazine pages of extra "Magflip", two pictures a page under the two saved headers, flipped
 * with First, Next and Previous.
 */
public class MagFlip extends Inner_screen {
	static String[] topBookPics;

	JSONArray magflip;
	int magflipsize;
	int currentPosition;
	ImageLoader magpic1;
	ImageLoader magpic2;
	ImageView imageLeft;
	ImageView imageRight;
	Response_string<String> insmag_resp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super must run first, because it creates conn, con and handler, which setupScreen and
		// flipPages use.
		super.onCreate(savedInstanceState);
		// All reply handlers are assigned before setupScreen, since the Inner_screen fields are
		// still null until set here.
		click_resp = new MagFlipAddFlipCheckResponse(this);
		addflip_resp = new MagFlipAddFlipResponse(this);
		ads_resp = new MagFlipAdViewResponse(this);
		magflip_resp = new MagFlipHeaderResponse(this);
		categories_resp = new MagFlipCategoryResponse(this);
		brands_resp = new MagFlipBrandResponse(this);
		search_resp = new MagFlipIngredientResponse(this);
		new_resp = new MagFlipNewArrivalsResponse(this);
		deails_resp = new MagFlipDealsResponse(this);
		adds_resp = new MagFlipTopBannersResponse(this);
		insmag_resp = new MagFlipPageReportResponse(this);
		setupScreen(R.layout.flip, new MagFlipTouchListener(this), new MagFlipPageTransformer(this),
				() -> new MagFlipRotateRunnable(this), new MagFlipStopRunnable(this), new MagFlipNoOpClickListener(this));
		headerButtons(new MagFlipHomeClickListener(this), new MagFlipCategoriesClickListener(this),
				new MagFlipAdsClickListener(this), new MagFlipSearchClickListener(this), new MagFlipNewClickListener(this),
				new MagFlipDealsClickListener(this), new MagFlipMagflipClickListener(this));
		// IngrediantsMagFlipResponse commits these two keys before starting this screen, and a
		// missing key shows as empty text.
		sharedpreferences = getSharedPreferences("VAPOR", Context.MODE_PRIVATE);
		((TextView) findViewById(R.id.flip_header1)).setText(sharedpreferences.getString("header1", ""));
		((TextView) findViewById(R.id.flip_header2)).setText(sharedpreferences.getString("header2", ""));
		imageLeft = (ImageView) findViewById(R.id.image_left);
		imageRight = (ImageView) findViewById(R.id.image_right);
		magpic1 = imageLoader(this);
		magpic2 = imageLoader(this);
		// flipPages reads the extra "Magflip" and takes its array under the lower-cased key
		// "magflip". It returns null when the extra can't be parsed.
		magflip = flipPages("Magflip", new MagFlipShowFirstClickListener(this), new MagFlipNextClickListener(this),
				new MagFlipPreviousClickListener(this), new MagFlipBannersResponse(this));
		// A null page array counts as zero pages.
		magflipsize = magflip == null ? 0 : magflip.length();
	}
}
