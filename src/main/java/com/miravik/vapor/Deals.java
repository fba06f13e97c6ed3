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
		click_resp = new Deals$6(this);
		addflip_resp = new Deals$7(this);
		ads_resp = new Deals$8(this);
		magflip_resp = new Deals$9(this);
		categories_resp = new Deals$10(this);
		brands_resp = new Deals$11(this);
		search_resp = new Deals$12(this);
		new_resp = new Deals$13(this);
		deails_resp = new Deals$14(this);
		adds_resp = new Deals$15(this);
		setupScreen(R.layout.list_screen, new Deals$1(this), new Deals$2(this), () -> new Deals$3(this),
				new Deals$4(this), new Deals$5(this));
		headerButtons(new Deals$23(this), new Deals$16(this), new Deals$17(this), new Deals$19(this),
				new Deals$20(this), new Deals$21(this), new Deals$18(this));
		showList(new Deals$22(this), true);
	}
}
