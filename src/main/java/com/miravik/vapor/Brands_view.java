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
		click_resp = new Brands_view$6(this);
		addflip_resp = new Brands_view$7(this);
		ads_resp = new Brands_view$8(this);
		magflip_resp = new Brands_view$9(this);
		categories_resp = new Brands_view$10(this);
		brands_resp = new Brands_view$11(this);
		search_resp = new Brands_view$12(this);
		new_resp = new Brands_view$13(this);
		deails_resp = new Brands_view$14(this);
		adds_resp = new Brands_view$15(this);
		setupScreen(R.layout.list_screen, new Brands_view$1(this), new Brands_view$2(this), () -> new Brands_view$3(this),
				new Brands_view$4(this), new Brands_view$5(this));
		headerButtons(new Brands_view$23(this), new Brands_view$16(this), new Brands_view$17(this), new Brands_view$19(this),
				new Brands_view$20(this), new Brands_view$21(this), new Brands_view$18(this));
		showList(new Brands_view$22(this), false);
	}
}
