/*
 * Builds each endpoint address by appending a path to one base, which is read once when the class
 * loads; later changes to the property have no effect.
 */
package com.miravik.services;

/**
 * Addresses of the catalog server. The base address comes from the system property vapor.server.
 */
public class Service_urls {
	public static final String BASE = System.getProperty("vapor.server", "http://127.0.0.1:8080/");

	public static final String GET_BANNERS = BASE + "get_banners";
	public static final String GET_CATAGORY_WISE = BASE + "get_category_wise";
	public static final String GET_BRAND_WISE = BASE + "get_brand_wise";
	public static final String GET_INGREDIANT_WISE = BASE + "get_ingredient_wise";
	public static final String GET_NEW_ARRAIVALS = BASE + "get_new_arrivals";
	public static final String GET_DEALS = BASE + "get_deals";
	public static final String GET_FLAVOR_DETAILS = BASE + "get_flavor_details";
	public static final String GET_MAGFLIP = BASE + "get_magflip";
	public static final String GET_ADDFLIP = BASE + "get_addflip";
	public static final String GET_HEADER = BASE + "get_header";
	public static final String GET_INNER_MENU_LOGO = BASE + "get_inner_menu_logo";
	/**
	 * The Brands banner code sends its periodic view reports to AD_ANALYTICS and its banner taps
	 * to BANNER_CLICKS.
	 */
	public static final String AD_ANALYTICS = BASE + "ad_analytics";
	public static final String BANNER_CLICKS = BASE + "banner_clicks";
	public static final String AN_ADDFLIP = BASE + "an_addflip";
	public static final String AN_MAGFLIP = BASE + "an_magflip";
	public static final String SEND_MAIL = BASE + "send_mail";
}
