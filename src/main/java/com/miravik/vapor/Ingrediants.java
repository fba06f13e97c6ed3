package com.miravik.vapor;

import android.os.Bundle;

/**
 * The ingredient list of MainActivity.Bean_list.
 */
public class Ingrediants extends Inner_screen {
	static String[] topBookPics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		click_resp = new Ingrediants$6(this);
		addflip_resp = new Ingrediants$7(this);
		ads_resp = new Ingrediants$8(this);
		magflip_resp = new Ingrediants$9(this);
		categories_resp = new Ingrediants$10(this);
		brands_resp = new Ingrediants$11(this);
		search_resp = new Ingrediants$12(this);
		new_resp = new Ingrediants$13(this);
		deails_resp = new Ingrediants$14(this);
		adds_resp = new Ingrediants$15(this);
		setupScreen(R.layout.list_screen, new Ingrediants$1(this), new Ingrediants$2(this), () -> new Ingrediants$3(this),
				new Ingrediants$4(this), new Ingrediants$5(this));
		headerButtons(new Ingrediants$23(this), new Ingrediants$16(this), new Ingrediants$17(this), new Ingrediants$19(this),
				new Ingrediants$20(this), new Ingrediants$21(this), new Ingrediants$18(this));
		showList(new Ingrediants$22(this), false);
	}
}
