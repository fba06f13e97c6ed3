/*
 * Sets up the launcher screen. It fills the menu from the menu_items array and attaches the click
 * listeners. It creates one response handler per list request and, when online, sends the startup
 * requests, each with the parameters from fields(). The static Bean_list and topBookPics are
 * shared with other screens, which replace their contents before a list screen opens.
 */
package com.miravik.vapor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.miravik.beans.Bean_data_set_get;
import com.miravik.services.ConnectionDetector;
import com.miravik.services.Device_info;
import com.miravik.services.RequestMaker;
import com.miravik.services.Response_string;
import com.miravik.services.Reuest_Maker_ads;
import com.miravik.services.Service_urls;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The launcher screen: the menu of lists and the Product Key button. On create it asks for the
 * banners, the headers and the inner menu logo.
 */
public class MainActivity extends Activity {
	/**
	 * Other classes clear and refill this list just before starting a list screen, so it holds
	 * whatever reply was parsed last.
	 */
	static ArrayList<Bean_data_set_get> Bean_list = new ArrayList<Bean_data_set_get>();
	/**
	 * Null until a banner reply is parsed. SendEmailBannersResponse stores Send_email's array here
	 * by reference, not as a copy.
	 */
	static String[] topBookPics;

	ConnectionDetector conn;
	Device_info con;
	SharedPreferences sharedpreferences;
	SharedPreferences.Editor editor;

	Response_string<String> deails_resp, search_resp, new_resp, categories_resp, magflip_resp, brands_resp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// con must be set before fields() runs below, since fields() reads the product key and
		// IMEI from it.
		conn = new ConnectionDetector(this);
		con = new Device_info(this);
		deails_resp = new DealsResponseHandler(this);
		search_resp = new IngredientResponseHandler(this);
		new_resp = new NewArrivalsResponseHandler(this);
		categories_resp = new CategoryResponseHandler(this);
		magflip_resp = new MagflipResponseHandler(this);
		brands_resp = new BrandResponseHandler(this);

		ListView menu = (ListView) findViewById(R.id.menu_list);
		menu.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
				getResources().getStringArray(R.array.menu_items)));
		menu.setOnItemClickListener(new MenuItemClickListener(this));
		findViewById(R.id.product_key).setOnClickListener(new ProductKeyClickListener(this));

		// When offline, no request is sent and no toast appears, so the menu shows without
		// banners.
		if (conn.isConnectingToInternet()) {
			new Reuest_Maker_ads(new BannerResponseHandler(this), fields(), this).execute(Service_urls.GET_BANNERS);
			new RequestMaker(new HeaderResponseHandler(this), fields(), this).execute(Service_urls.GET_HEADER);
			new RequestMaker(new InnerMenuLogoResponseHandler(this), fields(), this).execute(Service_urls.GET_INNER_MENU_LOGO);
		}
	}

	/**
	 * Returns a new list on each call, so no two requests share one.
	 */
	private ArrayList<NameValuePair> fields() {
		ArrayList<NameValuePair> param = new ArrayList<NameValuePair>();
		param.add(new BasicNameValuePair("key_productkey", con.getProduct_Keyl()));
		param.add(new BasicNameValuePair("key_imei", con.Get_IEMI_NUMBER()));
		param.add(new BasicNameValuePair("current_version", getString(R.string.app_version)));
		return param;
	}
}
